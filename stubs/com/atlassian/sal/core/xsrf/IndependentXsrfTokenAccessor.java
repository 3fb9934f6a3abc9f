// Stand-in.
package com.atlassian.sal.core.xsrf;

import com.atlassian.sal.api.xsrf.XsrfTokenAccessor;

/**
 * Has an empty body, unlike the library class.
 */
public class IndependentXsrfTokenAccessor implements XsrfTokenAccessor {}
