// Stand-in.
package com.atlassian.sal.api.usersettings;

/**
 * Has no methods, unlike the library interface.
 */
public interface UserSettingsService {}
