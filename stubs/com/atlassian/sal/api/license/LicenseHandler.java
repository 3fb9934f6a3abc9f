// Stand-in.
package com.atlassian.sal.api.license;

/**
 * Has no methods, unlike the library interface.
 */
public interface LicenseHandler {}
