/*
 * Empty generic implementation; LocalBeans creates it with Principal as type argument.
 */
package com.atlassian.refapp.sal.executor;

import com.atlassian.sal.api.executor.ThreadLocalDelegateExecutorFactory;

public class RefImplThreadLocalDelegateExecutorFactory<T> implements ThreadLocalDelegateExecutorFactory {}
