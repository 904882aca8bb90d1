/*
 * Turns the GalleryModule instance that GalleryGraph.Factory binds into each pager graph into
 * bindings. Every method receives that module, hands it the dependencies its provider method needs
 * and returns the result. Bindings marked @GalleryScope are built once per pager graph, and the
 * rest are rebuilt on every request. Where several implementations compete, such as the tiling
 * controllers, pager limiters or intro controllers, the candidates arrive as Lazy, so only those
 * whose get() the module calls are constructed. Two bindings reach the module through static
 * helper classes instead of its instance methods.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import javax.inject.Named;

import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.subscribe.FragmentSubscriber;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.GalleryTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeControllerImpl;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;
import mobi.garlavel.gallery.analytics.RealContentViewedPositionController;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.RealTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager;
import mobi.garlavel.gallery.items.recycleview.GalleryPositionAttachCondition;
import mobi.garlavel.gallery.items.recycleview.RecycleViewPagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.limiter.FakePagerLimiter;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.RealSecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.interstitial.secret_meme.SecreteMemeCriterion;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.InAppReviewCriterion;

/**
 * The first commit's GalleryModule in a feed pager's graph: the graph is made with a GalleryModule
 * of its pager (GalleryGraph.Factory, FragmentComponent's plus(GalleryModule)), and each binding is
 * the module's own method with its scope. GalleryModule is compiled with the app, before this
 * step, and two of its factories are checked in, so its methods are reached through this module.
 */
@Module
public abstract class GalleryModuleBindings {

    /**
     * Unscoped: every request calls the module again, and Dagger supplies a
     * GalleryAdapterItemsDelegate each time unless that class is scoped itself.
     */
    @Provides
    static AdapterItemDelegate adapterItemDelegate(GalleryModule module, GalleryAdapterItemsDelegate delegate) {
        return module.provideAdapterItemDelegate(delegate);
    }

    @Provides
    static PagerComponentsHolder pagerComponentsHolder(GalleryModule module, RecycleViewPagerComponentsHolder holder) {
        // The RecyclerView-based holder is a plain parameter rather than a Lazy one, so it is
        // constructed before the module's method decides what to return.
        return module.providePagerComponentsCreator(holder);
    }

    @Provides
    static TilingGalleryController tilingGalleryController(GalleryModule module, TilingManager tilingManager,
                                                           Lazy<FakeTilingGalleryController> fake,
                                                           Lazy<RealTilingGalleryController> real) {
        // TilingManager is built eagerly and passed along. The fake and real controllers stay
        // Lazy, so only the ones whose get() the module calls are created, and this is repeated on
        // each request because the binding is unscoped.
        return module.provideTilingGalleryController(tilingManager, fake, real);
    }

    @Provides
    @GalleryScope
    static GalleryAnalyticsViewModel galleryAnalyticsViewModel(GalleryModule module) {
        // Scoped, so every fragment and controller injected from one pager graph shares the same
        // analytics view model.
        return module.provideGalleryAnalyticsViewModel();
    }

    @Provides
    @GalleryScope
    static ContentViewedTimeController contentViewedTimeController(GalleryModule module, Lazy<ContentViewedTimeControllerImpl> controller,
                                                                   GarlaVelAppExperimentsHelper experimentsHelper) {
        // The experiments helper is passed as a value and the implementation as Lazy. Because the
        // result is scoped, whatever the module returns for the first request stays in place for
        // the life of the pager graph, even if the experiments change later.
        return module.provideContentViewedTimeController(controller, experimentsHelper);
    }

    @Provides
    @GalleryScope
    static ContentViewedPositionController contentViewedPositionController(GalleryModule module,
                                                                           Lazy<RealContentViewedPositionController> real,
                                                                           GarlaVelAppExperimentsHelper experimentsHelper) {
        // Only the real controller is offered, wrapped in Lazy. Any other result has to come from
        // the module's own method.
        return module.provideContentViewedPositionController(real, experimentsHelper);
    }

    @Provides
    static TrackingValueProvider trackingValueProvider(GalleryModule module, GalleryTrackingValueProvider provider) {
        return module.provideTrackingValueProvider(provider);
    }

    /**
     * Unscoped, so each PagerLimiter request runs the module's choice between the fake and the
     * gallery limiter again. Neither limiter is built unless the module calls get() on it.
     */
    @Provides
    static PagerLimiter pagerLimiter(GalleryModule module, Lazy<FakePagerLimiter> fakePagerLimiter,
                                     Lazy<GalleryPagerLimiter> galleryPagerLimiter) {
        return module.providePagerLimiter(fakePagerLimiter, galleryPagerLimiter);
    }

