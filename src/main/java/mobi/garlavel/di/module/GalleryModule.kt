package mobi.garlavel.di.module

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import co.`milavia`.bricks.ads.NativeAdProvider
import co.`milavia`.bricks.extras.view.AugmentedGestureListener
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.subscribe.FragmentSubscriber

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.comments.gallery.CommentsGalleryFragment
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.FeaturedFragment
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryPagerLimiter
import mobi.garlavel.gallery.GalleryTrackingValueProvider
import mobi.garlavel.gallery.MonoGalleryFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.ContentViewedPositionController
import mobi.garlavel.gallery.analytics.ContentViewedTimeController
import mobi.garlavel.gallery.analytics.ContentViewedTimeControllerImpl
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController
import mobi.garlavel.gallery.analytics.FakeContentViewedTimeController
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel
import mobi.garlavel.gallery.analytics.RealContentViewedPositionController
import mobi.garlavel.gallery.collective.CollectivePromoPopupController
import mobi.garlavel.gallery.collective.FakeCollectivePromoPopupController
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController
import mobi.garlavel.gallery.items.base.PagerComponentsHolder
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.RealTilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager
import mobi.garlavel.gallery.items.recycleview.FakeTransformPageManager
import mobi.garlavel.gallery.items.recycleview.GalleryPositionAttachCondition
import mobi.garlavel.gallery.items.recycleview.HorizontalTransformPageManager
import mobi.garlavel.gallery.items.recycleview.RecycleViewPagerComponentsHolder
import mobi.garlavel.gallery.items.recycleview.TransformPageManager
import mobi.garlavel.gallery.limiter.FakePagerLimiter
import mobi.garlavel.gallery.limiter.PagerLimiter
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.FakeClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.ImplClientConnectionProvider
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProviderImpl
import mobi.garlavel.gallery.ml.state.sound.FakeClientSoundStateProvider
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.interstitial.secret_meme.FakeSecretMemeManager
import mobi.garlavel.interstitial.secret_meme.RealSecretMemeManager
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager
import mobi.garlavel.interstitial.secret_meme.SecreteMemeCriterion
import mobi.garlavel.review.InAppReviewController
import mobi.garlavel.review.InAppReviewCriterion
import mobi.garlavel.review.impl.FakeInAppReviewController
import mobi.garlavel.review.impl.RealInAppReviewController

/**
 * The fragment is kept so providers can test its runtime type (CommentsGalleryFragment,
 * MonoGalleryFragment, FeaturedFragment) and read properties from it; an `is` check also matches
 * subclasses of those types.
 */
@Module
class GalleryModule(private val galleryFragment: GalleryFragment) {

    /**
     * Binds the interface to its implementation by returning the injected instance unchanged, so
     * Dagger builds GalleryAdapterItemsDelegate and hands it out wherever AdapterItemDelegate is
     * requested.
     */
    @Provides
    fun provideAdapterItemDelegate(delegate: GalleryAdapterItemsDelegate): AdapterItemDelegate = delegate

    @Provides
    fun providePagerComponentsCreator(recycleViewCreator: RecycleViewPagerComponentsHolder): PagerComponentsHolder = recycleViewCreator

    /**
     * This provider is unscoped, so isEnabled is read again at each injection point, and different
     * injection sites could receive different implementations if the value changes between them.
     */
    @Provides
    fun provideTilingGalleryController(
        tilingManager: TilingManager,
        fake: Lazy<FakeTilingGalleryController>,
        real: Lazy<RealTilingGalleryController>
    ): TilingGalleryController = if (tilingManager.isEnabled) real.get() else fake.get()


    @Provides
    @GalleryScope
    fun provideGalleryAnalyticsViewModel(): GalleryAnalyticsViewModel {
        // The ViewModelProvider is keyed to galleryFragment, and it only asks the factory for a
        // new GalleryAnalyticsViewModel when the fragment's store has none, so the same instance
        // outlives configuration changes and is shared with other lookups on that fragment.
        return ViewModelProvider(
            galleryFragment,
            ViewModelHelper.SavedProviderBaseFactory(galleryFragment, null) { GalleryAnalyticsViewModel() }
        ).get(GalleryAnalyticsViewModel::class.java)
    }

