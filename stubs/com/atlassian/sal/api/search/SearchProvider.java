// Stand-in.
package com.atlassian.sal.api.search;

/**
 * Has no methods, unlike the library interface.
 */
public interface SearchProvider {}
