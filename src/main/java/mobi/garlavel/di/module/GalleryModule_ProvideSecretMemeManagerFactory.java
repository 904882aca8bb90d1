/*
 * Serves SecretMemeManager to Dagger through GalleryModule.provideSecretMemeManager. The stored
 * criterion provider is resolved on each get(). The RealSecretMemeManager provider is passed on as
 * a DoubleCheck.lazy, so the real manager is built only if the module asks for it. The module's
 * result is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.secret_meme.RealSecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecreteMemeCriterion;

/**
 * @see GalleryModule#provideSecretMemeManager(SecreteMemeCriterion, Lazy)
 */
@DaggerGenerated
public final class GalleryModule_ProvideSecretMemeManagerFactory implements Factory<SecretMemeManager> {
  private final GalleryModule module;

  private final Provider<SecreteMemeCriterion> secreteMemeCriterionProvider;

  private final Provider<RealSecretMemeManager> realSecretMemeManagerProvider;

  public GalleryModule_ProvideSecretMemeManagerFactory(GalleryModule module,
      Provider<SecreteMemeCriterion> secreteMemeCriterionProvider,
      Provider<RealSecretMemeManager> realSecretMemeManagerProvider) {
    this.module = module;
    this.secreteMemeCriterionProvider = secreteMemeCriterionProvider;
    this.realSecretMemeManagerProvider = realSecretMemeManagerProvider;
  }

  @Override
  public SecretMemeManager get() {
    // Each call makes a new Lazy, so the real manager is memoized only within this call unless its
    // own binding is scoped.
    return provideSecretMemeManager(module, secreteMemeCriterionProvider.get(), DoubleCheck.lazy(realSecretMemeManagerProvider));
  }

  public static GalleryModule_ProvideSecretMemeManagerFactory create(GalleryModule module,
      Provider<SecreteMemeCriterion> secreteMemeCriterionProvider,
      Provider<RealSecretMemeManager> realSecretMemeManagerProvider) {
    return new GalleryModule_ProvideSecretMemeManagerFactory(module, secreteMemeCriterionProvider, realSecretMemeManagerProvider);
  }

  public static SecretMemeManager provideSecretMemeManager(GalleryModule instance,
      SecreteMemeCriterion secreteMemeCriterion, Lazy<RealSecretMemeManager> realSecretMemeManager) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretMemeManager(secreteMemeCriterion, realSecretMemeManager));
  }
}
