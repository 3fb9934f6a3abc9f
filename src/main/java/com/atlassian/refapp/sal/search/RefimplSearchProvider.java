/*
 * Empty SearchProvider implementation, created by LocalBeans as the searchProvider bean.
 */
package com.atlassian.refapp.sal.search;

import com.atlassian.sal.api.search.SearchProvider;

public class RefimplSearchProvider implements SearchProvider {}
