/*
 * Empty LocaleResolver implementation that LocalBeans builds as the localeResolver bean.
 */
package com.atlassian.refapp.sal.message;

import com.atlassian.sal.api.message.LocaleResolver;

public class RefimplLocaleResolver implements LocaleResolver {}
