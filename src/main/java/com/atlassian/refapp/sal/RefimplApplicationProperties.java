/*
 * Empty ApplicationProperties implementation that LocalBeans builds as the applicationProperties
 * bean.
 */
package com.atlassian.refapp.sal;

import com.atlassian.sal.api.ApplicationProperties;

public class RefimplApplicationProperties implements ApplicationProperties {}
