/*
 * Empty WebSudoManager implementation that LocalBeans builds as the webSudoManager bean.
 */
package com.atlassian.refapp.sal.websudo;

import com.atlassian.sal.api.websudo.WebSudoManager;

public class RefImplWebSudoManager implements WebSudoManager {}
