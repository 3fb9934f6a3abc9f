// Stand-in for an outside class: exports and imports services through the context's "bundleContext" bean.
package com.atlassian.plugins.osgi.javaconfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.config.AbstractFactoryBean;

public class OsgiServices {
    private static BundleContext bundleContext(final BeanFactory beanFactory) {
        return beanFactory.getBean("bundleContext", BundleContext.class);
    }

    /** Registers the service when the context starts, unregisters it when the context closes. */
    public static FactoryBean<ServiceRegistration> exportOsgiService(final Object service, final ExportOptions options) {
        return new AbstractFactoryBean<>() {
            @Override
            public Class<?> getObjectType() {
                return ServiceRegistration.class;
            }

            @Override
            protected ServiceRegistration createInstance() {
                return bundleContext(getBeanFactory()).registerService(options.interfaces, service, null);
            }

            @Override
            protected void destroyInstance(final ServiceRegistration registration) {
                registration.unregister();
            }
        };
    }

    /** A T that hands each call to the service registered under T at the time of the call. */
    public static <T> T importOsgiService(final Class<T> type) {
        final BeanFactory[] beanFactory = new BeanFactory[1];
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type, BeanFactoryAware.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == BeanFactoryAware.class) {
                beanFactory[0] = (BeanFactory) args[0];
                return null;
            }
            final BundleContext bundleContext = bundleContext(beanFactory[0]);
            final ServiceReference<T> reference = bundleContext.getServiceReference(type);
            try {
                return method.invoke(bundleContext.getService(reference), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } finally {
                bundleContext.ungetService(reference);
            }
        }));
    }

    /** A List that holds, each time it is read, every service registered under the collection's type. */
    public static <T> FactoryBean<List<T>> factoryBeanForOsgiServiceCollection(final ServiceCollection<T> collection) {
        return new AbstractFactoryBean<>() {
            @Override
            public Class<?> getObjectType() {
                return List.class;
            }

            @Override
            protected List<T> createInstance() {
                final BundleContext bundleContext = bundleContext(getBeanFactory());
                return new AbstractList<>() {
                    @Override
                    public T get(final int index) {
                        return services().get(index);
                    }

                    @Override
                    public Iterator<T> iterator() {
                        return services().iterator();
                    }

                    @Override
                    public int size() {
                        return services().size();
                    }

                    private List<T> services() {
                        try {
                            return bundleContext.getServiceReferences(collection.type, null).stream().map(bundleContext::getService).toList();
                        } catch (InvalidSyntaxException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                };
            }
        };
    }
}
