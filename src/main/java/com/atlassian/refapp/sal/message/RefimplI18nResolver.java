/*
 * Empty I18nResolver implementation, created by LocalBeans as its i18nResolver bean.
 */
package com.atlassian.refapp.sal.message;

import com.atlassian.sal.api.message.I18nResolver;

public class RefimplI18nResolver implements I18nResolver {}
