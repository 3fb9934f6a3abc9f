// Stand-in for an outside class: the interfaces a service is exported under.
package com.atlassian.plugins.osgi.javaconfig;

import java.util.Arrays;

public class ExportOptions {
    final String[] interfaces;

    private ExportOptions(final Class<?>... interfaces) {
        this.interfaces = Arrays.stream(interfaces).map(Class::getName).toArray(String[]::new);
    }

    public static ExportOptions as(final Class<?>... interfaces) {
        return new ExportOptions(interfaces);
    }
}
