/*
 * Empty TimeZoneManager implementation that LocalBeans builds as the timeZoneManager bean.
 */
package com.atlassian.refapp.sal.timezone;

import com.atlassian.sal.api.timezone.TimeZoneManager;

public class RefimplTimeZoneManager implements TimeZoneManager {}
