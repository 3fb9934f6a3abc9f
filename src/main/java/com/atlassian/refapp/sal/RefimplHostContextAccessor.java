/*
 * Empty HostContextAccessor implementation, created by LocalBeans with its no-argument
 * constructor.
 */
package com.atlassian.refapp.sal;

import com.atlassian.sal.spi.HostContextAccessor;

public class RefimplHostContextAccessor implements HostContextAccessor {}
