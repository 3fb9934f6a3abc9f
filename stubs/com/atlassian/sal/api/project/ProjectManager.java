// Stand-in.
package com.atlassian.sal.api.project;

/**
 * Has no methods, unlike the library interface.
 */
public interface ProjectManager {}
