/*
 * Provides the VK SocialAuthenticator through AuthModule, whose only input here is the
 * RxActivityResultManager. Each get() resolves that manager and calls the module anew. The static
 * provideVkAuthenticator enforces a non-null result.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideVkAuthenticatorFactory implements Factory<SocialAuthenticator> {
    private final AuthModule module;
    /**
     * The single dependency is kept as a provider, so it is not looked up until get() is called.
     */
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    public AuthModule_ProvideVkAuthenticatorFactory(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
        this.module = module;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    }

    @Override
    public SocialAuthenticator get() {
        return provideVkAuthenticator(module, rxActivityResultManagerProvider.get());
    }

    public static AuthModule_ProvideVkAuthenticatorFactory create(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider) {
        return new AuthModule_ProvideVkAuthenticatorFactory(module, rxActivityResultManagerProvider);
    }

    public static SocialAuthenticator provideVkAuthenticator(AuthModule instance,
            RxActivityResultManager rxActivityResultManager) {
        // If the module returns null, a NullPointerException is thrown here instead of null being
        // handed to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideVkAuthenticator(rxActivityResultManager));
    }
}
