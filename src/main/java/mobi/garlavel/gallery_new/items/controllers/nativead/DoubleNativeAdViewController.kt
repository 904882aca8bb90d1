package mobi.garlavel.gallery_new.items.controllers.nativead

import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.report.NativeAdReportController
import mobi.garlavel.ads.report.NativeAdViewReportProvider
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider

/**
 * The new feed's page of two native ads (its checked-in factory shows what it takes). No holder
 * factory of the new pager makes it (the new pager's placer places no ads), and no file calls a
 * member of it.
 */
class DoubleNativeAdViewController(
    private val itemEventListener: NewGalleryViewItemEventListener,
    private val uxStateController: GalleryUXStateController,
    private val galleryFragment: NewGalleryFragment,
    private val fragmentActivity: FragmentActivity,
    private val doubleNativeAdHolderProvider: DoubleNativeAdHolderProvider,
    private val watchdogNativeAdManager: WatchdogNativeAdManager,
    private val nativeAdViewReportProvider: NativeAdViewReportProvider,
    private val nativeAdReportControllerLazy: Lazy<NativeAdReportController>,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    private val trackingValueProvider: NewGalleryTrackingValueProvider,
    private val innerAnalytic: InnerAnalytic,
    private val itemTouchManager: ItemTouchManager,
    private val adsPlacer: NativeAdsPlacer<GalleryAdapterItem>,
)
