// Stand-in.
package com.atlassian.sal.api.user;

/**
 * Declares no methods here; the real UserManager declares getRemoteUser.
 */
public interface UserManager {}
