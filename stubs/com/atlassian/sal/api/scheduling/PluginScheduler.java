// Stand-in.
package com.atlassian.sal.api.scheduling;

/**
 * Has no methods, unlike the library interface.
 */
public interface PluginScheduler {}
