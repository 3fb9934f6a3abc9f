// Stand-in.
package com.atlassian.sal.api.timezone;

/**
 * Has no methods, unlike the library interface.
 */
public interface TimeZoneManager {}
