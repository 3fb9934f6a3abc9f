// Stand-in.
package com.atlassian.sal.api.websudo;

/**
 * Has no methods, unlike the library interface.
 */
public interface WebSudoManager {}
