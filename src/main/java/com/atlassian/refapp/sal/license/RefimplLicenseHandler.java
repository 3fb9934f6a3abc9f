/*
 * Empty LicenseHandler implementation that LocalBeans builds as the licenseHandler bean.
 */
package com.atlassian.refapp.sal.license;

import com.atlassian.sal.api.license.LicenseHandler;

public class RefimplLicenseHandler implements LicenseHandler {}
