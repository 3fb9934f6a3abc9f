/*
 * Empty SearchQueryParser implementation that LocalBeans builds as searchQueryParser.
 */
package com.atlassian.refapp.sal.search.query;

import com.atlassian.sal.api.search.query.SearchQueryParser;

public class DefaultSearchQueryParser implements SearchQueryParser {}
