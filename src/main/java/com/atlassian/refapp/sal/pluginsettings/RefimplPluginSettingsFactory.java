/*
 * Empty PluginSettingsFactory implementation, created by LocalBeans as pluginSettingsFactory.
 */
package com.atlassian.refapp.sal.pluginsettings;

import com.atlassian.sal.api.pluginsettings.PluginSettingsFactory;

public class RefimplPluginSettingsFactory implements PluginSettingsFactory {}
