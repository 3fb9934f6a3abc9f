// Stand-in.
package com.atlassian.crowd.embedded.api;

/**
 * Declares no methods here; the real CrowdService declares authenticate and getUser.
 */
public interface CrowdService {}
