/*
 * Empty PermissionEnforcer implementation; LocalBeans declares its bean by the interface type.
 */
package com.atlassian.refapp.sal.permission;

import com.atlassian.sal.api.permission.PermissionEnforcer;

public class RefimplPermissionEnforcer implements PermissionEnforcer {}
