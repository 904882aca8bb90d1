/*
 * Dagger factory for SecreteMemeBlurController, which depends only on a SecretMemeManager. Each
 * get call resolves the held provider and passes the result to newInstance, returning a new
 * controller every time.
 */
package mobi.garlavel.interstitial.secret_meme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SecreteMemeBlurController_Factory implements Factory<SecreteMemeBlurController> {
    /**
     * Typed as SecretMemeManager rather than a concrete class, so the controller receives whatever
     * implementation the provider binds.
     */
    private final Provider<SecretMemeManager> secretMemeManagerProvider;

    public SecreteMemeBlurController_Factory(Provider<SecretMemeManager> secretMemeManagerProvider) {
        this.secretMemeManagerProvider = secretMemeManagerProvider;
    }

    public static SecreteMemeBlurController_Factory create(
            Provider<SecretMemeManager> secretMemeManagerProvider) {
        return new SecreteMemeBlurController_Factory(secretMemeManagerProvider);
    }

    public static SecreteMemeBlurController newInstance(SecretMemeManager secretMemeManager) {
        return new SecreteMemeBlurController(secretMemeManager);
    }

    @Override
    public SecreteMemeBlurController get() {
        return newInstance(secretMemeManagerProvider.get());
    }
}