    @Provides
    @GalleryScope
    fun provideContentViewedTimeController(
        controllerLazy: Lazy<ContentViewedTimeControllerImpl>,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): ContentViewedTimeController {
        // With the event disabled, ContentViewedTimeControllerImpl is never resolved, and the fake
        // is built directly because it needs no dependencies.
        return if (appExperimentsHelper.contentViewedTimeEvent.isContentViewedTimeEventEnabled) {
            controllerLazy.get()
        } else {
            FakeContentViewedTimeController()
        }
    }

    @Provides
    @GalleryScope
    fun provideContentViewedPositionController(
        real: Lazy<RealContentViewedPositionController>,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): ContentViewedPositionController {
        // The real position controller is gated on the ranking session time experiment rather than
        // on the content-viewed-time flag used above, so the two controllers can be enabled
        // independently.
        return if (appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeEnabled) {
            real.get()
        } else {
            FakeContentViewedPositionController()
        }
    }

    @Provides
    fun provideTrackingValueProvider(provider: GalleryTrackingValueProvider): TrackingValueProvider = provider

    @Provides
    fun providePagerLimiter(
        fakePagerLimiterLazy: Lazy<FakePagerLimiter>,
        galleryPagerLimiterLazy: Lazy<GalleryPagerLimiter>
    ): PagerLimiter {
        // A comments gallery, including any subclass of CommentsGalleryFragment, gets the fake
        // limiter; every other gallery fragment gets GalleryPagerLimiter. Unscoped, so each
        // injection re-evaluates this.
        return if (galleryFragment is CommentsGalleryFragment) {
            fakePagerLimiterLazy.get()
        } else {
            galleryPagerLimiterLazy.get()
        }
    }

    @Provides
    @GalleryScope
    fun provideClientSoundStateProvider(
        criterion: MlSoundStateCriterion, feedSoundStateCriterion: Lazy<FeedSoundStateCriterion>
    ): ClientSoundStateProvider {
        // FeedSoundStateCriterion is only resolved when sending is enabled, and it is then passed
        // straight into the implementation's constructor.
        return if (criterion.isMlSoundStateSendingEnabled) {
            ClientSoundStateProviderImpl(feedSoundStateCriterion.get())
        } else {
            FakeClientSoundStateProvider()
        }
    }

    @Provides
    @GalleryScope
    fun provideClientConnectionProvider(
        criterion: MlClientConnectionCriterion,
        connectivityMonitorLazy: Lazy<ConnectivityMonitor>
    ): ClientConnectionProvider {
        // ConnectivityMonitor is resolved only on the enabled branch, so a disabled criterion
        // never touches the monitor.
        return if (criterion.isMlClientConnectionEnabled) {
            ImplClientConnectionProvider(connectivityMonitorLazy.get())
        } else {
            FakeClientConnectionProvider()
        }
    }

    @Provides
    @GalleryScope
    fun provideIntroViewController(
        introManager: IntroManager,
        verticalFeedCriterion: VerticalFeedCriterion,
        swipeIntroViewControllerLazy: Lazy<SwipeIntroViewController>,
        verticalSwipeIntroViewControllerLazy: Lazy<VerticalSwipeIntroViewController>,
    ): IntroViewController {
        // Decision table: intro needed on a non-Mono fragment with vertical feed on gives the
        // vertical controller, and with vertical feed off gives the horizontal swipe one; intro
        // not needed, or a MonoGalleryFragment, gives the fake. needShowIntro runs once per scoped
        // component.
        return if (introManager.needShowIntro() && galleryFragment !is MonoGalleryFragment) {
            if (verticalFeedCriterion.isVerticalFeedEnabled) {
                verticalSwipeIntroViewControllerLazy.get()
            } else {
                swipeIntroViewControllerLazy.get()
            }
        } else {
            FakeIntroViewController()
        }
    }

