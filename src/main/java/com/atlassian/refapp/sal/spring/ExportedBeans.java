/*
 * Publishes this bundle's SAL service implementations to the OSGi service registry so other
 * plugins can look them up by interface. Spring builds each implementation elsewhere in the
 * context and passes it into one of these @Bean methods by parameter type. The method wraps it
 * with exportOsgiService, names the interface or interfaces it is advertised under, and returns a
 * FactoryBean whose product is the ServiceRegistration. The class keeps no state of its own, and
 * the only ordering is Spring's: an implementation bean is created before the export method that
 * takes it runs.
 */
package com.atlassian.refapp.sal.spring;

import com.atlassian.plugin.refimpl.saldeps.CookieBasedScopeManager;
import com.atlassian.plugin.scope.ScopeManager;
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
import com.atlassian.refapp.sal.pluginsettings.RefimplPluginSettingsFactory;
import com.atlassian.refapp.sal.project.RefimplProjectManager;
import com.atlassian.refapp.sal.search.RefimplSearchProvider;
import com.atlassian.refapp.sal.search.query.DefaultSearchQueryParser;
import com.atlassian.refapp.sal.timezone.RefimplTimeZoneManager;
import com.atlassian.refapp.sal.user.RefImplUserManager;
import com.atlassian.refapp.sal.usersettings.RefimplUserSettingsService;
import com.atlassian.refapp.sal.web.context.RefImplHttpContext;
import com.atlassian.refapp.sal.websudo.RefImplWebSudoManager;
import com.atlassian.refapp.sal.xsrf.RefappXsrfTokenValidatorBypassingUPM;
import com.atlassian.sal.api.ApplicationProperties;
import com.atlassian.sal.api.auth.AuthenticationController;
import com.atlassian.sal.api.auth.AuthenticationListener;
import com.atlassian.sal.api.auth.LoginUriProvider;
import com.atlassian.sal.api.auth.OAuthRequestVerifierFactory;
import com.atlassian.sal.api.executor.ThreadLocalContextManager;
import com.atlassian.sal.api.executor.ThreadLocalDelegateExecutorFactory;
import com.atlassian.sal.api.features.DarkFeatureManager;
import com.atlassian.sal.api.license.LicenseHandler;
import com.atlassian.sal.api.lifecycle.LifecycleAware;
import com.atlassian.sal.api.lifecycle.LifecycleManager;
import com.atlassian.sal.api.message.HelpPathResolver;
import com.atlassian.sal.api.message.I18nResolver;
import com.atlassian.sal.api.message.LocaleResolver;
import com.atlassian.sal.api.net.NonMarshallingRequestFactory;
import com.atlassian.sal.api.permission.PermissionEnforcer;
import com.atlassian.sal.api.pluginsettings.PluginSettingsFactory;
import com.atlassian.sal.api.project.ProjectManager;
import com.atlassian.sal.api.rdbms.TransactionalExecutorFactory;
import com.atlassian.sal.api.scheduling.PluginScheduler;
import com.atlassian.sal.api.search.SearchProvider;
import com.atlassian.sal.api.search.query.SearchQueryParser;
import com.atlassian.sal.api.timezone.TimeZoneManager;
import com.atlassian.sal.api.transaction.TransactionTemplate;
import com.atlassian.sal.api.upgrade.PluginUpgradeManager;
import com.atlassian.sal.api.user.UserManager;
import com.atlassian.sal.api.usersettings.UserSettingsService;
import com.atlassian.sal.api.web.context.HttpContext;
import com.atlassian.sal.api.websudo.WebSudoManager;
import com.atlassian.sal.api.xsrf.XsrfRequestValidator;
import com.atlassian.sal.api.xsrf.XsrfTokenAccessor;
import com.atlassian.sal.api.xsrf.XsrfTokenValidator;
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
import com.atlassian.sal.spi.HostContextAccessor;

import java.security.Principal;

import org.osgi.framework.ServiceRegistration;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static com.atlassian.plugins.osgi.javaconfig.ExportOptions.as;
import static com.atlassian.plugins.osgi.javaconfig.OsgiServices.exportOsgiService;

