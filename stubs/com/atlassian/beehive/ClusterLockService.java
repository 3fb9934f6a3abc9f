// Stand-in.
package com.atlassian.beehive;

/**
 * Declares no methods here; the real interface declares getLockForName.
 */
public interface ClusterLockService {}
