/*
 * Declares a feed pager's subgraph, scoped with @GalleryScope, which is created from a
 * GalleryModule instance and fills the fields of the feed and explore gallery fragments. The
 * factory binds that instance, and GalleryModuleBindings' methods then take it as a parameter to
 * provide their objects. GalleryBindings adds the rest: the pager's view model goes into the
 * view-model map, the interfaces of the download and unreads managers are bound, the unread
 * counter, progress bar, taptic and tutorial controllers are fixed to their Fake classes, the
 * toolbar tabs controller is chosen by two criteria, and the three unread flags are constant
 * false.
 */
package mobi.garlavel.gallery.di;

import androidx.fragment.app.FragmentManager;

import javax.inject.Named;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import dagger.Lazy;
import mobi.garlavel.ads.di.GalleryAdModule;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.CollectivePromoPopupController;
import mobi.garlavel.gallery.collective.FakeCollectivePromoPopupController;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.FakeClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.ImplClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProviderImpl;
import mobi.garlavel.gallery.ml.state.sound.FakeClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;
import mobi.garlavel.gallery.permissions.geo.di.GeoPermissionPopupModule;
import mobi.garlavel.rest.content.GarlaVel;
import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;

import androidx.lifecycle.ViewModel;
import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.gallery.GalleryViewModel;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.CollectiveFragment;
import mobi.garlavel.gallery.FeaturedFragment;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.MonoGalleryFragment;
import mobi.garlavel.gallery.UserGalleryFragment;
import mobi.garlavel.gallery.recommended.RecommendedFragment;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.cache.DownloadManager;
import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.cache.ThumbContentFetcher;
import mobi.garlavel.gallery.download.IFetcher;
import co.milavia.bricks.art.bitmap.BitmapDecoder;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController;
import mobi.garlavel.gallery.analytics.FakeContentViewedTimeController;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.explore.channel.ChannelGalleryFragment;
import mobi.garlavel.gallery.explore.tag.TagGalleryFragment;
import mobi.garlavel.gallery.subscriptions.SubscriptionsFragment;
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.UnreadsManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.FakeUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.FakeUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.FakeUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.FakeUnreadsTutorialController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
import mobi.garlavel.interstitial.secret_meme.FakeSecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.RealSecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecreteMemeCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.main.toolbar.ab.tabs.FakeFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.impl.FakeInAppReviewController;

/**
 * A feed pager's graph (FragmentComponent's plus(GalleryModule); the fragment graph's entry
 * galleryGraphFactory): the pager's content, items, panels and controllers live as long as the
 * pager. The first commit's GalleryModule, made for the pager (GalleryModuleBindings gives its
 * methods), chooses its parts by the pager and the experiments; the bindings below add the rest.
 */
@GalleryScope
@Subcomponent(modules = {mobi.garlavel.di.module.GalleryModuleBindings.class, GalleryGraph.GalleryBindings.class, GeoPermissionPopupModule.class, GalleryAdModule.class, mobi.garlavel.gallery.items.di.GalleryItemsModule.class, mobi.garlavel.di.module.UnreadNewGalleryModule.class})
public interface GalleryGraph extends mobi.garlavel.di.component.GalleryComponent {

    // The only way to create this graph: the caller supplies the GalleryModule for one pager.
    @Subcomponent.Factory
    interface Factory {
        GalleryGraph create(@BindsInstance mobi.garlavel.di.module.GalleryModule galleryModule);
    }

    // Each pager fragment type has its own inject method, because Dagger injects only the members
    // of the exact declared type.
    void inject(FeaturedFragment featuredFragment);

    void inject(CollectiveFragment collectiveFragment);

    void inject(SubscriptionsFragment subscriptionsFragment);

    void inject(ChannelGalleryFragment channelGalleryFragment);

    void inject(TagGalleryFragment tagGalleryFragment);

    void inject(MonoGalleryFragment monoGalleryFragment);

    void inject(UserGalleryFragment userGalleryFragment);

    void inject(mobi.garlavel.gallery.UserFeaturedGalleryFragment userFeaturedGalleryFragment);

    void inject(mobi.garlavel.gallery.MySmilesGalleryFragment mySmilesGalleryFragment);

    void inject(RecommendedFragment recommendedFragment);

