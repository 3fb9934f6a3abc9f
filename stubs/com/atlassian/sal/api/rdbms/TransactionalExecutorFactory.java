// Stand-in.
package com.atlassian.sal.api.rdbms;

/**
 * Has no methods, unlike the library interface.
 */
public interface TransactionalExecutorFactory {}
