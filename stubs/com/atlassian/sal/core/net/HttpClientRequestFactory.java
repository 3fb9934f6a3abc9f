// Stand-in.
package com.atlassian.sal.core.net;

import com.atlassian.sal.api.net.NonMarshallingRequestFactory;

/**
 * Has an empty body, unlike the library class.
 */
public class HttpClientRequestFactory implements NonMarshallingRequestFactory {}
