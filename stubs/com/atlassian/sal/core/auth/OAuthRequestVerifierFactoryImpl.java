// Stand-in.
package com.atlassian.sal.core.auth;

import com.atlassian.sal.api.auth.OAuthRequestVerifierFactory;

/**
 * Has an empty body, unlike the library class.
 */
public class OAuthRequestVerifierFactoryImpl implements OAuthRequestVerifierFactory {}
