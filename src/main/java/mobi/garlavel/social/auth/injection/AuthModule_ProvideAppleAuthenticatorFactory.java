/*
 * Exposes the Apple SocialAuthenticator from AuthModule as a Factory. It needs no other
 * dependencies, so get() simply asks the stored module each time and returns whatever the module
 * builds.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthModule_ProvideAppleAuthenticatorFactory implements Factory<SocialAuthenticator> {
    private final AuthModule module;

    public AuthModule_ProvideAppleAuthenticatorFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public SocialAuthenticator get() {
        return provideAppleAuthenticator(module);
    }

    public static AuthModule_ProvideAppleAuthenticatorFactory create(AuthModule module) {
        return new AuthModule_ProvideAppleAuthenticatorFactory(module);
    }

    public static SocialAuthenticator provideAppleAuthenticator(AuthModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideAppleAuthenticator());
    }
}
