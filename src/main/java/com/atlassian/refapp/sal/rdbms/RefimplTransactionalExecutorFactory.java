/*
 * Empty TransactionalExecutorFactory implementation; its LocalBeans bean is declared by interface
 * type.
 */
package com.atlassian.refapp.sal.rdbms;

import com.atlassian.sal.api.rdbms.TransactionalExecutorFactory;

public class RefimplTransactionalExecutorFactory implements TransactionalExecutorFactory {}
