/*
 * Empty HttpContext implementation, created by LocalBeans as the httpContext bean.
 */
package com.atlassian.refapp.sal.web.context;

import com.atlassian.sal.api.web.context.HttpContext;

public class RefImplHttpContext implements HttpContext {}
