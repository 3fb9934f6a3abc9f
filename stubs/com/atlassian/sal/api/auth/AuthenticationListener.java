// Stand-in.
package com.atlassian.sal.api.auth;

/**
 * Has no methods, unlike the library interface.
 */
public interface AuthenticationListener {}
