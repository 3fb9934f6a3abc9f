/*
 * Brings services published by other bundles into this Spring context so local beans can be
 * injected with them by type. Each method asks importOsgiService for the service registered under
 * one interface. upgradeTasks instead gathers every registered PluginUpgradeTask into a list.
 * Nothing is cached or shared here beyond the beans Spring holds.
 */
package com.atlassian.refapp.sal.spring;

import com.atlassian.beehive.ClusterLockService;
import com.atlassian.crowd.embedded.api.CrowdService;
import com.atlassian.plugin.Application;
import com.atlassian.plugin.PluginAccessor;
import com.atlassian.plugin.event.PluginEventManager;
import com.atlassian.plugins.osgi.javaconfig.ServiceCollection;
import com.atlassian.refapp.api.ConnectionProvider;
import com.atlassian.refapp.api.EmbeddedCrowdAuthenticator;
import com.atlassian.refapp.auth.external.WebSudoSessionManager;
import com.atlassian.sal.api.upgrade.PluginUpgradeTask;
import com.atlassian.seraph.auth.AuthenticationContext;
import com.atlassian.seraph.auth.RoleMapper;

import java.util.List;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static com.atlassian.plugins.osgi.javaconfig.OsgiServices.factoryBeanForOsgiServiceCollection;
import static com.atlassian.plugins.osgi.javaconfig.OsgiServices.importOsgiService;

@Configuration

public class ImportedBeans {
    /**
     * The bean name here is application, not importApplication; the bean names of these methods do
     * not follow a single prefix rule, so refer to them by the method names as written.
     */
    @Bean
    public Application application() {
        return importOsgiService(Application.class);
    }

    @Bean
    public AuthenticationContext importAuthenticationContext() {
        return importOsgiService(AuthenticationContext.class);
    }

    @Bean
    public EmbeddedCrowdAuthenticator importEmbeddedCrowdAuthenticator() {
        return importOsgiService(EmbeddedCrowdAuthenticator.class);
    }

    @Bean
    public PluginAccessor importPluginAccessor() {
        return importOsgiService(PluginAccessor.class);
    }

    @Bean
    public PluginEventManager importPluginEventManager() {
        return importOsgiService(PluginEventManager.class);
    }

    @Bean
    public WebSudoSessionManager importWebSudoSessionManager() {
        return importOsgiService(WebSudoSessionManager.class);
    }

    @Bean
    public RoleMapper importRoleMapper() {
        return importOsgiService(RoleMapper.class);
    }

    /**
     * connectionProvider, clusterLockService and crowdService also drop the import prefix, so
     * their bean names are exactly these method names.
     */
    @Bean
    public ConnectionProvider connectionProvider() {
        return importOsgiService(ConnectionProvider.class);
    }

    @Bean
    public ClusterLockService clusterLockService() {
        return importOsgiService(ClusterLockService.class);
    }

    /**
     * A FactoryBean is returned so the bean Spring exposes is the List itself;
     * ServiceCollection.list collects the services published under PluginUpgradeTask, and the list
     * is empty when none are registered.
     */
    @Bean
    public FactoryBean<List<PluginUpgradeTask>> upgradeTasks() {
        return factoryBeanForOsgiServiceCollection(ServiceCollection.list(PluginUpgradeTask.class));
    }

    @Bean
    public CrowdService crowdService() {
        return importOsgiService(CrowdService.class);
    }
}