    @Provides
    @GalleryScope
    static ClientSoundStateProvider clientSoundStateProvider(GalleryModule module, MlSoundStateCriterion criterion,
                                                             Lazy<FeedSoundStateCriterion> feedSoundStateCriterion) {
        // MlSoundStateCriterion is resolved eagerly, while FeedSoundStateCriterion is Lazy and is
        // not constructed unless the module asks for it. The provider is scoped to the pager
        // graph.
        return module.provideClientSoundStateProvider(criterion, feedSoundStateCriterion);
    }

    @Provides
    @GalleryScope
    static ClientConnectionProvider clientConnectionProvider(GalleryModule module, MlClientConnectionCriterion criterion,
                                                             Lazy<ConnectivityMonitor> connectivityMonitor) {
        // ConnectivityMonitor is Lazy, so it is not resolved or built if the module's method never
        // calls get().
        return module.provideClientConnectionProvider(criterion, connectivityMonitor);
    }

    @Provides
    @GalleryScope
    static IntroViewController introViewController(GalleryModule module, IntroManager introManager,
                                                   VerticalFeedCriterion verticalFeedCriterion,
                                                   Lazy<SwipeIntroViewController> swipeIntroViewController,
                                                   Lazy<VerticalSwipeIntroViewController> verticalSwipeIntroViewController) {
        // Calls the static provideIntroViewController of
        // GalleryModule_ProvideIntroViewControllerFactory, passing the module first and the other
        // arguments in this method's order, instead of calling the module's instance method. The
        // @GalleryScope here still limits the result to one controller per pager graph.
        return GalleryModule_ProvideIntroViewControllerFactory.provideIntroViewController(module, introManager,
                verticalFeedCriterion, swipeIntroViewController, verticalSwipeIntroViewController);
    }

    @Provides
    static AugmentedGestureListener augmentedGestureListener(GalleryModule module) {
        // Unscoped: each request asks the module for a listener again.
        return module.provideAugmentedGestureListener();
    }

    @Provides
    @GalleryScope
    static ICollectivePromoPopupController collectivePromoPopupController(GalleryModule module,
                                                                          FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
                                                                          NewSectionNamesCriterion newSectionNamesCriterion,
                                                                          @Named("CHILD_FRAGMENT_MANAGER") FragmentManager fragmentManager,
                                                                          Prefs prefs) {
        return module.provideCollectivePromoPopupController(featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion,
                fragmentManager, prefs);
    }

    @Provides
    @GalleryScope
    static TransformPageManager transformPageManager(GalleryModule module, VerticalFeedCriterion verticalFeedCriterion,
                                                     Lazy<PageTransformNotifier> pageTransformNotifier,
                                                     Lazy<PagerScrollNotifier> pagerScrollNotifier) {
        // VerticalFeedCriterion is resolved eagerly, while both notifiers are Lazy. Only a
        // notifier the module calls get() on is created, and the scoped result is kept for the
        // pager graph.
        return module.provideTransformPageManager(verticalFeedCriterion, pageTransformNotifier, pagerScrollNotifier);
    }

    @Provides
    static GalleryPositionAttachCondition galleryPositionAttachCondition(GalleryModule module, PrefetchConfig prefetchConfig) {
        // Unscoped. PrefetchConfig is read from the enclosing graphs on each request.
        return module.provideGalleryPositionAttachCondition(prefetchConfig);
    }

    @Provides
    static NativeAdProvider nativeAdProvider(GalleryModule module) {
        return module.provideNativeAdProvider();
    }

    /**
     * The annotation silences the deprecation warning for using FragmentSubscriber in this method.
     */
    @SuppressWarnings("deprecation")
    @Provides
    static FragmentSubscriber fragmentSubscriber(GalleryModule module) {
        return module.provideFragmentSubscriber();
    }

    @Provides
    static GalleryFragment galleryFragment(GalleryModule module) {
        // Unscoped: whatever fragment the module's provideGalleryFragment returns is requested
        // again for each injection point.
        return module.provideGalleryFragment();
    }

    @Provides
    @GalleryScope
    static InAppReviewController inAppReviewController(GalleryModule module, InAppReviewCriterion criterion,
                                                       Lazy<Activity> activity, Lazy<Prefs> prefs,
                                                       Lazy<InnerEventsTracker> innerEventsTracker) {
        // Every dependency except the criterion is Lazy. The activity, prefs and tracker are
        // resolved only if the module's method calls get() on them.
        return module.provideInAppReviewController(criterion, activity, prefs, innerEventsTracker);
    }

    @Provides
    @GalleryScope
    static SecretMemeManager secretMemeManager(GalleryModule module, SecreteMemeCriterion secreteMemeCriterion,
                                               Lazy<RealSecretMemeManager> secretMemeManager) {
        // Takes the same static-helper path as the intro controller:
        // GalleryModule_ProvideSecretMemeManagerFactory receives the module and the two
        // dependencies in this method's order. The result is scoped to the pager graph.
        return GalleryModule_ProvideSecretMemeManagerFactory.provideSecretMemeManager(module, secreteMemeCriterion, secretMemeManager);
    }
}
