/*
 * Empty ProjectManager implementation that LocalBeans builds as the projectManager bean.
 */
package com.atlassian.refapp.sal.project;

import com.atlassian.sal.api.project.ProjectManager;

public class RefimplProjectManager implements ProjectManager {}
