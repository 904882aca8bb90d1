/*
 * Builds a NewBlurItemControllerFactory that receives its fake and blocked blur controllers as
 * Lazy values rather than as instances. get wraps each provider with DoubleCheck.lazy, so neither
 * controller is constructed when the blur factory is created. Each controller is built on the
 * first Lazy.get, and later calls on that Lazy return the same object. A fresh pair of Lazy
 * wrappers is made on every get, so two blur factories never share controllers.
 */
package mobi.garlavel.gallery_new.items.blur;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.items.blur.blocked.NewBlockedBlurItemController;

@DaggerGenerated
public final class NewBlurItemControllerFactory_Factory implements Factory<NewBlurItemControllerFactory> {
  private final Provider<NewFakeBlurItemController> fakeControllerProvider;

  private final Provider<NewBlockedBlurItemController> blockedControllerProvider;

  public NewBlurItemControllerFactory_Factory(
      Provider<NewFakeBlurItemController> fakeControllerProvider,
      Provider<NewBlockedBlurItemController> blockedControllerProvider) {
    this.fakeControllerProvider = fakeControllerProvider;
    this.blockedControllerProvider = blockedControllerProvider;
  }

  @Override
  public NewBlurItemControllerFactory get() {
    return newInstance(DoubleCheck.lazy(fakeControllerProvider), DoubleCheck.lazy(blockedControllerProvider));
  }

  public static NewBlurItemControllerFactory_Factory create(
      Provider<NewFakeBlurItemController> fakeControllerProvider,
      Provider<NewBlockedBlurItemController> blockedControllerProvider) {
    return new NewBlurItemControllerFactory_Factory(fakeControllerProvider, blockedControllerProvider);
  }

  public static NewBlurItemControllerFactory newInstance(Lazy<NewFakeBlurItemController> fakeController,
      Lazy<NewBlockedBlurItemController> blockedController) {
    return new NewBlurItemControllerFactory(fakeController, blockedController);
  }
}
