// Stand-in for the host application: starts an embedded OSGi framework, publishes the host's services,
// starts the plug-in's context through its start and prints what a consumer of the registry sees.
package host;

import com.atlassian.beehive.ClusterLockService;
import com.atlassian.crowd.embedded.api.CrowdService;
import com.atlassian.plugin.Application;
import com.atlassian.plugin.PluginAccessor;
import com.atlassian.plugin.event.PluginEventManager;
import com.atlassian.refapp.api.ConnectionProvider;
import com.atlassian.refapp.api.EmbeddedCrowdAuthenticator;
import com.atlassian.refapp.auth.external.WebSudoSessionManager;
import com.atlassian.sal.api.upgrade.PluginUpgradeTask;
import com.atlassian.seraph.auth.AuthenticationContext;
import com.atlassian.seraph.auth.RoleMapper;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

public class Host {
    public static final List<Class<?>> IMPORTS = List.of(Application.class, AuthenticationContext.class,
            EmbeddedCrowdAuthenticator.class, PluginAccessor.class, PluginEventManager.class, WebSudoSessionManager.class,
            RoleMapper.class, ConnectionProvider.class, ClusterLockService.class, CrowdService.class);

    public static Framework startFramework() throws Exception {
        final Framework framework = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix-cache").toString()));
        framework.start();
        return framework;
    }

    /** An object of the given interface, equal only to itself, whose toString is the given name. */
    public static Object hostService(final Class<?> type, final String name) {
        // Unlike a real host service, every method other than equals and hashCode answers with the
        // name, and that includes toString. A void method just drops that answer. A method whose
        // return type cannot hold a String throws ClassCastException from the proxy.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> switch (method.getName()) {
            case "equals" -> proxy == args[0];
            case "hashCode" -> System.identityHashCode(proxy);
            default -> name;
        });
    }

    public static void publishHostServices(final BundleContext bundleContext) {
        IMPORTS.forEach(type -> bundleContext.registerService(type.getName(), hostService(type, "host " + type.getSimpleName()), null));
        for (final String task : List.of("task 1", "task 2")) {
            bundleContext.registerService(PluginUpgradeTask.class.getName(), hostService(PluginUpgradeTask.class, task), null);
        }
    }

    public static ConfigurableApplicationContext startPlugin(final BundleContext bundleContext) {
        final GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.getBeanFactory().registerSingleton("bundleContext", bundleContext);
        context.load("classpath*:META-INF/spring/*.xml");
        context.refresh();
        return context;
    }

    public static void main(final String[] args) throws Exception {
        final Framework framework = startFramework();
        final BundleContext bundleContext = framework.getBundleContext();
        publishHostServices(bundleContext);
        final List<ServiceReference<?>> hosts = List.of(bundleContext.getAllServiceReferences(null, null));
        final ConfigurableApplicationContext context = startPlugin(bundleContext);
        final List<ServiceReference<?>> exports = new ArrayList<>(List.of(bundleContext.getAllServiceReferences(null, null)));
        exports.removeAll(hosts);
        System.out.println("Exported by the plug-in (" + exports.size() + "):");
        for (final ServiceReference<?> reference : exports) {
            System.out.println("  " + String.join(", ", (String[]) reference.getProperty(Constants.OBJECTCLASS))
                    + " -> " + bundleContext.getService(reference).getClass().getName());
        }
        System.out.println("Imported by the plug-in:");
        IMPORTS.forEach(type -> System.out.println("  " + context.getBeanNamesForType(type)[0] + " -> " + context.getBean(type)));
        System.out.println("  upgradeTasks -> " + context.getBean("upgradeTasks"));
        context.close();
        exports.retainAll(List.of(bundleContext.getAllServiceReferences(null, null)));
        System.out.println("Plug-in registrations remaining after close: " + exports.size());
        framework.stop();
    }
}
