/*
 * Empty ThreadLocalContextManager implementation, built by LocalBeans as
 * threadLocalContextManager.
 */
package com.atlassian.refapp.sal.executor;

import com.atlassian.sal.api.executor.ThreadLocalContextManager;

public class RefimplThreadLocalContextManager implements ThreadLocalContextManager {}
