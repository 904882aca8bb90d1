/*
 * Supplies the new gallery feed's AdRendererRegistry. NewGalleryNativeAdModule receives a
 * horizontal-feed criterion, four renderer registers (single and double, horizontal and vertical)
 * and a DoubleNativeConfig. get() resolves all six dependencies on every call and forwards them to
 * the static helper. The helper calls the module method and passes the result through Dagger's
 * Preconditions.checkNotNullFromProvides. Every register is read before the module method runs, so
 * all four are obtained even if the module uses only some of them.
 */
package mobi.garlavel.di.module.ads;

import com.miteza.native_ad.AdRendererRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.nativead.placement.feed.horizontal.single.SingleHorizontalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native.DoubleHorizontalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.vertical.single.SingleVerticalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.vertical.two_native.DoubleVerticalNativeRendererRegister;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final NewGalleryNativeAdModule module;

  // Passed to the module as its first argument; the static helper names it horizontalFeed.
  private final Provider<HorizontalFeedCriterion> criterionProvider;

  // The four register providers cover single or double native combined with horizontal or vertical
  // layout.
  private final Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider;

  private final Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider;

  private final Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider;

  private final Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider;

  // The primary and secondary double repository factories of this module also take
  // DoubleNativeConfig, so the registry and those repositories read config of the same type.
  private final Provider<DoubleNativeConfig> configProvider;

  public NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(
      NewGalleryNativeAdModule module, Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider,
      Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider,
      Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider,
      Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider,
      Provider<DoubleNativeConfig> configProvider) {
    // References are stored without checks. A null provider fails only when get() dereferences it.
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.singleHorizontalNativeRendererRegisterProvider = singleHorizontalNativeRendererRegisterProvider;
    this.singleVerticalNativeRendererRegisterProvider = singleVerticalNativeRendererRegisterProvider;
    this.doubleHorizontalNativeRendererRegisterProvider = doubleHorizontalNativeRendererRegisterProvider;
    this.doubleVerticalNativeRendererRegisterProvider = doubleVerticalNativeRendererRegisterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdRendererRegistry get() {
    // All six providers are read left to right before the module method runs. If any throws, the
    // remaining ones are skipped and no registry is built.
    return provideMiteZaAdRenderersRegistry(module, criterionProvider.get(), singleHorizontalNativeRendererRegisterProvider.get(), singleVerticalNativeRendererRegisterProvider.get(), doubleHorizontalNativeRendererRegisterProvider.get(), doubleVerticalNativeRendererRegisterProvider.get(), configProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory create(
      NewGalleryNativeAdModule module, Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider,
      Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider,
      Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider,
      Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider,
      Provider<DoubleNativeConfig> configProvider) {
    return new NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(module, criterionProvider, singleHorizontalNativeRendererRegisterProvider, singleVerticalNativeRendererRegisterProvider, doubleHorizontalNativeRendererRegisterProvider, doubleVerticalNativeRendererRegisterProvider, configProvider);
  }

  // Runs the module method with already resolved values and the same null check as get(). The
  // order is criterion, single horizontal, single vertical, double horizontal, double vertical,
  // then config. Within each count the orientation alternates, and this order must be kept in step
  // when either side changes.
  public static AdRendererRegistry provideMiteZaAdRenderersRegistry(NewGalleryNativeAdModule instance,
      HorizontalFeedCriterion horizontalFeed,
      SingleHorizontalNativeRendererRegister singleHorizontalRendererRegister,
      SingleVerticalNativeRendererRegister singleVerticalNativeRendererRegister,
      DoubleHorizontalNativeRendererRegister doubleHorizontalNativeRendererRegister,
      DoubleVerticalNativeRendererRegister doubleVerticalNativeRendererRegister,
      DoubleNativeConfig doubleNativeConfig) {
    // A null from the module method throws NullPointerException here, so the returned registry is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiteZaAdRenderersRegistry(horizontalFeed, singleHorizontalRendererRegister, singleVerticalNativeRendererRegister, doubleHorizontalNativeRendererRegister, doubleVerticalNativeRendererRegister, doubleNativeConfig));
  }
}
