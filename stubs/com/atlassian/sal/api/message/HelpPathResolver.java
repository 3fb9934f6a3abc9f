// Stand-in.
package com.atlassian.sal.api.message;

/**
 * Has no methods, unlike the library interface.
 */
public interface HelpPathResolver {}
