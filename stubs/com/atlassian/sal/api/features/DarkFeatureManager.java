// Stand-in.
package com.atlassian.sal.api.features;

/**
 * Has no methods, unlike the library interface.
 */
public interface DarkFeatureManager {}
