// Stand-in.
package com.atlassian.sal.api;

/**
 * Declares no methods here; the real interface declares getBaseUrl.
 */
public interface ApplicationProperties {}
