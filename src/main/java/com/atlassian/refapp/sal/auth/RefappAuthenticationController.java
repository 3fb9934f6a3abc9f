/*
 * Empty AuthenticationController implementation that LocalBeans registers as the
 * authenticationController bean.
 */
package com.atlassian.refapp.sal.auth;

import com.atlassian.sal.api.auth.AuthenticationController;

public class RefappAuthenticationController implements AuthenticationController {}
