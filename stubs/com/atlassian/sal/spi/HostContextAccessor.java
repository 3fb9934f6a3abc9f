// Stand-in.
package com.atlassian.sal.spi;

/**
 * Has no methods, unlike the library interface.
 */
public interface HostContextAccessor {}
