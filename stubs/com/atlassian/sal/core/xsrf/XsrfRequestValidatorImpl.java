// Stand-in.
package com.atlassian.sal.core.xsrf;

import com.atlassian.sal.api.xsrf.XsrfRequestValidator;

/**
 * Has an empty body, unlike the library class.
 */
public class XsrfRequestValidatorImpl implements XsrfRequestValidator {}
