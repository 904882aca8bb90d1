/*
 * Dagger factory for BlurItemControllerFactory that gives it three blur controllers lazily instead
 * of eagerly. get() wraps each Provider with DoubleCheck.lazy, so no controller is created until
 * its Lazy.get() is first called. After that first call the result is cached in that wrapper. Each
 * get() call makes new Lazy wrappers, so two BlurItemControllerFactory instances do not share
 * cached controllers unless the underlying providers are scoped.
 */
package mobi.garlavel.gallery.items.blur;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.blur.blocked.BlockedBlurItemController;
import mobi.garlavel.interstitial.secret_meme.SecreteMemeBlurController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlurItemControllerFactory_Factory implements Factory<BlurItemControllerFactory> {
  // Held as Provider and turned into Lazy only in get(), so building this factory creates none of
  // the controllers.
  private final Provider<FakeBlurItemController> fakeBlurItemControllerProvider;

  private final Provider<BlockedBlurItemController> blockedBlurItemControllerProvider;

  private final Provider<SecreteMemeBlurController> secreteMemeBlurControllerProvider;

  public BlurItemControllerFactory_Factory(
      Provider<FakeBlurItemController> fakeBlurItemControllerProvider,
      Provider<BlockedBlurItemController> blockedBlurItemControllerProvider,
      Provider<SecreteMemeBlurController> secreteMemeBlurControllerProvider) {
    this.fakeBlurItemControllerProvider = fakeBlurItemControllerProvider;
    this.blockedBlurItemControllerProvider = blockedBlurItemControllerProvider;
    this.secreteMemeBlurControllerProvider = secreteMemeBlurControllerProvider;
  }

  @Override
  public BlurItemControllerFactory get() {
    // Each DoubleCheck.lazy call wraps one provider. For example, a factory that only ever uses
    // the blocked controller calls only blockedBlurItemControllerProvider.get(), and the other two
    // are never built.
    return newInstance(DoubleCheck.lazy(fakeBlurItemControllerProvider), DoubleCheck.lazy(blockedBlurItemControllerProvider), DoubleCheck.lazy(secreteMemeBlurControllerProvider));
  }

  public static BlurItemControllerFactory_Factory create(
      Provider<FakeBlurItemController> fakeBlurItemControllerProvider,
      Provider<BlockedBlurItemController> blockedBlurItemControllerProvider,
      Provider<SecreteMemeBlurController> secreteMemeBlurControllerProvider) {
    // Stores the providers without resolving or wrapping them.
    return new BlurItemControllerFactory_Factory(fakeBlurItemControllerProvider, blockedBlurItemControllerProvider, secreteMemeBlurControllerProvider);
  }

  public static BlurItemControllerFactory newInstance(
      Lazy<FakeBlurItemController> fakeBlurItemControllerLazy,
      Lazy<BlockedBlurItemController> blockedBlurItemControllerLazy,
      Lazy<SecreteMemeBlurController> secreteMemeBlurControllerLazy) {
    // Takes Lazy values in the fake, blocked, secret-meme order that the BlurItemControllerFactory
    // constructor expects.
    return new BlurItemControllerFactory(fakeBlurItemControllerLazy, blockedBlurItemControllerLazy, secreteMemeBlurControllerLazy);
  }
}
