// Stand-in.
package com.atlassian.sal.api.search.query;

/**
 * Has no methods, unlike the library interface.
 */
public interface SearchQueryParser {}
