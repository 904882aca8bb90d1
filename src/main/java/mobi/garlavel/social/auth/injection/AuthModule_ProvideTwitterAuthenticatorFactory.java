/*
 * Supplies the Twitter SocialAuthenticator by calling AuthModule with an RxActivityResultManager
 * and an Initializer. Every get() resolves both providers and invokes the module again. The result
 * is checked to be non-null before it is returned.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.Initializer;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideTwitterAuthenticatorFactory implements Factory<SocialAuthenticator> {
    private final AuthModule module;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    /**
     * Only the provider is stored, so the Initializer is not obtained until get() runs. This
     * factory never calls the Initializer itself.
     */
    private final Provider<Initializer> initializerProvider;

    public AuthModule_ProvideTwitterAuthenticatorFactory(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<Initializer> initializerProvider) {
        this.module = module;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public SocialAuthenticator get() {
        return provideTwitterAuthenticator(module, rxActivityResultManagerProvider.get(), initializerProvider.get());
    }

    public static AuthModule_ProvideTwitterAuthenticatorFactory create(AuthModule module,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<Initializer> initializerProvider) {
        return new AuthModule_ProvideTwitterAuthenticatorFactory(module, rxActivityResultManagerProvider, initializerProvider);
    }

    public static SocialAuthenticator provideTwitterAuthenticator(AuthModule instance,
            RxActivityResultManager rxActivityResultManager, Initializer initializer) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // resolving this binding fails at that point instead of passing null on.
        return Preconditions.checkNotNullFromProvides(instance.provideTwitterAuthenticator(rxActivityResultManager, initializer));
    }
}
