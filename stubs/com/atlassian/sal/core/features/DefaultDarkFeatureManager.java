// Stand-in.
package com.atlassian.sal.core.features;

import com.atlassian.sal.api.features.DarkFeatureManager;

/**
 * Has an empty body, unlike the library class.
 */
public class DefaultDarkFeatureManager implements DarkFeatureManager {}
