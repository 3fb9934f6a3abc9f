/*
 * Empty UserSettingsService implementation that LocalBeans builds as userSettingsService.
 */
package com.atlassian.refapp.sal.usersettings;

import com.atlassian.sal.api.usersettings.UserSettingsService;

public class RefimplUserSettingsService implements UserSettingsService {}
