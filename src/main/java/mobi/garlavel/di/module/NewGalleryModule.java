/*
 * Supplies the new gallery pager's graph from the one NewGalleryFragment passed in at
 * construction. The graph gets the fragment itself under two types, two view models kept in the
 * fragment's ViewModelStore, and, for each feature, a real or do-nothing implementation. That
 * implementation is picked by reading a criterion or experiment flag when the binding is
 * requested. Real implementations arrive as Lazy parameters, so the branch not taken never builds
 * its object or that object's dependencies. Methods marked @GalleryScope run once per component
 * and fix their choice for its lifetime, while unscoped ones run again at every injection.
 */
package mobi.garlavel.di.module;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Named;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.subscribe.FragmentSubscriber;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.di.ViewModelHelper;
import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.content.DefaultContentSharePopupViewController;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsViewModel;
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
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.vertical.LongContentCutCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.FakeContentViewedPositionController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedCriterion;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeControllerImpl;
import mobi.garlavel.gallery_new.fetch.IntervalCalculator;
import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider;
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryPositionAttachCondition;
import mobi.garlavel.gallery_new.pagination.PaginationSettings;
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;
import mobi.garlavel.gallery_new.analytics.NewRealContentViewedPositionController;
import mobi.garlavel.gallery_new.analytics.RealContentViewedTimeManager;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.HorizontalFeedItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.VerticalFeedItemTouchPresenter;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.RealGarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.review.impl.FakeInAppReviewController;
import mobi.garlavel.review.impl.RealInAppReviewController;
import mobi.garlavel.gallery.tutorials.intro.FakeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.horizontal.StaticSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.horizontal.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.StaticVerticalSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * The new feeds' pager module (NewGalleryGraph), built around one pager fragment, with the methods of
 * its checked-in factories whose classes exist; the graph's own bindings (NewGalleryGraph.NewGalleryBindings)
 * give the rest.
 */
@Module
public class NewGalleryModule {

    /**
     * The only state the module holds; it is both a provided value and the ViewModelStoreOwner for
     * the view models below.
     */
    private final NewGalleryFragment galleryFragment;

    public NewGalleryModule(NewGalleryFragment galleryFragment) {
        // The fragment is stored as given, and nothing is read from it until a provide method
        // runs.
        this.galleryFragment = galleryFragment;
    }

    @Provides
    NewGalleryFragment provideGalleryFragment() {
        // Hands out the construction-time fragment, so every consumer in this graph sees that one
        // instance.
        return galleryFragment;
    }

    @Provides
    FragmentSubscriber provideFragmentSubscriber() {
        // Returns the same fragment object as provideGalleryFragment, exposed through its
        // FragmentSubscriber type.
        return galleryFragment;
    }

    /** The fragment's own analytics view model (kept across its recreation). */
    @Provides
    @GalleryScope
    GalleryAnalyticsViewModel provideGalleryAnalyticsViewModel() {
        // ViewModelProvider returns the analytics view model already in the fragment's store when
        // there is one and calls the factory only otherwise. The lambda ignores the handle it
        // receives and builds an empty GalleryAnalyticsViewModel. @GalleryScope also keeps the
        // first result for the component's lifetime.
        return new ViewModelProvider(galleryFragment,
                new ViewModelHelper.SavedProviderBaseFactory<>(galleryFragment, null, handle -> new GalleryAnalyticsViewModel()))
                .get(GalleryAnalyticsViewModel.class);
    }

    /** The collective section's promo popup shows only where the tabs or the new section names are on. */
    @Provides
    @GalleryScope
    ICollectivePromoPopupController provideCollectivePromoPopupController(
            FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
            NewSectionNamesCriterion newSectionNamesCriterion,
            @Named("CHILD_FRAGMENT_MANAGER") Lazy<FragmentManager> fragmentManager, Lazy<Prefs> prefs) {
        // The conditional operator binds looser than ||, so either flag being true selects the
        // real controller. For example, tabs off and new names on still gives
        // CollectivePromoPopupController. Only that branch resolves the Lazy fragment manager and
        // prefs, so with both flags false neither is created.
        return featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()
                || newSectionNamesCriterion.isNewSectionNamesEnabled()
                ? new CollectivePromoPopupController(fragmentManager.get(), prefs.get())
                : new FakeCollectivePromoPopupController();
    }

