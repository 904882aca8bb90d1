/*
 * Declares the gallery-scoped Dagger subcomponent for the new pager fragments. It is created
 * through a factory that takes a NewGalleryModule instance. Its inject methods fill the fields of
 * the featured, collective, subscriptions, recommended, mono, channel and poll-popup fragments.
 * The nested NewGalleryBindings module maps interfaces to implementations and registers
 * GalleryViewModel in the ViewModel map. It also provides values chosen at injection time: the
 * toolbar tabs controller, picked by two criteria in a fixed order, and constant false flags for
 * the unread experiments. Bindings marked @GalleryScope keep one instance per created graph; the
 * others are built again on each request.
 */
package mobi.garlavel.gallery_new.di;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import javax.inject.Named;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import dagger.Lazy;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.binders.base.RealShareButtonBinder;
import mobi.garlavel.comments.binders.base.ShareButtonBinder;
import mobi.garlavel.comments.nativeads.nativeplacer.FakeNativeAdsCommentsPlacer;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.cache.DownloadManager;
import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.cache.ThumbContentFetcher;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.DefaultTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.SimpleTrendingCommentsExperimentBinder;
import mobi.garlavel.gallery.items.elements.trandingcomments.impl.ThumbTrendingCommentsExperimentBinder;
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
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;
import mobi.garlavel.ads.di.GalleryAdModule;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.di.viewmodel.ViewModelKey;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.recycleview.FakeTransformPageManager;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.UnreadsManager;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter;
import mobi.garlavel.gallery_new.NewGalleryTrackingValueProvider;
import mobi.garlavel.gallery_new.NewMonoGalleryFragment;
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.items.recycleview.NewRecycleViewPagerComponentsHolder;
import mobi.garlavel.rest.content.GarlaVel;
import android.os.Looper;
import co.milavia.bricks.extras.os.WeakHandler;
import mobi.garlavel.di.ab.elements.ElementFrequencyProvider;
import mobi.garlavel.di.ab.elements.GarlaVelElementsGalleryModule;
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementsNewGalleryCriterion;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery_new.extraElements.state.NewFrequencyExtraElementItemsManager;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.analytics.RealContentViewedTimeManager;
import android.os.Bundle;
import android.view.View;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;
import mobi.garlavel.social.share.view.nativead.DefaultNativeAdSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

/**
 * The new feeds' pager graph (the first commit's NewGalleryModule; the fragment graph's entry
 * newGalleryGraphFactory): the pager's content, items and controllers live as long as the pager.
 * Where NewGalleryModule chose by an experiment, its off branch, as GalleryGraph binds the older
 * pager's.
 */
@GalleryScope
@Subcomponent(modules = {NewGalleryGraph.NewGalleryBindings.class, mobi.garlavel.di.module.NewGalleryModule.class, mobi.garlavel.di.module.GarlaVelElementsNewGalleryModule.class, GeoPermissionPopupModule.class, mobi.garlavel.di.module.NewGalleryAdModule.class, mobi.garlavel.ads.di.NewGalleryAdBindings.class, mobi.garlavel.di.module.UnreadNewGalleryModule.class})
public interface NewGalleryGraph {

    // A subcomponent factory lets the parent graph create one NewGalleryGraph per pager, and each
    // created graph holds its own @GalleryScope instances.
    @Subcomponent.Factory
    interface Factory {
        /**
         * The module is passed in rather than constructed by Dagger, so the caller decides how it
         * is made. Dagger rejects a null module here, and the graph uses this exact object for
         * that module's provider methods.
         */
        NewGalleryGraph create(mobi.garlavel.di.module.NewGalleryModule module);
    }

    // Each inject overload fills the @Inject members of one fragment type. Dagger picks the
    // overload by the argument's static type, so a subclass passed as its parent type gets only
    // the parent's members.
    void inject(NewFeaturedFragment fragment);

    void inject(NewCollectiveFragment fragment);

    void inject(NewSubscriptionsFragment fragment);

    void inject(NewRecommendedFragment fragment);

    void inject(NewMonoGalleryFragment fragment);

    void inject(mobi.garlavel.gallery_new.explore.channel.NewChannelGalleryFragment fragment);

    void inject(mobi.garlavel.gallery_new.poll_popup.ui.PollPopupDialogFragment fragment);

    // Holds the graph's own bindings next to the modules listed in @Subcomponent. The abstract
    // @Binds methods and the static @Provides methods both let Dagger use this module without ever
    // creating an instance of it.
    @Module
    abstract class NewGalleryBindings {
        /**
         * Adds GalleryViewModel to the graph's ViewModel multibinding map under the
         * GalleryViewModel.class key, so a map-based ViewModel factory can build it. A second
         * entry with the same key in this graph fails the Dagger build.
         */
        @Binds
        @IntoMap
        @ViewModelKey(GalleryViewModel.class)
        abstract ViewModel galleryViewModel(GalleryViewModel viewModel);

