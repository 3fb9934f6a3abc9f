/*
 * Spring configuration whose @Bean methods each build one service with its no-argument constructor
 * and pass nothing between them, so no bean depends on another and the order of the methods
 * carries no meaning. Every bean here is a singleton under Spring's default scope, so each lookup
 * gets the one instance. The 33 methods give 33 beans, each of a different class; PluginTest
 * expects 33 service registrations and fetches each service by its concrete class, so a second
 * bean of an existing class, or a dropped bean, breaks those checks.
 */
package com.atlassian.refapp.sal.spring;

import com.atlassian.plugin.refimpl.saldeps.CookieBasedScopeManager;
import com.atlassian.refapp.sal.RefimplApplicationProperties;
import com.atlassian.refapp.sal.RefimplHostContextAccessor;
import com.atlassian.refapp.sal.auth.RefappAuthenticationController;
import com.atlassian.refapp.sal.executor.RefImplThreadLocalDelegateExecutorFactory;
import com.atlassian.refapp.sal.executor.RefimplThreadLocalContextManager;
import com.atlassian.refapp.sal.license.RefimplLicenseHandler;
import com.atlassian.refapp.sal.lifecycle.RefimplLifecycleManager;
import com.atlassian.refapp.sal.message.RefImplHelpPathResolver;
import com.atlassian.refapp.sal.message.RefimplI18nResolver;
import com.atlassian.refapp.sal.message.RefimplLocaleResolver;
import com.atlassian.refapp.sal.permission.RefimplPermissionEnforcer;
import com.atlassian.refapp.sal.pluginsettings.RefimplPluginSettingsFactory;
import com.atlassian.refapp.sal.project.RefimplProjectManager;
import com.atlassian.refapp.sal.rdbms.RefimplTransactionalExecutorFactory;
import com.atlassian.refapp.sal.search.RefimplSearchProvider;
import com.atlassian.refapp.sal.search.query.DefaultSearchQueryParser;
import com.atlassian.refapp.sal.timezone.RefimplTimeZoneManager;
import com.atlassian.refapp.sal.user.RefImplUserManager;
import com.atlassian.refapp.sal.usersettings.RefimplUserSettingsService;
import com.atlassian.refapp.sal.web.context.RefImplHttpContext;
import com.atlassian.refapp.sal.websudo.RefImplWebSudoManager;
import com.atlassian.refapp.sal.xsrf.RefappXsrfTokenValidatorBypassingUPM;
import com.atlassian.sal.api.permission.PermissionEnforcer;
import com.atlassian.sal.api.rdbms.TransactionalExecutorFactory;
import com.atlassian.sal.core.auth.OAuthRequestVerifierFactoryImpl;
import com.atlassian.sal.core.auth.SeraphAuthenticationListener;
import com.atlassian.sal.core.auth.SeraphLoginUriProvider;
import com.atlassian.sal.core.features.DefaultDarkFeatureManager;
import com.atlassian.sal.core.net.HttpClientRequestFactory;
import com.atlassian.sal.core.scheduling.TimerPluginScheduler;
import com.atlassian.sal.core.transaction.HostContextTransactionTemplate;
import com.atlassian.sal.core.upgrade.DefaultPluginUpgradeManager;
import com.atlassian.sal.core.xsrf.IndependentXsrfTokenAccessor;
import com.atlassian.sal.core.xsrf.XsrfRequestValidatorImpl;

import java.security.Principal;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Creates the plug-in's own service implementations, the beans that ExportedBeans takes and
 * publishes.
 */
@Configuration
public class LocalBeans {
    /**
     * Spring takes the method name as the bean name, so renaming any method here renames its bean,
     * and lookups by that name would then miss.
     */
    @Bean
    public RefimplThreadLocalContextManager threadLocalContextManager() {
        return new RefimplThreadLocalContextManager();
    }

    /**
     * The Principal type argument fixes the generic type Spring records for this bean, which
     * matters when it matches generic injection points.
     */
    @Bean
    public RefImplThreadLocalDelegateExecutorFactory<Principal> threadLocalDelegateExecutorFactory() {
        return new RefImplThreadLocalDelegateExecutorFactory<>();
    }

    @Bean
    public RefimplI18nResolver i18nResolver() {
        return new RefimplI18nResolver();
    }