    // The explore screen's gallery fragments use this pager graph, not ExploreTwoGraph, so they
    // receive @GalleryScope instances.
    void inject(mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment exploreTwoGalleryFragment);

    void inject(mobi.garlavel.explore2.ui.element.tags.fragment.content.ExploreTwoTagGalleryFragment exploreTwoTagGalleryFragment);

    @Module
    abstract class GalleryBindings {
        /**
         * Adds GalleryViewModel to the ViewModel map multibinding under its class as the key. Only
         * a class-keyed lookup of that map reaches it, and a second entry with the same key in one
         * graph is a Dagger error.
         */
        @Binds
        @IntoMap
        @ViewModelKey(GalleryViewModel.class)
        abstract ViewModel galleryViewModel(GalleryViewModel viewModel);

        /**
         * Any class that injects IUnreadsManager in this graph receives UnreadsManager, scoped
         * according to that class's own annotation.
         */
        @Binds
        abstract IUnreadsManager unreadsManager(UnreadsManager manager);

        @Binds
        abstract IDownloadManager downloadManager(DownloadManager manager);

        /**
         * The four unread UI controllers are always bound to their Fake classes in this graph,
         * whatever the flags below say.
         */
        @Binds
        abstract IUnreadContentCounterViewController unreadContentCounter(FakeUnreadContentCounterViewController controller);

        @Binds
        abstract IUnreadProgressBarViewController unreadProgressBar(FakeUnreadProgressBarViewController controller);

        @Binds
        abstract IUnreadsTapticController unreadsTaptic(FakeUnreadsTapticController controller);

        @Binds
        abstract IUnreadsTutorialController unreadsTutorial(FakeUnreadsTutorialController controller);

        /** The sections as tabs in the toolbar under their new names, or by the tabs experiment; else none. */
        @Provides
        static IFeaturedCollectiveTabsToolbarController featuredCollectiveTabs(mobi.garlavel.gallery.ab.NewSectionNamesCriterion newSectionNamesCriterion,
                                                                               mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion tabsInMenuCriterion,
                                                                               javax.inject.Provider<mobi.garlavel.main.toolbar.ab.tabs.NewSectionNamesController> newSectionNamesController,
                                                                               javax.inject.Provider<mobi.garlavel.main.toolbar.ab.tabs.FeaturedCollectiveTopMenuToolbarController> topMenuController) {
            // The new-names criterion is checked first, so when both criteria are on, the
            // NewSectionNamesController wins. With the Provider, only the chosen controller is
            // created, and a fresh get() happens on each request because the binding is unscoped.
            if (newSectionNamesCriterion.isNewSectionNamesEnabled()) {
                return newSectionNamesController.get();
            }
            // Reached only when the new section names are off.
            if (tabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()) {
                return topMenuController.get();
            }
            // With both criteria off, a new fake controller is returned on every request.
            return new FakeFeaturedCollectiveTabsToolbarController();
        }

        /** The unread-progress experiments have no setting in this version: off. */
        @Provides
        @Named("unreadFeaturedCriterion")
        static boolean unreadFeaturedCriterion() {
            // A constant false, so anything that reads this flag sees the featured-feed unread
            // experiment as off.
            return false;
        }

        @Provides
        @Named("unreadSubscriptionsCriterion")
        static boolean unreadSubscriptionsCriterion() {
            // Like the featured flag, a constant false for the subscriptions feed.
            return false;
        }

        @Provides
        @Named("unreadRecommendedCriterion")
        static boolean unreadRecommendedCriterion() {
            // A constant false for the recommended feed as well, so none of the three unread flags
            // can turn on in this graph.
            return false;
        }

        /** AppModule's thumb fetcher (its checked-in factory): thumbs through the media downloads. */
        @Provides
        static IFetcher thumbContentFetcher(IDownloadManager downloadManager, BitmapDecoder decoder) {
            // Delegates to the static AppModule method with this graph's IDownloadManager, which
            // is DownloadManager through the binding above, and the BitmapDecoder from the
            // enclosing graphs. Unscoped, so a fetcher is requested anew for each injection.
            return mobi.garlavel.di.module.AppModule.provideThumbContentFetcher(downloadManager, decoder);
        }
    }
}
