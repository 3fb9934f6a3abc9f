// Stand-in.
package com.atlassian.sal.api.net;

/**
 * Has no methods, unlike the library interface.
 */
public interface NonMarshallingRequestFactory {}
