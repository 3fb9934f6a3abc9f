// Stand-in.
package com.atlassian.plugin.event;

/**
 * Declares no methods here; the real interface declares register and broadcast.
 */
public interface PluginEventManager {}
