// Stand-in.
package com.atlassian.sal.api.permission;

/**
 * Has no methods, unlike the library interface.
 */
public interface PermissionEnforcer {}
