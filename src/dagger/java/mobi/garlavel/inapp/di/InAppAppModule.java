package mobi.garlavel.inapp.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.orm.dao.InAppPurchaseDao;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The in-app purchases' root bindings: the purchases' table of the app's database, the app's REST client (as NetworkModule makes it) that
 * InAppServerClient sends the purchases through.
 */
@Module
public abstract class InAppAppModule {

    @Provides
    @Singleton
    static Retrofit provideRetrofit(AppInstallationManager installationManager, OkHttpClientFactory okHttpClientFactory,
                                    AuthSessionManager authSessionManager, RestDecoratorFactory restDecoratorFactory,
                                    SecretKeeper secretKeeper) {
        // Made on its first request, not with the purchase chain: the start's in-app check
        // (AfterExperimentsStartup) builds that chain before the app is pointed at its server.
        return new Retrofit(null) {
            private retrofit2.Retrofit made;

            @Override
            public synchronized retrofit2.Retrofit getRetrofit() {
                if (made == null) {
                    made = restDecoratorFactory.createRequestAdapter(
                            new Authenticator(installationManager.getAcceptedInstallation(), authSessionManager.getAuthSession(), secretKeeper),
                            okHttpClientFactory.apiClient()).getRetrofit();
                }
                return made;
            }
        };
    }

    @Provides
    static InAppPurchaseDao provideInAppPurchaseDao(DaoProvider daoProvider) {
        return daoProvider.inAppPurchaseDao();
    }
}
