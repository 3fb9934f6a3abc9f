/*
 * Empty interface; Host publishes a service under it, which PluginTest checks as imported.
 */
package com.atlassian.refapp.auth.external;

public interface WebSudoSessionManager {}
