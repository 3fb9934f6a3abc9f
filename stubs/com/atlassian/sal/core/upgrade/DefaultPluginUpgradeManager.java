// Stand-in.
package com.atlassian.sal.core.upgrade;

import com.atlassian.sal.api.lifecycle.LifecycleAware;
import com.atlassian.sal.api.upgrade.PluginUpgradeManager;

/**
 * Empty body here, unlike the real class, which implements onStart and upgrade.
 */
public class DefaultPluginUpgradeManager implements LifecycleAware, PluginUpgradeManager {}
