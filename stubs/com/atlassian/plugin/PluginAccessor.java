// Stand-in.
package com.atlassian.plugin;

/**
 * Declares no methods here; the real PluginAccessor declares getPlugins.
 */
public interface PluginAccessor {}
