// Stand-in.
package com.atlassian.sal.api.web.context;

/**
 * Declares no methods here; the real HttpContext declares getRequest.
 */
public interface HttpContext {}
