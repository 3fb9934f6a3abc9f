// Stand-in.
package com.atlassian.sal.api.lifecycle;

/**
 * Declares no methods here; the real LifecycleAware declares onStart.
 */
public interface LifecycleAware {}
