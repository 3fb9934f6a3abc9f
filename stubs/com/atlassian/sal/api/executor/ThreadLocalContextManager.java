// Stand-in.
package com.atlassian.sal.api.executor;

/**
 * Has no methods, unlike the library interface.
 */
public interface ThreadLocalContextManager {}
