// Stand-in.
package com.atlassian.plugin.scope;

/**
 * Has no methods, unlike the library interface.
 */
public interface ScopeManager {}
