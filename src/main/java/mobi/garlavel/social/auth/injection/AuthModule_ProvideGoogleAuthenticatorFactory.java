/*
 * Produces the Google SocialAuthenticator by passing five resolved dependencies to
 * AuthModule.provideGoogleAuthenticator: the activity result manager, a GarlaVelOAuthRequest, a
 * GoogleLoginCredentialsProvider, the PlayServicesAvailabilityController and the features helper.
 * create and the constructor only keep the providers. Every get() call resolves all five and calls
 * the module again, so whether the same authenticator comes back depends on the module and not on
 * this class. The static provideGoogleAuthenticator holds the null check and can be called without
 * a factory instance.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

@DaggerGenerated
public final class AuthModule_ProvideGoogleAuthenticatorFactory implements Factory<SocialAuthenticator> {
    /**
     * The module instance is fixed at construction and reused by every get().
     */
    private final AuthModule module;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<GarlaVelOAuthRequest> oAuthRequestProvider;
    /**
     * Although the field name ends in Provider, it is the javax Provider of a
     * GoogleLoginCredentialsProvider. Its get() yields the credentials provider object itself, not
     * credentials.
     */
    private final Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider;
    private final Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public AuthModule_ProvideGoogleAuthenticatorFactory(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<GarlaVelOAuthRequest> oAuthRequestProvider,
            Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider,
            Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.module = module;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.oAuthRequestProvider = oAuthRequestProvider;
        this.loginCredentialsProvider = loginCredentialsProvider;
        this.playServicesAvailabilityControllerProvider = playServicesAvailabilityControllerProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public SocialAuthenticator get() {
        // All five providers are queried before the module method runs. An exception from any of
        // them aborts the call before the module is reached.
        return provideGoogleAuthenticator(
                module,
                rxActivityResultManagerProvider.get(),
                oAuthRequestProvider.get(),
                loginCredentialsProvider.get(),
                playServicesAvailabilityControllerProvider.get(),
                featuresHelperProvider.get());
    }

    public static AuthModule_ProvideGoogleAuthenticatorFactory create(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<GarlaVelOAuthRequest> oAuthRequestProvider,
            Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider,
            Provider<PlayServicesAvailabilityController> playServicesAvailabilityControllerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new AuthModule_ProvideGoogleAuthenticatorFactory(
                module,
                rxActivityResultManagerProvider,
                oAuthRequestProvider,
                loginCredentialsProvider,
                playServicesAvailabilityControllerProvider,
                featuresHelperProvider);
    }

    /**
     * Passes its arguments to the module in the order it receives them and converts a null result
     * into a NullPointerException, so a SocialAuthenticator returned from here is never null.
     */
    public static SocialAuthenticator provideGoogleAuthenticator(AuthModule instance,
            RxActivityResultManager rxActivityResultManager, GarlaVelOAuthRequest oAuthRequest,
            GoogleLoginCredentialsProvider loginCredentialsProvider,
            PlayServicesAvailabilityController playServicesAvailabilityController,
            GarlaVelAppFeaturesHelper featuresHelper) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthenticator(
                rxActivityResultManager,
                oAuthRequest,
                loginCredentialsProvider,
                playServicesAvailabilityController,
                featuresHelper));
    }
}
