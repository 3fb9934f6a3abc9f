// Stand-in.
package com.atlassian.sal.api.upgrade;

/**
 * Declares no methods here; the real interface declares upgrade.
 */
public interface PluginUpgradeManager {}