        /**
         * Any request for PagerComponentsHolder in this graph resolves to
         * NewRecycleViewPagerComponentsHolder.
         */
        @Binds
        abstract PagerComponentsHolder pagerComponentsHolder(NewRecycleViewPagerComponentsHolder holder);

        @Binds
        abstract TrackingValueProvider trackingValueProvider(NewGalleryTrackingValueProvider provider);

        @Binds
        abstract PagerLimiter pagerLimiter(NewGalleryPagerLimiter limiter);

        /**
         * TilingGalleryController resolves to FakeTilingGalleryController in this graph; changing
         * the implementation only requires editing this line.
         */
        @Binds
        abstract TilingGalleryController tilingGalleryController(FakeTilingGalleryController controller);

        /**
         * No scope is declared here, so whether UnreadsManager is shared depends on the scope
         * annotation of the UnreadsManager class itself.
         */
        @Binds
        abstract IUnreadsManager unreadsManager(UnreadsManager manager);

        @Binds
        abstract FragmentViewStateHolder viewStateHolder(FragmentViewStatesHolderImpl holder);

        @Binds
        abstract NativeAdSharePopupViewController nativeAdSharePopupViewController(DefaultNativeAdSharePopupViewController controller);

        /**
         * The same DownloadManager binding feeds thumbContentFetcher below, so thumbs and other
         * downloads go through one implementation type.
         */
        @Binds
        abstract IDownloadManager downloadManager(DownloadManager manager);

        /**
         * This controller and the next three unread-progress UI controllers are bound to their
         * Fake-prefixed classes. Consumers see only the interfaces, so each can be switched
         * individually.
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
            // The order of the checks decides the winner. When both criteria are on, new section
            // names win, and only NewSectionNamesController is built.
            if (newSectionNamesCriterion.isNewSectionNamesEnabled()) {
                // The Provider defers construction, so the controller that is not chosen is never
                // created.
                return newSectionNamesController.get();
            }
            if (tabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()) {
                return topMenuController.get();
            }
            // When both criteria are off, a new FakeFeaturedCollectiveTabsToolbarController is
            // returned. This method is unscoped, so every injection re-reads the criteria and gets
            // a new object.
            return new FakeFeaturedCollectiveTabsToolbarController();
        }

        @Provides
        @GalleryScope
        static SecretMemeManager secretMemeManager() {
            // Needs no dependencies, so it is constructed directly; @GalleryScope keeps one
            // instance per graph.
            return new FakeSecretMemeManager();
        }

        /** AppModule's thumb fetcher: thumbs through the media downloads. */
        @Provides
        static IFetcher thumbContentFetcher(IDownloadManager downloadManager, BitmapDecoder decoder) {
            // Delegates to AppModule's static factory, using this graph's IDownloadManager and the
            // injected BitmapDecoder. The method is unscoped, so the factory is called on every
            // injection.
            return mobi.garlavel.di.module.AppModule.provideThumbContentFetcher(downloadManager, decoder);
        }

        @Provides
        @Named("unreadRecommendedCriterion")
        static Boolean unreadRecommendedCriterion() {
            // Always false. Dagger treats boxed and primitive types as the same key, so a boolean
            // request with this name also receives this value.
            return false;
        }

        /** The new pager's pages are not turned by a page transform. */
        @Provides
        @GalleryScope
        static TransformPageManager transformPageManager() {
            // Scoped so that every consumer in one graph shares a single FakeTransformPageManager.
            return new FakeTransformPageManager();
        }


        /**
         * Supplies the controller the poll-popup fragment receives when it is injected by this
         * graph.
         */
        @Binds
        abstract mobi.garlavel.gallery_new.poll_popup.ui.controller.PollPopupController pollPopupController(mobi.garlavel.gallery_new.poll_popup.ui.controller.PollPopupControllerImpl controller);

        /** The poll popup's store is kept with the gallery's view models. */
        @Provides
        static com.arkivanov.essenty.instancekeeper.InstanceKeeper instanceKeeper(NewGalleryFragment galleryFragment) {
            // Calls the Essenty Kotlin extension through its InstanceKeeperKt class, with
            // NewGalleryFragment as the receiver. The method is unscoped, so it runs again for
            // each request.
            return com.arkivanov.essenty.instancekeeper.InstanceKeeperKt.instanceKeeper(galleryFragment);
        }

        /** The unread-progress experiments have no setting in this version: off. */
        @Provides
        @Named("unreadFeaturedCriterion")
        static boolean unreadFeaturedCriterion() {
            // A constant false value; every consumer of this name in the graph sees the
            // unread-featured experiment as off.
            return false;
        }

        @Provides
        @Named("unreadSubscriptionsCriterion")
        static boolean unreadSubscriptionsCriterion() {
            // Like the featured flag, a constant false value for every consumer of this name.
            return false;
        }
    }
}
