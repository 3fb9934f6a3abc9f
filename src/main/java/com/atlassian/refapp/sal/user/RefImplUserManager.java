/*
 * Empty UserManager implementation, created by LocalBeans as the userManager bean.
 */
package com.atlassian.refapp.sal.user;

import com.atlassian.sal.api.user.UserManager;

public class RefImplUserManager implements UserManager {}
