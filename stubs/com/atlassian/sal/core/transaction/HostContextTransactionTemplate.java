// Stand-in.
package com.atlassian.sal.core.transaction;

import com.atlassian.sal.api.transaction.TransactionTemplate;

/**
 * Has an empty body, unlike the library class.
 */
public class HostContextTransactionTemplate implements TransactionTemplate {}
