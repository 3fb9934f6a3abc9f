/*
 * Empty HelpPathResolver implementation that LocalBeans builds as the helpPathResolver bean.
 */
package com.atlassian.refapp.sal.message;

import com.atlassian.sal.api.message.HelpPathResolver;

public class RefImplHelpPathResolver implements HelpPathResolver {}
