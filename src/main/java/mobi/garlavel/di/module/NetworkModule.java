/*
 * Declares two network bindings: a singleton FunRestInterface for API calls and a separate
 * singleton OkHttpClient for content. The @Named strings set them apart from other bindings of the
 * same types, so injection sites must use the same constants.
 */
package mobi.garlavel.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

import okhttp3.OkHttpClient;

@Module(includes = NetworkModule.IncludedModules.class)
public class NetworkModule {

    public static final String NAME_FUN_REST_INTERFACE = "fun_rest_interface";
    public static final String NAME_CONTENT_OKHTTP_CLIENT = "content_okhttp_client";

    @Module
    interface IncludedModules {
    }

    @Provides
    @Named(NAME_FUN_REST_INTERFACE)
    @Singleton
    public Retrofit.FunRestInterface provideRequestInterface(AppInstallationManager installationManager,
                                                             OkHttpClientFactory okHttpClientFactory,
                                                             AuthSessionManager authSessionManager,
                                                             RestDecoratorFactory restDecoratorFactory,
                                                             SecretKeeper secretKeeper) {
        // The Authenticator is built from the accepted installation and the auth session returned
        // when the interface is first requested; under @Singleton, later injections reuse that
        // interface. The adapter runs on apiClient(), not on the contentClient() exposed by
        // provideContentOkHttpClient.
        return restDecoratorFactory.createRequestAdapter(
                new Authenticator(installationManager.getAcceptedInstallation(), authSessionManager.getAuthSession(), secretKeeper),
                okHttpClientFactory.apiClient()
        )
                .getRetrofit()
                .create(Retrofit.FunRestInterface.class);
    }

    @Provides
    @Named(NAME_CONTENT_OKHTTP_CLIENT)
    @Singleton
    public OkHttpClient provideContentOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
        return okHttpClientFactory.contentClient();
    }
}
