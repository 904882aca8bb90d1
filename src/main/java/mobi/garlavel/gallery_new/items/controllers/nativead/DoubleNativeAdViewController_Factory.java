/*
 * Assembles DoubleNativeAdViewController objects from thirteen injected providers. They cover the
 * gallery item event listener, UX state, fragment and activity, the double native ad holder
 * lookup, ad watchdog and reporting, layout, tracking, analytics, touch handling and the native ad
 * placer. The constructor and create only store the providers, and nothing is resolved until get
 * runs. get then resolves twelve of them at once and wraps the report controller provider in a
 * Lazy. newInstance forwards everything by position to the controller constructor, so the three
 * parameter lists must stay in the same order.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;

@DaggerGenerated
public final class DoubleNativeAdViewController_Factory implements Factory<DoubleNativeAdViewController> {
  private final Provider<NewGalleryViewItemEventListener> itemEventListenerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  private final Provider<NewGalleryFragment> galleryFragmentProvider;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  /**
   * A Provider of the DoubleNativeAdHolderProvider type, not the holder provider itself, so get
   * must call get() on it before passing it on.
   */
  private final Provider<DoubleNativeAdHolderProvider> doubleNativeAdHolderProvider;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

  private final Provider<NativeAdViewReportProvider> nativeAdViewReportProvider;

  /**
   * Never resolved directly in get; it is handed to DoubleCheck.lazy, so the report controller is
   * created only when the built controller first asks for it.
   */
  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  private final Provider<ItemsLayoutProvider> itemsLayoutProvider;

  private final Provider<NewGalleryTrackingValueProvider> trackingValueProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<ItemTouchManager> itemTouchManagerProvider;

  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider;

  /**
   * Stores each provider as given; no provider is called here, so building the factory resolves
   * nothing in the dependency graph.
   */
  public DoubleNativeAdViewController_Factory(
      Provider<NewGalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<DoubleNativeAdHolderProvider> doubleNativeAdHolderProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<NativeAdViewReportProvider> nativeAdViewReportProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<ItemsLayoutProvider> itemsLayoutProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider) {
    this.itemEventListenerProvider = itemEventListenerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.doubleNativeAdHolderProvider = doubleNativeAdHolderProvider;
    this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
    this.nativeAdViewReportProvider = nativeAdViewReportProvider;
    this.nativeAdReportControllerProvider = nativeAdReportControllerProvider;
    this.itemsLayoutProvider = itemsLayoutProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.itemTouchManagerProvider = itemTouchManagerProvider;
    this.adsPlacerProvider = adsPlacerProvider;
  }

  @Override
  public DoubleNativeAdViewController get() {
    // Each call resolves the other dependencies again and builds a new controller. The Lazy from
    // DoubleCheck.lazy calls the report controller provider at most once, on its first get, and
    // returns that same instance afterwards.
    return newInstance(itemEventListenerProvider.get(), uxStateControllerProvider.get(), galleryFragmentProvider.get(), fragmentActivityProvider.get(), doubleNativeAdHolderProvider.get(), watchdogNativeAdManagerProvider.get(), nativeAdViewReportProvider.get(), DoubleCheck.lazy(nativeAdReportControllerProvider), itemsLayoutProvider.get(), trackingValueProvider.get(), innerAnalyticProvider.get(), itemTouchManagerProvider.get(), adsPlacerProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it keeps the same thirteen-provider order as the
   * constructor.
   */
  public static DoubleNativeAdViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<DoubleNativeAdHolderProvider> doubleNativeAdHolderProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<NativeAdViewReportProvider> nativeAdViewReportProvider,
      Provider<NativeAdReportController> nativeAdReportControllerProvider,
      Provider<ItemsLayoutProvider> itemsLayoutProvider,
      Provider<NewGalleryTrackingValueProvider> trackingValueProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<ItemTouchManager> itemTouchManagerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adsPlacerProvider) {
    return new DoubleNativeAdViewController_Factory(itemEventListenerProvider, uxStateControllerProvider, galleryFragmentProvider, fragmentActivityProvider, doubleNativeAdHolderProvider, watchdogNativeAdManagerProvider, nativeAdViewReportProvider, nativeAdReportControllerProvider, itemsLayoutProvider, trackingValueProvider, innerAnalyticProvider, itemTouchManagerProvider, adsPlacerProvider);
  }

  /**
   * Takes values that are already resolved, plus the Lazy report controller, so callers can build
   * a controller without providers; the eighth argument must be a Lazy, not a plain instance.
   */
  public static DoubleNativeAdViewController newInstance(
      NewGalleryViewItemEventListener itemEventListener,
      GalleryUXStateController uxStateController, NewGalleryFragment galleryFragment,
      FragmentActivity fragmentActivity, DoubleNativeAdHolderProvider doubleNativeAdHolderProvider,
      WatchdogNativeAdManager watchdogNativeAdManager,
      NativeAdViewReportProvider nativeAdViewReportProvider,
      Lazy<NativeAdReportController> nativeAdReportControllerLazy,
      ItemsLayoutProvider itemsLayoutProvider, NewGalleryTrackingValueProvider trackingValueProvider,
      InnerAnalytic innerAnalytic, ItemTouchManager itemTouchManager,
      NativeAdsPlacer<GalleryAdapterItem> adsPlacer) {
    // Forwards the thirteen values by position in declaration order, which must match the
    // controller constructor exactly.
    return new DoubleNativeAdViewController(itemEventListener, uxStateController, galleryFragment, fragmentActivity, doubleNativeAdHolderProvider, watchdogNativeAdManager, nativeAdViewReportProvider, nativeAdReportControllerLazy, itemsLayoutProvider, trackingValueProvider, innerAnalytic, itemTouchManager, adsPlacer);
  }
}
