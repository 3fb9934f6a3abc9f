/*
 * Empty LifecycleManager implementation, created by LocalBeans as lifecycleManager.
 */
package com.atlassian.refapp.sal.lifecycle;

import com.atlassian.sal.api.lifecycle.LifecycleManager;

public class RefimplLifecycleManager implements LifecycleManager {}
