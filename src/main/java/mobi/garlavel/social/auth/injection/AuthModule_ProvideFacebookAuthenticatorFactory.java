/*
 * Builds the Facebook SocialAuthenticator through AuthModule, feeding it an
 * RxActivityResultManager, the GarlaVelAppFeaturesHelper and a Context taken from providers. Each
 * get() resolves the three providers afresh and calls the module method, which constructs the
 * authenticator. The factory itself caches nothing.
 */
package mobi.garlavel.social.auth.injection;

import android.content.Context;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class AuthModule_ProvideFacebookAuthenticatorFactory implements Factory<SocialAuthenticator> {
    private final AuthModule module;
    /**
     * The providers are stored unresolved. The module object is shared by every call and must be
     * non-null before get() is used, because it is dereferenced without a check.
     */
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;
    private final Provider<Context> contextProvider;

    public AuthModule_ProvideFacebookAuthenticatorFactory(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.featuresHelperProvider = featuresHelperProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SocialAuthenticator get() {
        // Arguments are fetched left to right, in this order: activity result manager, features
        // helper, then context. This matches the module method's parameter order.
        return provideFacebookAuthenticator(module, rxActivityResultManagerProvider.get(), featuresHelperProvider.get(), contextProvider.get());
    }

    public static AuthModule_ProvideFacebookAuthenticatorFactory create(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider, Provider<Context> contextProvider) {
        return new AuthModule_ProvideFacebookAuthenticatorFactory(module, rxActivityResultManagerProvider, featuresHelperProvider, contextProvider);
    }

    public static SocialAuthenticator provideFacebookAuthenticator(AuthModule instance,
            RxActivityResultManager rxActivityResultManager, GarlaVelAppFeaturesHelper featuresHelper, Context context) {
        // A null authenticator from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthenticator(rxActivityResultManager, featuresHelper, context));
    }
}
