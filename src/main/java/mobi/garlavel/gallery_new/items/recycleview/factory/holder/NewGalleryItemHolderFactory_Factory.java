package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

/**
 * Dagger factory for the gallery item holder factory. It combines the garlaVel, base, extra and
 * extra-elements holder factories with the double native ad config. All five are resolved on every
 * get() call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryItemHolderFactory_Factory implements Factory<NewGalleryItemHolderFactory> {
  private final Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactory;

  private final Provider<NewViewHolderFactory> viewHolderFactory;

  private final Provider<NewExtraViewHolderFactory> extraViewHolderFactory;

  private final Provider<NewExtraElementsViewHolderFactory> extraElementsViewHolderFactory;

  private final Provider<DoubleNativeConfig> doubleNativeConfig;

  public NewGalleryItemHolderFactory_Factory(
      Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactory,
      Provider<NewViewHolderFactory> viewHolderFactory,
      Provider<NewExtraViewHolderFactory> extraViewHolderFactory,
      Provider<NewExtraElementsViewHolderFactory> extraElementsViewHolderFactory,
      Provider<DoubleNativeConfig> doubleNativeConfig) {
    this.garlaVelViewHolderFactory = garlaVelViewHolderFactory;
    this.viewHolderFactory = viewHolderFactory;
    this.extraViewHolderFactory = extraViewHolderFactory;
    this.extraElementsViewHolderFactory = extraElementsViewHolderFactory;
    this.doubleNativeConfig = doubleNativeConfig;
  }

  @Override
  public NewGalleryItemHolderFactory get() {
    // Java evaluates arguments left to right, so the garlaVel holder factory is resolved first. That
    // step itself resolves a base holder factory and a video holder factory before the others here
    // are built.
    return newInstance(garlaVelViewHolderFactory.get(), viewHolderFactory.get(), extraViewHolderFactory.get(), extraElementsViewHolderFactory.get(), doubleNativeConfig.get());
  }

  public static NewGalleryItemHolderFactory_Factory create(
      Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactory,
      Provider<NewViewHolderFactory> viewHolderFactory,
      Provider<NewExtraViewHolderFactory> extraViewHolderFactory,
      Provider<NewExtraElementsViewHolderFactory> extraElementsViewHolderFactory,
      Provider<DoubleNativeConfig> doubleNativeConfig) {
    return new NewGalleryItemHolderFactory_Factory(garlaVelViewHolderFactory, viewHolderFactory, extraViewHolderFactory, extraElementsViewHolderFactory, doubleNativeConfig);
  }

  // Plain construction path. All five arguments must already be resolved and are passed in the
  // constructor's order.
  public static NewGalleryItemHolderFactory newInstance(
      NewGarlaVelViewHolderFactory garlaVelViewHolderFactory, NewViewHolderFactory viewHolderFactory,
      NewExtraViewHolderFactory extraViewHolderFactory,
      NewExtraElementsViewHolderFactory extraElementsViewHolderFactory,
      DoubleNativeConfig doubleNativeConfig) {
    return new NewGalleryItemHolderFactory(garlaVelViewHolderFactory, viewHolderFactory, extraViewHolderFactory, extraElementsViewHolderFactory, doubleNativeConfig);
  }
}