    @Provides
    @GalleryScope
    AdapterItemDelegate provideAdapterItemDelegate(NewGalleryAdapterItemsDelegate adapterItemsDelegate) {
        // Exposes the injected NewGalleryAdapterItemsDelegate under the AdapterItemDelegate type,
        // cached once per gallery component.
        return adapterItemsDelegate;
    }

    /** The connection type is sent only when its criterion is on. */
    @Provides
    @GalleryScope
    ClientConnectionProvider provideClientConnectionProvider(MlClientConnectionCriterion criterion,
                                                             Lazy<ConnectivityMonitor> connectivityMonitor) {
        // The criterion is read once, since the method is scoped to the gallery component. With it
        // off, the ConnectivityMonitor Lazy is never resolved and the fake provider is returned.
        return criterion.isMlClientConnectionEnabled()
                ? new ImplClientConnectionProvider(connectivityMonitor.get()) : new FakeClientConnectionProvider();
    }

    /** The feed's sound state is sent only when its criterion is on. */
    @Provides
    @GalleryScope
    ClientSoundStateProvider provideClientSoundStateProvider(MlSoundStateCriterion mlSoundStateCriterion,
                                                             Lazy<FeedSoundStateCriterion> feedSoundStateCriterion) {
        // The feed sound criterion is resolved only on the enabled path, where it is handed to the
        // real provider.
        return mlSoundStateCriterion.isMlSoundStateSendingEnabled()
                ? new ClientSoundStateProviderImpl(feedSoundStateCriterion.get()) : new FakeClientSoundStateProvider();
    }

    @Provides
    @GalleryScope
    GalleryLottieAnimator provideGalleryLottieAnimator(GalleryLottieAnimationPresenter presenter) {
        // Hands the injected presenter back as the animator; the scope keeps that first presenter
        // for every later GalleryLottieAnimator request in the component.
        return presenter;
    }

