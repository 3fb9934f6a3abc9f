// Stand-in.
package com.atlassian.sal.core.scheduling;

import com.atlassian.sal.api.scheduling.PluginScheduler;

/**
 * Has an empty body, unlike the library class.
 */
public class TimerPluginScheduler implements PluginScheduler {}
