/*
 * Empty ScopeManager implementation; LocalBeans creates one as its scopeManager bean.
 */
package com.atlassian.plugin.refimpl.saldeps;

import com.atlassian.plugin.scope.ScopeManager;

public class CookieBasedScopeManager implements ScopeManager {}