@Configuration
public class ExportedBeans {
    /**
     * The parameter is resolved by type, so exactly one RefimplThreadLocalContextManager bean must
     * exist; with none or with several, context startup fails. The same rule holds for every
     * export method below.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportThreadLocalContextManager(final RefimplThreadLocalContextManager threadLocalContextManager) {
        // as(...) lists the interface names the registration carries, so the object is advertised
        // only as ThreadLocalContextManager; an OSGi lookup by the concrete class name would not
        // match it.
        return exportOsgiService(threadLocalContextManager, as(ThreadLocalContextManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportThreadLocalDelegateExecutorFactory(final RefImplThreadLocalDelegateExecutorFactory<Principal> threadLocalDelegateExecutorFactory) {
        return exportOsgiService(threadLocalDelegateExecutorFactory, as(ThreadLocalDelegateExecutorFactory.class));
    }

    /**
     * The method name reads exportI18Resolver while the registered interface is I18nResolver; only
     * the bean name follows the method name, and the exported interface comes solely from as(...).
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportI18Resolver(final RefimplI18nResolver i18nResolver) {
        return exportOsgiService(i18nResolver, as(I18nResolver.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportUserManager(final RefImplUserManager userManager) {
        return exportOsgiService(userManager, as(UserManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportApplicationProperties(final RefimplApplicationProperties applicationProperties) {
        return exportOsgiService(applicationProperties, as(ApplicationProperties.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportPluginSettingsFactory(final RefimplPluginSettingsFactory pluginSettingsFactory) {
        return exportOsgiService(pluginSettingsFactory, as(PluginSettingsFactory.class));
    }

    /**
     * The implementation type is taken from sal-core and passed through unchanged, so its own
     * dependencies must also be satisfiable by beans in this context.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportLoginUriProvider(final SeraphLoginUriProvider loginUriProvider) {
        return exportOsgiService(loginUriProvider, as(LoginUriProvider.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportClientRequestFactory(final HttpClientRequestFactory clientRequestFactory) {
        // The registration is under NonMarshallingRequestFactory, an interface whose name differs
        // from the implementation's, so consumers must look up that interface to receive this
        // request factory.
        return exportOsgiService(clientRequestFactory, as(NonMarshallingRequestFactory.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportDarkFeatureManager(final DefaultDarkFeatureManager darkFeatureManager) {
        return exportOsgiService(darkFeatureManager, as(DarkFeatureManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportXsrfTokenAccessor(final IndependentXsrfTokenAccessor xsrfTokenAccessor) {
        return exportOsgiService(xsrfTokenAccessor, as(XsrfTokenAccessor.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportXsrfTokenValidator(final RefappXsrfTokenValidatorBypassingUPM xsrfTokenValidator) {
        // The object registered for XsrfTokenValidator is RefappXsrfTokenValidatorBypassingUPM, so
        // any plugin asking for that interface receives this class.
        return exportOsgiService(xsrfTokenValidator, as(XsrfTokenValidator.class));
    }

    /**
     * The token accessor, token validator and request validator are exported as three separate
     * registrations, each under its own interface.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportXsrfRequestValidator(final XsrfRequestValidatorImpl xsrfRequestValidator) {
        return exportOsgiService(xsrfRequestValidator, as(XsrfRequestValidator.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportWebSudoManager(final RefImplWebSudoManager webSudoManager) {
        return exportOsgiService(webSudoManager, as(WebSudoManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportHttpContext(final RefImplHttpContext httpContext) {
        return exportOsgiService(httpContext, as(HttpContext.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportScopeManager(final CookieBasedScopeManager scopeManager) {
        return exportOsgiService(scopeManager, as(ScopeManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportHelpPathResolver(final RefImplHelpPathResolver helpPathResolver) {
        return exportOsgiService(helpPathResolver, as(HelpPathResolver.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportLocaleResolver(final RefimplLocaleResolver localeResolver) {
        return exportOsgiService(localeResolver, as(LocaleResolver.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportProjectManager(final RefimplProjectManager projectManager) {
        return exportOsgiService(projectManager, as(ProjectManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportHostContextAccessor(final RefimplHostContextAccessor hostContextAccessor) {
        // Exported under the interface from the sal.spi package, not the sal.api one, so lookups
        // must use com.atlassian.sal.spi.HostContextAccessor.
        return exportOsgiService(hostContextAccessor, as(HostContextAccessor.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportTransactionTemplate(final HostContextTransactionTemplate transactionTemplate) {
        // The transaction template is registered as the TransactionTemplate interface; consumers
        // depend only on that type, so the implementation class can change without affecting them.
        return exportOsgiService(transactionTemplate, as(TransactionTemplate.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportAuthenticationController(final RefappAuthenticationController authenticationController) {
        return exportOsgiService(authenticationController, as(AuthenticationController.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportLicenseHandler(final RefimplLicenseHandler licenseHandler) {
        return exportOsgiService(licenseHandler, as(LicenseHandler.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportLifecycleManager(final RefimplLifecycleManager lifecycleManager) {
        return exportOsgiService(lifecycleManager, as(LifecycleManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportSearchProvider(final RefimplSearchProvider searchProvider) {
        return exportOsgiService(searchProvider, as(SearchProvider.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportSearchQueryParser(final DefaultSearchQueryParser searchQueryParser) {
        return exportOsgiService(searchQueryParser, as(SearchQueryParser.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportTimeZoneManager(final RefimplTimeZoneManager timeZoneManager) {
        return exportOsgiService(timeZoneManager, as(TimeZoneManager.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportUserSettingsService(final RefimplUserSettingsService userSettingsService) {
        return exportOsgiService(userSettingsService, as(UserSettingsService.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportOAuthRequestVerifierFactory(final OAuthRequestVerifierFactoryImpl oAuthRequestVerifierFactory) {
        return exportOsgiService(oAuthRequestVerifierFactory, as(OAuthRequestVerifierFactory.class));
    }

    /**
     * Both authentication services come from the sal-core auth package and are registered under
     * separate interfaces, AuthenticationListener and OAuthRequestVerifierFactory.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportAuthenticationListener(final SeraphAuthenticationListener authenticationListener) {
        return exportOsgiService(authenticationListener, as(AuthenticationListener.class));
    }

    @Bean
    public FactoryBean<ServiceRegistration> exportTimerPluginScheduler(final TimerPluginScheduler timerPluginScheduler) {
        // Here the method name follows the implementation class, but the registration is under
        // PluginScheduler; a lookup by TimerPluginScheduler would not match.
        return exportOsgiService(timerPluginScheduler, as(PluginScheduler.class));
    }

    /**
     * The parameter is the interface itself, so Spring injects whichever single PermissionEnforcer
     * bean the context holds; adding a second bean of that type would make the injection ambiguous
     * and stop startup.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportPermissionEnforcer(final PermissionEnforcer permissionEnforcer) {
        return exportOsgiService(permissionEnforcer, as(PermissionEnforcer.class));
    }

    /**
     * Also injected by interface type; ImportedBeans does not import a
     * TransactionalExecutorFactory, so the context must get that bean from some other definition.
     */
    @Bean
    public FactoryBean<ServiceRegistration> exportTransactionalExecutorFactory(final TransactionalExecutorFactory transactionalExecutorFactory) {
        return exportOsgiService(transactionalExecutorFactory, as(TransactionalExecutorFactory.class));
    }

    // Exported both as a lifecycle listener and as the plugin upgrade manager.
    @Bean
    public FactoryBean<ServiceRegistration> exportDefaultPluginUpgradeManager(final DefaultPluginUpgradeManager defaultPluginUpgradeManager) {
        // Passing two interfaces to as(...) makes one registration carry both names, so lookups by
        // either interface resolve to this same instance; dropping LifecycleAware would leave it
        // invisible to lookups for that interface.
        return exportOsgiService(defaultPluginUpgradeManager, as(LifecycleAware.class, PluginUpgradeManager.class));
    }
}
