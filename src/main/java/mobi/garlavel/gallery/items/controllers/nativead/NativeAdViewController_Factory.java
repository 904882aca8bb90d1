/*
 * Supplies NativeAdViewController objects for Dagger from ten stored providers, one per
 * constructor dependency, among them GalleryUXStateController, NativeAdProvider and
 * WatchdogNativeAdManager. The constructor and create only keep the providers. get asks each of
 * them for a value, left to right in field order, and passes the results to newInstance, which
 * calls the @Inject constructor. Each get therefore yields a new controller with its own adTracked
 * and freeze state. Its dependencies are shared with other controllers only when their providers
 * return shared objects.
 */
package mobi.garlavel.gallery.items.controllers.nativead;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

@DaggerGenerated
public final class NativeAdViewController_Factory implements Factory<NativeAdViewController> {
    /**
     * Kept in the same order as the controller's constructor parameters, which is also the order
     * get resolves them in.
     */
    private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;
    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;
    private final Provider<GalleryFragment> galleryFragmentProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<AugmentedGestureListener> augmentedGestureListenerProvider;
    private final Provider<NativeAdProvider> nativeAdProviderProvider;
    private final Provider<InnerAnalytic> innerAnalyticProvider;
    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;
    private final Provider<NativeAdViewReportProvider> nativeAdViewReportProviderProvider;
    private final Provider<GalleryTrackingValueProvider> galleryTrackingValueProviderProvider;

    /**
     * No provider is called here, so building the factory creates none of the ad, watchdog or
     * analytics objects.
     */
    public NativeAdViewController_Factory(Provider<GalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<GalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<AugmentedGestureListener> provider5, Provider<NativeAdProvider> provider6, Provider<InnerAnalytic> provider7, Provider<WatchdogNativeAdManager> provider8, Provider<NativeAdViewReportProvider> provider9, Provider<GalleryTrackingValueProvider> provider10) {
        this.galleryViewItemEventListenerProvider = provider;
        this.galleryUXStateControllerProvider = provider2;
        this.galleryFragmentProvider = provider3;
        this.fragmentActivityProvider = provider4;
        this.augmentedGestureListenerProvider = provider5;
        this.nativeAdProviderProvider = provider6;
        this.innerAnalyticProvider = provider7;
        this.watchdogNativeAdManagerProvider = provider8;
        this.nativeAdViewReportProviderProvider = provider9;
        this.galleryTrackingValueProviderProvider = provider10;
    }

    /**
     * Static equivalent of the constructor, returning a new factory around the same provider
     * references.
     */
    public static NativeAdViewController_Factory create(Provider<GalleryViewItemEventListener> provider, Provider<GalleryUXStateController> provider2, Provider<GalleryFragment> provider3, Provider<FragmentActivity> provider4, Provider<AugmentedGestureListener> provider5, Provider<NativeAdProvider> provider6, Provider<InnerAnalytic> provider7, Provider<WatchdogNativeAdManager> provider8, Provider<NativeAdViewReportProvider> provider9, Provider<GalleryTrackingValueProvider> provider10) {
        return new NativeAdViewController_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds a controller from ready values without any provider. The positional list must match
     * NativeAdViewController's constructor, where the UX state controller comes second, before the
     * fragment and the activity.
     */
    public static NativeAdViewController newInstance(GalleryViewItemEventListener galleryViewItemEventListener, GalleryUXStateController galleryUXStateController, GalleryFragment galleryFragment, FragmentActivity fragmentActivity, AugmentedGestureListener augmentedGestureListener, NativeAdProvider nativeAdProvider, InnerAnalytic innerAnalytic, WatchdogNativeAdManager watchdogNativeAdManager, NativeAdViewReportProvider nativeAdViewReportProvider, GalleryTrackingValueProvider galleryTrackingValueProvider) {
        return new NativeAdViewController(galleryViewItemEventListener, galleryUXStateController, galleryFragment, fragmentActivity, augmentedGestureListener, nativeAdProvider, innerAnalytic, watchdogNativeAdManager, nativeAdViewReportProvider, galleryTrackingValueProvider);
    }

    @Override // javax.inject.Provider
    public NativeAdViewController get() {
        // Returns a new controller on every call. An exception thrown by any provider stops the
        // providers after it, and no controller is returned.
        return newInstance(this.galleryViewItemEventListenerProvider.get(), this.galleryUXStateControllerProvider.get(), this.galleryFragmentProvider.get(), this.fragmentActivityProvider.get(), this.augmentedGestureListenerProvider.get(), this.nativeAdProviderProvider.get(), this.innerAnalyticProvider.get(), this.watchdogNativeAdManagerProvider.get(), this.nativeAdViewReportProviderProvider.get(), this.galleryTrackingValueProviderProvider.get());
    }
}
