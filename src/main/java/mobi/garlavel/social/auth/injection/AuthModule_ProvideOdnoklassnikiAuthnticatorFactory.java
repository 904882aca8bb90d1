/*
 * Obtains the Odnoklassniki SocialAuthenticator from AuthModule, handing it a Context, the
 * RxActivityResultManager and a SecretKeeper. Each get() resolves the three providers in that
 * order and calls the module method afresh. Nothing is cached in the factory, and the static
 * method adds the non-null guarantee.
 */
package mobi.garlavel.social.auth.injection;

import android.content.Context;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
public final class AuthModule_ProvideOdnoklassnikiAuthnticatorFactory implements Factory<SocialAuthenticator> {
    private final AuthModule module;
    private final Provider<Context> contextProvider;
    private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    /**
     * The SecretKeeper is passed through unchanged; this class never reads from it.
     */
    private final Provider<SecretKeeper> secretKeeperProvider;

    public AuthModule_ProvideOdnoklassnikiAuthnticatorFactory(AuthModule module, Provider<Context> contextProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<SecretKeeper> secretKeeperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.secretKeeperProvider = secretKeeperProvider;
    }

    @Override
    public SocialAuthenticator get() {
        // This module method takes the context first and the secret keeper last, unlike the
        // Facebook factory, where Context is the final argument. Keep this order when editing.
        return provideOdnoklassnikiAuthnticator(module, contextProvider.get(), rxActivityResultManagerProvider.get(), secretKeeperProvider.get());
    }

    public static AuthModule_ProvideOdnoklassnikiAuthnticatorFactory create(AuthModule module,
            Provider<Context> contextProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<SecretKeeper> secretKeeperProvider) {
        return new AuthModule_ProvideOdnoklassnikiAuthnticatorFactory(module, contextProvider, rxActivityResultManagerProvider, secretKeeperProvider);
    }

    public static SocialAuthenticator provideOdnoklassnikiAuthnticator(AuthModule instance, Context context,
            RxActivityResultManager rxActivityResultManager, SecretKeeper secretKeeper) {
        // A null result from the module raises a NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideOdnoklassnikiAuthnticator(context, rxActivityResultManager, secretKeeper));
    }
}
