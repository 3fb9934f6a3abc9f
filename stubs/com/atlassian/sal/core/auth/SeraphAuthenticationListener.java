// Stand-in.
package com.atlassian.sal.core.auth;

import com.atlassian.sal.api.auth.AuthenticationListener;

/**
 * Has an empty body, unlike the library class.
 */
public class SeraphAuthenticationListener implements AuthenticationListener {}