    @Bean
    public RefImplUserManager userManager() {
        return new RefImplUserManager();
    }

    @Bean
    public RefimplApplicationProperties applicationProperties() {
        return new RefimplApplicationProperties();
    }

    @Bean
    public RefimplPluginSettingsFactory pluginSettingsFactory() {
        return new RefimplPluginSettingsFactory();
    }

    @Bean
    public SeraphLoginUriProvider loginUriProvider() {
        return new SeraphLoginUriProvider();
    }

    @Bean
    public HttpClientRequestFactory clientRequestFactory() {
        return new HttpClientRequestFactory();
    }

    @Bean
    public DefaultDarkFeatureManager darkFeatureManager() {
        return new DefaultDarkFeatureManager();
    }

    @Bean
    public IndependentXsrfTokenAccessor xsrfTokenAccessor() {
        return new IndependentXsrfTokenAccessor();
    }

    @Bean
    public RefappXsrfTokenValidatorBypassingUPM xsrfTokenValidator() {
        return new RefappXsrfTokenValidatorBypassingUPM();
    }

    @Bean
    public XsrfRequestValidatorImpl xsrfRequestValidator() {
        return new XsrfRequestValidatorImpl();
    }

    @Bean
    public RefImplWebSudoManager webSudoManager() {
        return new RefImplWebSudoManager();
    }

    @Bean
    public RefImplHttpContext httpContext() {
        return new RefImplHttpContext();
    }

    @Bean
    public CookieBasedScopeManager scopeManager() {
        return new CookieBasedScopeManager();
    }

    @Bean
    public RefImplHelpPathResolver helpPathResolver() {
        return new RefImplHelpPathResolver();
    }

    @Bean
    public RefimplLocaleResolver localeResolver() {
        return new RefimplLocaleResolver();
    }

    @Bean
    public RefimplProjectManager projectManager() {
        return new RefimplProjectManager();
    }

    @Bean
    public RefimplHostContextAccessor hostContextAccessor() {
        return new RefimplHostContextAccessor();
    }

    @Bean
    public HostContextTransactionTemplate transactionTemplate() {
        return new HostContextTransactionTemplate();
    }

    @Bean
    public RefappAuthenticationController authenticationController() {
        return new RefappAuthenticationController();
    }

    @Bean
    public RefimplLicenseHandler licenseHandler() {
        return new RefimplLicenseHandler();
    }

    @Bean
    public RefimplLifecycleManager lifecycleManager() {
        return new RefimplLifecycleManager();
    }

    @Bean
    public RefimplSearchProvider searchProvider() {
        return new RefimplSearchProvider();
    }

    @Bean
    public DefaultSearchQueryParser searchQueryParser() {
        return new DefaultSearchQueryParser();
    }

    @Bean
    public RefimplTimeZoneManager timeZoneManager() {
        return new RefimplTimeZoneManager();
    }

    @Bean
    public RefimplUserSettingsService userSettingsService() {
        return new RefimplUserSettingsService();
    }

    @Bean
    public OAuthRequestVerifierFactoryImpl oAuthRequestVerifierFactory() {
        return new OAuthRequestVerifierFactoryImpl();
    }

    @Bean
    public SeraphAuthenticationListener authenticationListener() {
        return new SeraphAuthenticationListener();
    }

    @Bean
    public TimerPluginScheduler timerPluginScheduler() {
        return new TimerPluginScheduler();
    }

    /**
     * This method and transactionalExecutorFactory declare the interface as return type rather
     * than the class; Spring predicts the bean's type from that declaration until the singleton
     * exists, then matches the created object's class, which lets PluginTest find it by
     * RefimplPermissionEnforcer after refresh.
     */
    @Bean
    public PermissionEnforcer permissionEnforcer() {
        return new RefimplPermissionEnforcer();
    }

    @Bean
    public TransactionalExecutorFactory transactionalExecutorFactory() {
        return new RefimplTransactionalExecutorFactory();
    }

    /**
     * DefaultPluginUpgradeManager implements both LifecycleAware and PluginUpgradeManager, and
     * PluginTest expects it exported under exactly those two interfaces in that order, the only
     * service with more than one.
     */
    @Bean
    public DefaultPluginUpgradeManager defaultPluginUpgradeManager() {
        return new DefaultPluginUpgradeManager();
    }
}