    /** The smiles' view model lives with the pager fragment, so a request in flight outlives its recreation. */
    @Provides
    @GalleryScope
    BottomPanelViewModel provideBottomPanelViewModel(PutSmileInteractions putSmileInteractions,
                                                     DeleteSmileInteractions deleteSmileInteractions,
                                                     PutUnsmileInteractions putUnsmileInteractions,
                                                     DeleteUnsmileInteractions deleteUnsmileInteractions,
                                                     TrackingValueProvider trackingValueProvider,
                                                     ProfileUpdateHelper profileUpdateHelper) {
        // This factory ignores modelClass and always builds a BottomPanelViewModel from the
        // captured interactions and profile helper. ViewModelProvider calls it only when the
        // fragment's store lacks one, so after a recreation the stored instance is reused and the
        // newly injected arguments never reach it.
        return new ViewModelProvider(galleryFragment, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds because the provider is asked only for
                // BottomPanelViewModel.class.
                return (T) new BottomPanelViewModel(putSmileInteractions, deleteSmileInteractions, putUnsmileInteractions,
                        deleteUnsmileInteractions, profileUpdateHelper);
            }
        }).get(BottomPanelViewModel.class);
    }

    /** The horizontal pager has one bottom panel for the page on screen; the vertical feed's pages have their own. */
    @Provides
    @GalleryScope
    GalleryBottomPanelPresenter provideGalleryItemBottomPanelPresenter(VerticalFeedCriterion criterion,
                                                                       Lazy<RealGalleryBottomPanelPresenter> presenter) {
        // When the vertical feed is off, the real shared presenter is built and returned. When it
        // is on, the Lazy stays unresolved and a presenter whose attach and detach do nothing
        // stands in.
        if (!criterion.isVerticalFeedEnabled()) {
            return presenter.get();
        }
        return new GalleryBottomPanelPresenter() {
            @Override
            public void attach(View view, Bundle args) {
            }

            @Override
            public void detach() {
            }
        };
    }

    /** A content page of the vertical feed has its own bottom panel. */
    @Provides
    GarlaVelItemBottomPanelPresenter provideGarlaVelItemBottomPanelPresenter(VerticalFeedCriterion criterion,
                                                                             Lazy<RealGarlaVelItemBottomPanelPresenter> presenter) {
        // The inverse of the pager-level choice: the real per-page presenter is used only with the
        // vertical feed on. The method has no scope, so it runs again at every injection.
        if (criterion.isVerticalFeedEnabled()) {
            return presenter.get();
        }
        return new GarlaVelItemBottomPanelPresenter() {
            @Override
            public void attach(View view, Bundle args) {
            }

            @Override
            public void detach() {
            }
        };
    }

    /** A content's viewed time is reported only with its experiment on. */
    @Provides
    @GalleryScope
    ContentViewedTimeManager provideContentViewedTimeController(GarlaVelAppExperimentsHelper experimentsHelper,
                                                                Lazy<RealContentViewedTimeManager> realContentViewedTimeManager) {
        if (experimentsHelper.getContentViewedTimeEvent().isContentViewedTimeEventEnabled()) {
            return realContentViewedTimeManager.get();
        }
        return new ContentViewedTimeManager() {
            @Override
            public void onContentSelected(GarlaVel content) {
            }

            @Override
            public void onContentDeselected() {
            }
        };
    }

    /** The ranking session's viewed position is counted only in its experiment. */
    @Provides
    @GalleryScope
    ContentViewedPositionController provideContentViewedPositionController(GarlaVelAppExperimentsHelper experimentsHelper,
                                                                           Lazy<NewRealContentViewedPositionController> newRealContentViewedPositionController) {
        // Only an enabled ranking session time experiment resolves the Lazy real controller;
        // otherwise a FakeContentViewedPositionController is made.
        return experimentsHelper.getRankingSessionTimeExperiment().getRankingSessionTimeEnabled()
                ? newRealContentViewedPositionController.get() : new FakeContentViewedPositionController();
    }

    @Provides
    ItemTouchPresenter provideItemTouchPresenter(VerticalFeedCriterion criterion,
                                                 Lazy<HorizontalFeedItemTouchPresenter> horizontalTouchPresenter,
                                                 Lazy<VerticalFeedItemTouchPresenter> verticalTouchPresenter) {
        // Unscoped, so each injection reads the criterion again, and only the matching Lazy is
        // resolved while the other presenter stays unbuilt.
        return criterion.isVerticalFeedEnabled() ? verticalTouchPresenter.get() : horizontalTouchPresenter.get();
    }

    /** The vertical and horizontal feeds' decorators are in no file: the pages stay undecorated either way. */
    @Provides
    @GalleryScope
    GalleryItemDecorator provideGalleryItemDecorator(VerticalFeedCriterion criterion) {
        // The anonymous body overrides nothing, so the decorator keeps only the behaviour
        // GalleryItemDecorator itself defines.
        return new GalleryItemDecorator() {
        };
    }

    /** The store review is asked while its criterion allows, as GalleryModule's. */
    @Provides
    @GalleryScope
    InAppReviewController provideInAppReviewController(InAppReviewCriterion criterion, Lazy<Activity> activity,
                                                       Lazy<Prefs> prefs, Lazy<InnerEventsTracker> eventsTracker) {
        // When the criterion says no review is needed, the activity, prefs and events tracker are
        // never resolved and the fake controller is used. The scope fixes this choice for the
        // component.
        return criterion.isNeedShowInAppReview()
                ? new RealInAppReviewController(activity.get(), prefs.get(), eventsTracker.get())
                : new FakeInAppReviewController();
    }

    /**
     * The first launch's intro, as GalleryModule's: none once it was shown; the vertical feed's
     * swipe-up intro where that feed is on, else the swipe intro; the horizontal feed's experiment
     * shows each with a still picture.
     */
    @Provides
    @GalleryScope
    IntroViewController provideIntroViewController(IntroManager introManager,
                                                   VerticalFeedCriterion verticalCriterion,
                                                   HorizontalFeedCriterion horizontalCriterion,
                                                   Lazy<SwipeIntroViewController> swipeIntro,
                                                   Lazy<StaticSwipeIntroViewController> staticSwipeIntro,
                                                   Lazy<VerticalSwipeIntroViewController> verticalSwipeIntro,
                                                   Lazy<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntro) {
        // Checked first, so an intro that was already shown yields the fake controller whatever
        // either feed criterion says.
        if (!introManager.needShowIntro()) {
            return new FakeIntroViewController();
        }
        // For example, with the vertical and horizontal criteria both on, the static vertical
        // intro is chosen, while vertical on and horizontal off gives the animated vertical one.
        // With vertical off, the same horizontal flag picks between the static and plain swipe
        // intros.
        boolean still = horizontalCriterion.isHorizontalFeedEnabled();
        // The vertical criterion decides the intro family; the horizontal one only decides whether
        // its picture is static.
        if (verticalCriterion.isVerticalFeedEnabled()) {
            return still ? staticVerticalSwipeIntro.get() : verticalSwipeIntro.get();
        }
        return still ? staticSwipeIntro.get() : swipeIntro.get();
    }

    /** The vertical feed's pages carry their own bottom panel under the content. */
    @Provides
    ItemsLayoutProvider provideItemsLayoutProvider(VerticalFeedCriterion criterion) {
        // Passes the vertical feed flag straight to the layout provider, which is made new for
        // each injection.
        return new ItemsLayoutProvider(criterion.isVerticalFeedEnabled());
    }

    /** A content's share sheet (the networks and the content's actions). */
    @Provides
    @GalleryScope
    ContentSharePopupViewController provideContentSharePopupViewController(DefaultContentSharePopupViewController controller) {
        // Binds the default share popup controller to its interface, one per gallery component.
        return controller;
    }

    /** The pages' paging threshold (nothing in the build reads one). */
    @Provides
    PaginationSettings provideFeedThresholdProvider(VerticalFeedCriterion verticalFeedCriterion) {
        // A new PaginationSettings from its no-argument constructor on each injection.
        return new PaginationSettings();
    }

    /** The items to fetch around the visible ones (nothing in the build asks). */
    @Provides
    IntervalCalculator provideIntervalCalculator(VerticalFeedCriterion criterion, Lazy<GalleryVisibleItemsRangeProvider> visibleItemsRange) {
        // Returns a new IntervalCalculator for each injection; the module carries no state from
        // one to the next.
        return new IntervalCalculator();
    }

    /** When a page attaches its content (nothing in the build asks). */
    @Provides
    NewGalleryPositionAttachCondition provideGalleryPositionAttachCondition(PrefetchConfig config, VerticalFeedCriterion criterion) {
        // A fresh NewGalleryPositionAttachCondition for each injection, from its no-argument
        // constructor.
        return new NewGalleryPositionAttachCondition();
    }

    /** The native ad page's holder (its taker, another version's ad page, is out). */
    @Provides
    NativeAdHolderProvider provideNativeAdProvider() {
        // Unscoped, so each injection gets its own holder and two consumers never share one.
        return new NativeAdHolderProvider();
    }

    /** The double native ad page's holder (its taker is in no file). */
    @Provides
    DoubleNativeAdHolderProvider provideDoubleNativeAdProvider() {
        // Also unscoped, so every injection builds a separate DoubleNativeAdHolderProvider.
        return new DoubleNativeAdHolderProvider();
    }

    /** The featured feed's content timer while its activity is gathered (feed_featured_activity), else the one that times nothing. */
    @Provides
    FeaturedContentTimeController provideFeaturedContentTimeController(FeedFeaturedCriterion feedFeaturedCriterion,
                                                                       Lazy<FeaturedContentTimeControllerImpl> realFeaturedContentTimeController) {
        // When disabled, a plain FeaturedContentTimeController is built directly and the Lazy real
        // implementation stays unresolved. The method is unscoped, so the flag is read at every
        // injection.
        return feedFeaturedCriterion.isEnabled() ? realFeaturedContentTimeController.get() : new FeaturedContentTimeController();
    }

    /** The cut of a content taller than the page (its criterion names no setting yet). */
    @Provides
    LongContentCutPresenter provideLongContentCutPresenter(LongContentCutCriterion criterion, GalleryAnalyticsEventsManager analyticsManager) {
        // Made new on each injection with no arguments.
        return new LongContentCutPresenter();
    }
}
