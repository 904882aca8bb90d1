/*
 * Supplies the native bid count as a boxed Integer by passing the current
 * ExtendedWaterfallCriterion to NewGalleryAdModule.provideExtendedWaterfallBidsCountNative.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideExtendedWaterfallBidsCountNativeFactory implements Factory<Integer> {
  private final NewGalleryAdModule module;

  private final Provider<ExtendedWaterfallCriterion> expProvider;

  public NewGalleryAdModule_ProvideExtendedWaterfallBidsCountNativeFactory(
      NewGalleryAdModule module, Provider<ExtendedWaterfallCriterion> expProvider) {
    this.module = module;
    this.expProvider = expProvider;
  }

  @Override
  public Integer get() {
    // The criterion is fetched from expProvider on each call, so the count is computed again for
    // every request. The int that the static method returns is autoboxed to Integer here.
    return provideExtendedWaterfallBidsCountNative(module, expProvider.get());
  }

  public static NewGalleryAdModule_ProvideExtendedWaterfallBidsCountNativeFactory create(
      NewGalleryAdModule module, Provider<ExtendedWaterfallCriterion> expProvider) {
    return new NewGalleryAdModule_ProvideExtendedWaterfallBidsCountNativeFactory(module, expProvider);
  }

  public static int provideExtendedWaterfallBidsCountNative(NewGalleryAdModule instance,
      ExtendedWaterfallCriterion exp) {
    // No null check is applied because the module method returns a primitive int, which cannot be
    // null.
    return instance.provideExtendedWaterfallBidsCountNative(exp);
  }
}
