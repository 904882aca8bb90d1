/*
 * Produces NewNativeAdViewController objects from twelve providers, matching the constructor that
 * class marks for injection. The constructor and create only keep the providers. get resolves
 * eleven of them on each call and wraps the report controller provider in a Lazy, and newInstance
 * passes the values by position to the controller constructor. Unlike the double native factory,
 * it takes a NativeAdHolderProvider and a DoubleNativeConfig and has no tracking or analytics
 * providers.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;

@DaggerGenerated
public final class NewNativeAdViewController_Factory implements Factory<NewNativeAdViewController> {
  private final Provider<NewGalleryViewItemEventListener> eventListenerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<NewGalleryFragment> galleryFragmentProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<NativeAdHolderProvider> nativeAdHolderProvider;

  private final Provider<WatchdogNativeAdManager> watchdogManagerProvider;

  private final Provider<NativeAdViewReportProvider> reportProvider;

  /**
   * Only ever wrapped by DoubleCheck.lazy, so the report controller is built when the controller's
   * report menu first asks for it rather than when the controller is made.
   */
  private final Provider<NativeAdReportController> reportControllerProvider;

  private final Provider<ItemsLayoutProvider> layoutProvider;

  private final Provider<ItemTouchManager> touchManagerProvider;

  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider;

  /**
   * Resolved on each get; the controller checks it during attach to decide whether to tag the
   * first ad of the pair.
   */
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  /**
   * Stores the providers without calling them, so constructing the factory resolves nothing.
   */
  public NewNativeAdViewController_Factory(
      Provider<NewGalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NativeAdHolderProvider> nativeAdHolderProvider,
      Provider<WatchdogNativeAdManager> watchdogManagerProvider,
      Provider<NativeAdViewReportProvider> reportProvider,
      Provider<NativeAdReportController> reportControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<ItemTouchManager> touchManagerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.eventListenerProvider = eventListenerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.nativeAdHolderProvider = nativeAdHolderProvider;
    this.watchdogManagerProvider = watchdogManagerProvider;
    this.reportProvider = reportProvider;
    this.reportControllerProvider = reportControllerProvider;
    this.layoutProvider = layoutProvider;
    this.touchManagerProvider = touchManagerProvider;
    this.adsPlacerProvider = adsPlacerProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public NewNativeAdViewController get() {
    // Builds a new controller on every call; each of the other dependencies is fetched from its
    // provider again, while the Lazy fetches the report controller at most once, on first use.
    return newInstance(eventListenerProvider.get(), uxStateControllerProvider.get(), galleryFragmentProvider.get(), fragmentActivityProvider.get(), nativeAdHolderProvider.get(), watchdogManagerProvider.get(), reportProvider.get(), DoubleCheck.lazy(reportControllerProvider), layoutProvider.get(), touchManagerProvider.get(), adsPlacerProvider.get(), doubleNativeConfigProvider.get());
  }

  /**
   * Static entry point; its parameter order follows the constructor and must stay aligned with
   * newInstance.
   */
  public static NewNativeAdViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NativeAdHolderProvider> nativeAdHolderProvider,
      Provider<WatchdogNativeAdManager> watchdogManagerProvider,
      Provider<NativeAdViewReportProvider> reportProvider,
      Provider<NativeAdReportController> reportControllerProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<ItemTouchManager> touchManagerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new NewNativeAdViewController_Factory(eventListenerProvider, uxStateControllerProvider, galleryFragmentProvider, fragmentActivityProvider, nativeAdHolderProvider, watchdogManagerProvider, reportProvider, reportControllerProvider, layoutProvider, touchManagerProvider, adsPlacerProvider, doubleNativeConfigProvider);
  }

  /**
   * Lets callers build a controller from values that are already resolved; the report controller
   * must be passed as a Lazy.
   */
  public static NewNativeAdViewController newInstance(
      NewGalleryViewItemEventListener eventListener, GalleryUXStateController uxStateController,
      NewGalleryFragment galleryFragment, FragmentActivity fragmentActivity,
      NativeAdHolderProvider nativeAdHolderProvider, WatchdogNativeAdManager watchdogManager,
      NativeAdViewReportProvider reportProvider,
      Lazy<NativeAdReportController> reportControllerLazy, ItemsLayoutProvider layoutProvider,
      ItemTouchManager touchManager, NativeAdsPlacer<GalleryAdapterItem> adsPlacer,
      DoubleNativeConfig doubleNativeConfig) {
    // The order here must match the injected constructor of NewNativeAdViewController, which puts
    // the UX state controller second and the config last.
    return new NewNativeAdViewController(eventListener, uxStateController, galleryFragment, fragmentActivity, nativeAdHolderProvider, watchdogManager, reportProvider, reportControllerLazy, layoutProvider, touchManager, adsPlacer, doubleNativeConfig);
  }
}
