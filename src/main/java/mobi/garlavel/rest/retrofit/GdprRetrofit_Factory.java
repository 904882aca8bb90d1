/*
 * Dagger factory for GdprRetrofit: it holds one provider per constructor argument, and on each
 * get() it resolves all five and passes them in constructor order.
 */
package mobi.garlavel.rest.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.app.gdpr.GdprController;
import common.app.project.ProjectId;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.social.auth.AuthManager;

public final class GdprRetrofit_Factory implements Factory<GdprRetrofit> {
    private final Provider<RestDecoratorFactory> restDecoratorFactoryProvider;
    private final Provider<GdprController> gdprControllerProvider;
    private final Provider<AuthManager> authSessionManagerProvider;
    private final Provider<AppInstallationManager> appInstallationManagerProvider;
    private final Provider<ProjectId> projectIDProvider;

    public GdprRetrofit_Factory(Provider<RestDecoratorFactory> restDecoratorFactoryProvider, Provider<GdprController> gdprControllerProvider, Provider<AuthManager> authSessionManagerProvider, Provider<AppInstallationManager> appInstallationManagerProvider, Provider<ProjectId> projectIDProvider) {
        this.restDecoratorFactoryProvider = restDecoratorFactoryProvider;
        this.gdprControllerProvider = gdprControllerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.appInstallationManagerProvider = appInstallationManagerProvider;
        this.projectIDProvider = projectIDProvider;
    }

    @Override
    public GdprRetrofit get() {
        // Each call makes a new GdprRetrofit with its own installation-id subscription, so every
        // instance rebuilds its service and calls GdprController.initialize on each emitted id.
        return newInstance(restDecoratorFactoryProvider.get(), gdprControllerProvider.get(), authSessionManagerProvider.get(), appInstallationManagerProvider.get(), projectIDProvider.get());
    }

    /**
     * Same as the constructor; the providers are only stored here and are not resolved until
     * get().
     */
    public static GdprRetrofit_Factory create(Provider<RestDecoratorFactory> restDecoratorFactoryProvider, Provider<GdprController> gdprControllerProvider, Provider<AuthManager> authSessionManagerProvider, Provider<AppInstallationManager> appInstallationManagerProvider, Provider<ProjectId> projectIDProvider) {
        return new GdprRetrofit_Factory(restDecoratorFactoryProvider, gdprControllerProvider, authSessionManagerProvider, appInstallationManagerProvider, projectIDProvider);
    }

    /**
     * Building an instance has a side effect: the constructor subscribes to installation ids.
     */
    public static GdprRetrofit newInstance(RestDecoratorFactory restDecoratorFactory, GdprController gdprController, AuthManager authSessionManager, AppInstallationManager appInstallationManager, ProjectId projectID) {
        return new GdprRetrofit(restDecoratorFactory, gdprController, authSessionManager, appInstallationManager, projectID);
    }
}
