// Stand-in.
package com.atlassian.sal.api.pluginsettings;

/**
 * Declares no methods here; the real factory declares createGlobalSettings.
 */
public interface PluginSettingsFactory {}