    @Provides
    fun provideAugmentedGestureListener(): AugmentedGestureListener {
        // Whatever listener the fragment holds at injection time is returned, and it is read
        // afresh on each injection because the method is unscoped.
        return galleryFragment.augmentedGestureListener
    }


    @Provides
    @GalleryScope
    fun provideCollectivePromoPopupController(
        featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion,
        newSectionNamesCriterion: NewSectionNamesCriterion,
        @Named("CHILD_FRAGMENT_MANAGER") fragmentManager: FragmentManager,
        prefs: Prefs
    ): ICollectivePromoPopupController {
        // Either flag alone enables the real popup. For example, collective tabs off but new
        // section names on still builds CollectivePromoPopupController with the child fragment
        // manager bound under the CHILD_FRAGMENT_MANAGER name.
        return if (featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled
            || newSectionNamesCriterion.isNewSectionNamesEnabled
        ) {
            CollectivePromoPopupController(fragmentManager, prefs)
        } else {
            FakeCollectivePromoPopupController()
        }
    }

    @Provides
    @GalleryScope
    fun provideTransformPageManager(
        verticalFeedCriterion: VerticalFeedCriterion,
        pageTransformNotifier: Lazy<PageTransformNotifier>,
        pagerScrollNotifier: Lazy<PagerScrollNotifier>
    ): TransformPageManager {
        // The condition is inverted compared with the other providers. A vertical feed gets the
        // no-op manager, and only the horizontal pager resolves both notifiers for
        // HorizontalTransformPageManager.
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            FakeTransformPageManager()
        } else {
            HorizontalTransformPageManager(pageTransformNotifier.get(), pagerScrollNotifier.get())
        }
    }

    /**
     * loadInMemory is read from PrefetchConfig at injection time, and a new condition object is
     * created for each injection because nothing caches it.
     */
    @Provides
    fun provideGalleryPositionAttachCondition(prefetchConfig: PrefetchConfig) =
        GalleryPositionAttachCondition(prefetchConfig.loadInMemory)

    @Provides
    fun provideNativeAdProvider(): NativeAdProvider {
        // The ad provider is owned by the fragment, so injected consumers share the fragment's
        // instance instead of creating their own.
        return galleryFragment.nativeAdProvider
    }

    /**
     * The fragment itself is handed out as the FragmentSubscriber, which means GalleryFragment
     * must implement that type for this to compile.
     */
    @Deprecated("")
    @Provides
    fun provideFragmentSubscriber(): FragmentSubscriber = galleryFragment

    /**
     * The return type is inferred as GalleryFragment, so it is injected by that concrete type and
     * not as a subtype.
     */
    @Provides
    fun provideGalleryFragment() = galleryFragment

    @Provides
    @GalleryScope
    fun provideInAppReviewController(
        criterion: InAppReviewCriterion,
        activityLazy: Lazy<Activity>,
        prefsLazy: Lazy<Prefs>,
        innerEventsTrackerLazy: Lazy<InnerEventsTracker>
    ): InAppReviewController =
        if (criterion.isNeedShowInAppReview) {
            // Activity, Prefs and InnerEventsTracker are resolved only when the review is to be
            // shown; otherwise none of the three is obtained.
            RealInAppReviewController(activityLazy.get(), prefsLazy.get(), innerEventsTrackerLazy.get())
        } else {
            FakeInAppReviewController()
        }

    @Provides
    @GalleryScope
    fun provideSecretMemeManager(
        secreteMemeCriterion: SecreteMemeCriterion,
        secretMemeManager: Lazy<RealSecretMemeManager>
    ): SecretMemeManager =
        if (secreteMemeCriterion.isSecreteMemeEnabled() && galleryFragment is FeaturedFragment) {
            secretMemeManager.get()
        } else {
            FakeSecretMemeManager()
        }

}
