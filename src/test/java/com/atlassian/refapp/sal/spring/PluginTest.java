/*
 * Boots an OSGi framework through Host, publishes Host's services and starts the plug-in's Spring
 * context, then checks through the service registry what the plug-in exports and imports. Every
 * test gets its own framework and context from the field initialisers and constructor, and stop
 * tears both down in the reverse order.
 */
package com.atlassian.refapp.sal.spring;

import com.atlassian.sal.api.lifecycle.LifecycleAware;
import com.atlassian.sal.api.upgrade.PluginUpgradeManager;
import com.atlassian.sal.api.upgrade.PluginUpgradeTask;

import host.Host;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.jupiter.api.Assertions.*;

class PluginTest {
    /**
     * JUnit Jupiter makes a new instance per test method by default, so each test starts a fresh
     * framework with an empty registry.
     */
    private final Framework framework = Host.startFramework();
    private final BundleContext bundleContext = framework.getBundleContext();
    private final ConfigurableApplicationContext context;

    PluginTest() throws Exception {
        Host.publishHostServices(bundleContext);
        context = Host.startPlugin(bundleContext);
    }

    @AfterEach
    void stop() throws Exception {
        // Closing the context first withdraws its registrations while the framework still runs;
        // after the first test has closed it already, this second close does nothing.
        context.close();
        framework.stop();
    }

    @Test
    void exportsEachBeanUnderItsInterfacesOnlyUntilClosed() throws Exception {
        final List<String> names = new ArrayList<>();
        final var registrations = context.getBeansOfType(ServiceRegistration.class).values();
        // 33 matches the beans LocalBeans creates, one registration each.
        assertEquals(33, registrations.size());
        for (final ServiceRegistration<?> registration : registrations) {
            final ServiceReference<?> reference = registration.getReference();
            final Object service = bundleContext.getService(reference);
            assertSame(context.getBean(service.getClass()), service);
            assertNull(bundleContext.getServiceReference(service.getClass().getName()));
            for (final String name : (String[]) reference.getProperty(Constants.OBJECTCLASS)) {
                assertTrue(Class.forName(name).isInterface(), name);
                assertEquals(reference, bundleContext.getServiceReference(name));
                names.add(name);
            }
        }
        // 34 is 32 services under one interface each plus DefaultPluginUpgradeManager under two;
        // any interface shared by two services would shrink the set.
        assertEquals(34, Set.copyOf(names).size());
        assertArrayEquals(new String[] {LifecycleAware.class.getName(), PluginUpgradeManager.class.getName()},
                (String[]) context.getBean("exportDefaultPluginUpgradeManager", ServiceRegistration.class).getReference().getProperty(Constants.OBJECTCLASS));
        context.close();
        names.forEach(name -> assertNull(bundleContext.getServiceReference(name), name));
    }

    @Test
    void importedBeansForwardToTheHostsServices() {
        for (final Class<?> type : Host.IMPORTS) {
            final Object hostService = bundleContext.getService(bundleContext.getServiceReference(type.getName()));
            final Object imported = context.getBean(type);
            // The imported bean is a separate forwarding object: toString reaches the host's name,
            // and equals runs on the host proxy, which compares itself with hostService and gives
            // true, while hostService.equals(imported) would give false.
            assertNotSame(hostService, imported);
            assertEquals(hostService.toString(), imported.toString());
            assertTrue(imported.equals(hostService));
        }
    }

    @Test
    void upgradeTasksHoldsEveryTaskRegisteredWhenRead() {
        final List<?> tasks = context.getBean("upgradeTasks", List.class);
        assertEquals(Set.of("task 1", "task 2"), Set.of(tasks.stream().map(Object::toString).toArray()));
        final Object later = Host.hostService(PluginUpgradeTask.class, "task 3");
        bundleContext.registerService(PluginUpgradeTask.class.getName(), later, null);
        // The list fetched before task 3 existed now has 3 entries, because it queries the
        // registry on each read.
        assertEquals(3, tasks.size());
        assertTrue(tasks.contains(later));
    }
}
