/*
 * Empty XsrfTokenValidator implementation, created by LocalBeans as the xsrfTokenValidator bean.
 */
package com.atlassian.refapp.sal.xsrf;

import com.atlassian.sal.api.xsrf.XsrfTokenValidator;

public class RefappXsrfTokenValidatorBypassingUPM implements XsrfTokenValidator {}
