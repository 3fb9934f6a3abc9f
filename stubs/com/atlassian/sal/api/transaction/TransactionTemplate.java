// Stand-in.
package com.atlassian.sal.api.transaction;

/**
 * Declares no methods here; the real TransactionTemplate declares execute.
 */
public interface TransactionTemplate {}
