// Stand-in.
package com.atlassian.plugin;

/**
 * Has no methods, unlike the library interface.
 */
public interface Application {}
