// Stand-in.
package com.atlassian.sal.core.auth;

import com.atlassian.sal.api.auth.LoginUriProvider;

/**
 * Has an empty body, unlike the library class.
 */
public class SeraphLoginUriProvider implements LoginUriProvider {}
