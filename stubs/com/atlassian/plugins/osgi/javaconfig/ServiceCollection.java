// Stand-in for an outside class: which services a collection import holds.
package com.atlassian.plugins.osgi.javaconfig;

public class ServiceCollection<T> {
    final Class<T> type;

    private ServiceCollection(final Class<T> type) {
        this.type = type;
    }

    public static <T> ServiceCollection<T> list(final Class<T> type) {
        return new ServiceCollection<>(type);
    }
}
