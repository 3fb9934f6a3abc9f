/*
 * Empty interface; Host registers a service under it for the plug-in context.
 */
package com.atlassian.refapp.api;

public interface ConnectionProvider {}
