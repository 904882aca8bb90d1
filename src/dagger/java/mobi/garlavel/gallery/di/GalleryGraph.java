package mobi.garlavel.gallery.di;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.CollectiveFragment;
import mobi.garlavel.gallery.FeaturedFragment;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController;
import mobi.garlavel.gallery.analytics.FakeContentViewedTimeController;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment;
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.UnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.FakeUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.FakeUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.FakeUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.FakeUnreadsTutorialController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
import mobi.garlavel.interstitial.secret_meme.FakeSecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.main.toolbar.ab.tabs.FakeFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.impl.FakeInAppReviewController;

/**
 * A feed pager's graph (FragmentComponent's plus(GalleryModule); the fragment graph's entry
 * galleryGraphFactory): the pager's content, items, panels and controllers live as long as the
 * pager. Until the first commit's GalleryModule can come in (it tells the comments gallery apart,
 * which is not written yet), its module binds the pager's parts with the experiments' off
 * branches of GalleryModule.
 */
@GalleryScope
@Subcomponent(modules = GalleryGraph.GalleryBindings.class)
public interface GalleryGraph {

    @Subcomponent.Factory
    interface Factory {
        GalleryGraph create(@BindsInstance GalleryFragment galleryFragment);
    }

    void inject(FeaturedFragment featuredFragment);

    void inject(CollectiveFragment collectiveFragment);

    void inject(SubscriptionsFragment subscriptionsFragment);

    @Module
    abstract class GalleryBindings {
        @Binds
        abstract AdapterItemDelegate adapterItemDelegate(GalleryAdapterItemsDelegate delegate);

        @Binds
        abstract TrackingValueProvider trackingValueProvider(GalleryTrackingValueProvider provider);

        @Binds
        abstract PagerLimiter pagerLimiter(GalleryPagerLimiter limiter);

        @Binds
        abstract ContentFilter contentFilter(GarlaVelContentFilter filter);

        @Binds
        abstract TilingGalleryController tilingGalleryController(FakeTilingGalleryController controller);

        @Binds
        abstract IUnreadsManager unreadsManager(UnreadsManager manager);

        @Binds
        abstract IContentIdsSendingManager contentIdsSendingManager(ContentIdsSendingManager manager);

        @Binds
        abstract IUnreadContentCounterViewController unreadContentCounter(FakeUnreadContentCounterViewController controller);

        @Binds
        abstract IUnreadProgressBarViewController unreadProgressBar(FakeUnreadProgressBarViewController controller);

        @Binds
        abstract IUnreadsTapticController unreadsTaptic(FakeUnreadsTapticController controller);

        @Binds
        abstract IUnreadsTutorialController unreadsTutorial(FakeUnreadsTutorialController controller);

        @Binds
        abstract IFeaturedCollectiveTabsToolbarController featuredCollectiveTabs(FakeFeaturedCollectiveTabsToolbarController controller);

        @Provides
        @GalleryScope
        static ContentViewedTimeController contentViewedTimeController() {
            return new FakeContentViewedTimeController();
        }

        @Provides
        @GalleryScope
        static ContentViewedPositionController contentViewedPositionController() {
            return new FakeContentViewedPositionController();
        }

        @Provides
        @GalleryScope
        static IntroViewController introViewController() {
            return new FakeIntroViewController();
        }

        @Provides
        @GalleryScope
        static SecretMemeManager secretMemeManager() {
            return new FakeSecretMemeManager();
        }

        @Provides
        @GalleryScope
        static InAppReviewController inAppReviewController() {
            return new FakeInAppReviewController();
        }
    }
}
