// Stand-in.
package com.atlassian.seraph.auth;

/**
 * Declares no methods here; the real RoleMapper declares hasRole.
 */
public interface RoleMapper {}
