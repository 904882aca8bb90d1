/*
 * Supplies a Dagger graph with everything tied to one activity: the activity under each of its
 * supertypes, its task manager, fragment manager and lifecycle, and services scoped to that
 * activity. Several providers pick an implementation at injection time from an experiment flag, a
 * criterion, the activity's class or the current project. The alternatives they might not pick are
 * taken as Lazy, so only the chosen one is created through them. @ActivityScope providers build
 * their value once per component, while unscoped ones go back to the activity on every injection.
 * The @IntoSet providers add FragmentBuilder entries for onboarding and ad screens, each casting
 * the ActivityComponent to the dependencies type its fragment expects.
 */
package mobi.garlavel.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import co.milavia.bricks.ads.BannerAdManagerBase;
import co.milavia.bricks.ads.common.WrongRevenueTracker;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import co.milavia.bricks.extras.activity.ActionBarHolder;
import co.milavia.bricks.extras.activity.BaseActivity;
import co.milavia.bricks.rx.RxActivityResultManager;
import co.milavia.bricks.subscribe.ActivitySubscriber;
import co.milavia.bricks.tasks.TaskManager;

import com.miteza.webview.NativeAdViewBinder;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dependency.FragmentDependencies;
import kotlin.jvm.JvmClassMappingKt;
import mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment;
import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies;
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment;
import mobi.garlavel.interstitial.onstart.ui.AdmobInterstitialOnStartFragment;
import mobi.garlavel.onboarding.ask_review.horizontal.ui.OnboardingAskReviewPopup;
import mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

import javax.inject.Named;

import mobi.garlavel.ads.AdFactory;
import mobi.garlavel.ads.WrongRevenueTrackerImpl;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.activity.ActivityViewStateHolder;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.config.Project;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.OldGalleryFactory;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFactory;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.MenuIntentHandler;
import mobi.garlavel.main.MenuNavigationControllerProxy;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.NonMenuNavigationControllerProxy;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.regular.AnimatedMenuViewHolder;
import mobi.garlavel.main.menu.regular.MainMenuAdapter;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.menu.regular.MenuItemsProvider;
import mobi.garlavel.main.menu.regular.MenuToolbarResourcesHolder;
import mobi.garlavel.main.menu.regular.MenuViewHolder;
import mobi.garlavel.main.toolbar.FakeToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ToolbarFlipperManager;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.data.ChatsUnreadsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.GeoRequestsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.data.NewsMenuBadgeRepository;
import mobi.garlavel.main.toolbar.ab.badge.impl.FakeMenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.impl.MenuBadgeControllerImpl;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator;
import mobi.garlavel.social.share.sms.impl.CustomSmsContentShareTitleDecorator;
import mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTitleDecorator;
import mobi.garlavel.splash.SplashProgressPresenter;
import mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter;
import mobi.garlavel.splash.presenter.KekeSplashPresenter;
import mobi.garlavel.terms.model.UserUISessionStorage;

/**
 * Dagger module for one GarlaVelActivity. Every provider that reads the activity field answers for
 * that single activity, so one module instance belongs to one activity and its component.
 */
@Module
public class ActivityModule {

    public static final String NAME_ACTIVITY_LIFECYCLE = "activity";

    /**
     * Binds every listed supertype to the same GarlaVelActivity, so injecting Activity,
     * LifecycleOwner, FragmentActivity or another of them always yields the one activity instance.
     * No extra objects are created.
     */
    @Module
    public abstract class Bindings {
        @Binds
        public abstract ActionBarHolder bindActionBarHolder(GarlaVelActivity activity);

        @Binds
        public abstract ActivitySubscriber bindActivitySubscriber(GarlaVelActivity activity);

        @Binds
        public abstract Activity bindActivity(GarlaVelActivity activity);

        @Binds
        public abstract LifecycleOwner bindLifecycleOwner(GarlaVelActivity activity);

        @Binds
        public abstract AppCompatActivity bindAppCompatActivity(GarlaVelActivity activity);

        @Binds
        public abstract FragmentActivity bindFragmentActivity(GarlaVelActivity activity);

        @Binds
        public abstract BaseActivity bindBaseActivity(GarlaVelActivity activity);

        @Binds
        public abstract ActivityViewStateHolder bindViewStateHolder(ActivityViewStatesHolderImpl viewStatesHolder);

        /**
         * This ComponentActivity is the androidx.core.app class, bound to the same activity
         * instance as the rest.
         */
        @Binds
        public abstract ComponentActivity bindSupportActivity(GarlaVelActivity activity);
    }

    /**
     * Set once by the constructor and never reassigned. The unscoped providers read it on every
     * call, and the navigation and toolbar providers test its runtime class.
     */
    private final GarlaVelActivity activity;

    /**
     * Because the module holds state and has no no-arg constructor, Dagger cannot create it, so
     * whoever builds the component must pass this instance in.
     */
    public ActivityModule(GarlaVelActivity activity) {
        this.activity = activity;
    }

    @Provides
    public GarlaVelActivity provideGarlaVelActivity() {
        return activity;
    }

    /**
     * Unscoped, so every injection asks the activity again and returns whatever getTaskManager
     * gives at that moment.
     */
    @Provides
    public TaskManager provideTaskManager() {
        return activity.getTaskManager();
    }

    @Provides
    @ActivityScope
    public SmsContentShareTitleDecorator provideSmsContentShareTitleDecorator(Context context, GarlaVelAppExperimentsHelper experimentsHelper) {
        // Since the result is activity-scoped, the flag is read once per component. A later change
        // to the flag leaves an already-built decorator in place.
        if (experimentsHelper.getSmsText().isCustomContentSmsSharingTitleEnabled()) {
            return new CustomSmsContentShareTitleDecorator(context);
        } else {
            return new DefaultSmsContentShareTitleDecorator(context);
        }
    }

    @Provides
    @ActivityScope
    public BannerAdManagerBase provideBannerAdManager(AdFactory adFactory, Activity activity) {
        // The Activity parameter resolves through Bindings to the same instance as the field, so
        // the ad factory builds one banner manager per activity component.
        return adFactory.instanceBannerManager(activity);
    }

    @Provides
    @ActivityScope
    public final MenuBadgeController provideMenuBadgeController(
            MenuBadgeCriterion menuBadgeCriterion,
            Lazy<AuthSessionManager> authSessionManagerLazy,
            Lazy<GeoRequestsMenuBadgeRepository> geoRequestsMenuBadgeRepositoryLazy,
            Lazy<ChatsUnreadsMenuBadgeRepository> chatsUnreadsMenuBadgeRepositoryLazy,
            Lazy<NewsMenuBadgeRepository> newsMenuBadgeRepositoryLazy
    ) {
        // Only the criterion is resolved up front. The four Lazy collaborators are fetched only
        // when the badge is enabled, and then all together, so a disabled badge never requests
        // them.
        if (menuBadgeCriterion.isMenuBadgeEnabled()) {
            return new MenuBadgeControllerImpl(
                    authSessionManagerLazy.get(),
                    geoRequestsMenuBadgeRepositoryLazy.get(),
                    chatsUnreadsMenuBadgeRepositoryLazy.get(),
                    newsMenuBadgeRepositoryLazy.get());
        } else {
            return new FakeMenuBadgeController();
        }
    }

    @Provides
    @ActivityScope
    public final MenuViewHolder provideMenuViewHolder(Activity activity,
                                                      MainMenuAdapter menuAdapter,
                                                      UnreadCountMessagesUpdater unreadCountMessagesUpdater,
                                                      MenuActionsDirector menuActionsDirector,
                                                      MenuToolbarResourcesHolder menuToolbarResourcesHolder,
                                                      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
                                                      NewSectionNamesCriterion newSectionNamesCriterion,
                                                      MenuItemsProvider menuItemsProvider,
                                                      RecommendedFeedCriterion recommendedFeedCriterion,
                                                      ExploreMainPageCriterion exploreMainPageCriterion,
                                                      InterstitialActionClickController interstitialActionClickController) {
        // Returns the animated implementation typed as MenuViewHolder. The constructor takes its
        // arguments by position, so their order must match it.
        return new AnimatedMenuViewHolder(
                activity,
                menuAdapter,
                unreadCountMessagesUpdater,
                menuActionsDirector,
                menuToolbarResourcesHolder,
                menuItemsProvider,
                recommendedFeedCriterion,
                exploreMainPageCriterion,
                interstitialActionClickController
        );
    }

    @Provides
    @ActivityScope
    public NavigationControllerProxy provideNavigatorControllerProxy(Lazy<MenuIntentHandler> menuIntentHandler) {
        // Decided by the activity's runtime class when the component first provides the proxy.
        // Non-menu activities never call get on the Lazy, so they never request a
        // MenuIntentHandler.
        if (activity instanceof MenuActivity)
            return new MenuNavigationControllerProxy(menuIntentHandler.get());
        else
            return new NonMenuNavigationControllerProxy(activity);
    }

    @Provides
    @ActivityScope
    public ToolbarFlipperManager getToolbarViewFlipperHelper(Lazy<MenuController> menuControllerLazy) {
        if (activity instanceof MenuActivity) {
            // For menu activities, the flipper is the one owned by the MenuController. Other
            // activities get a FakeToolbarFlipperManager and never request a MenuController.
            return menuControllerLazy.get().getMenuToolbarFlipper();
        } else {
            return new FakeToolbarFlipperManager();
        }
    }

    @Provides
    @ActivityScope
    public IntroManager provideIntroCriterion(UserUISessionStorage userUISessionStorage,
                                              Prefs prefs,
                                              VerticalFeedCriterion verticalFeedCriterion) {
        // Delegates to the overridable factory method, so a subclass of this module can supply
        // another IntroManager while the scope stays on this provider.
        return createIntroManager(userUISessionStorage, prefs, verticalFeedCriterion);
    }

    /**
     * Protected and not annotated, so Dagger does not see it. Scoping comes from
     * provideIntroCriterion, which calls it.
     */
    protected IntroManager createIntroManager(UserUISessionStorage userUISessionStorage,
                                              Prefs prefs,
                                              VerticalFeedCriterion verticalFeedCriterion) {
        return new IntroManager(userUISessionStorage, prefs, verticalFeedCriterion);
    }

    @Provides
    public FragmentManager provideFragmentManager() {
        // Unscoped: every injection reads the activity's support fragment manager afresh rather
        // than holding a cached copy.
        return activity.getSupportFragmentManager();
    }

    @Provides
    @ActivityScope
    public final BitmapPool provideBitmapPool(BitmapPoolProvider bitmapPoolProvider) {
        // The pool itself comes from BitmapPoolProvider. Scoping only caches the reference handed
        // out within this component.
        return bitmapPoolProvider.getBitmapPool();
    }

    @Provides
    @Named(NAME_ACTIVITY_LIFECYCLE)
    public Lifecycle provideActivityLifecycle() {
        return activity.getLifecycle();
    }

    @Provides
    public Lifecycle provideLifecycle() {
        // Same object as the named binding. Having both lets unqualified and "activity"-qualified
        // Lifecycle requests resolve.
        return activity.getLifecycle();
    }

    @Provides
    @ActivityScope
    public RxActivityResultManager provideRxActivityResultManager() {
        // A new manager is created per component and shared by every injectee of this activity's
        // graph.
        return new RxActivityResultManager();
    }

    @Provides
    @ActivityScope
    public GalleryFactory provideGalleryFactory(VerticalFeedCriterion verticalFeedCriterion, HorizontalFeedCriterion horizontalFeedCriterion) {
        // For example, vertical v2 off and horizontal on gives NewGalleryFactory, and both off
        // gives OldGalleryFactory. The || stops early, so the horizontal flag is not queried when
        // the vertical one is true.
        if (verticalFeedCriterion.isVerticalFeedV2Enabled() || horizontalFeedCriterion.isHorizontalFeedEnabled()) {
            return new NewGalleryFactory();
        }
        return new OldGalleryFactory();
    }

    @Provides
    public WrongRevenueTracker provideMaxWrongRevenueTracker(LogsFacade logsFacade) {
        // Unscoped: each injection creates a fresh tracker wrapping the injected LogsFacade.
        return new WrongRevenueTrackerImpl(logsFacade);
    }

    @Provides
    @ActivityScope
    public SplashProgressPresenter provideSplashProgressPresenter(Lazy<DefaultSplashProgressPresenter> defaultSplashProgressPresenter,
                                                                  Lazy<KekeSplashPresenter> kekeSplashPresenter) {
        // KEKE_DE gets the Keke presenter and every other project gets the default one. Because
        // both arrive as Lazy, only the presenter picked here is created through them.
        switch (Project.getCurrent()) {
            case KEKE_DE:
                return kekeSplashPresenter.get();
            default:
                return defaultSplashProgressPresenter.get();
        }
    }

    /** Binds the in-house ads of the screen's lists to their views (one binder for the screen). */
    @Provides
    @ActivityScope
    public NativeAdViewBinder provideNativeAdViewBinder() {
        return new NativeAdViewBinder();
    }

    /**
     * The app-open ad's loader page, made with the activity graph: the graph (ActivityGraph) is
     * the page's dependencies as well.
     */
    @Provides
    @IntoSet
    public FragmentBuilder<?> provideAdmobAppOpenFragment(ActivityComponent component) {
        // The cast requires the ActivityComponent to also implement AdmobAppOpenDependencies,
        // otherwise provision throws ClassCastException. @IntoSet adds the builder to the
        // Set<FragmentBuilder<?>> binding.
        return AdmobAppOpenLoaderFragment.Companion.createBuilder((AdmobAppOpenDependencies) component);
    }

    /** The anti-fraud block of the onboarding, made with the activity graph as its dependencies. */
    @Provides
    @IntoSet
    public FragmentBuilder<?> provideAfBlockingFragment(ActivityComponent component) {
        // The builder is keyed by the fragment's Kotlin class. Its build method creates a new
        // fragment on each call, so the cast to FragmentDependencies happens when build runs, not
        // when the builder is provided.
        return new FragmentBuilder<AfBlockingDialogFragment>(JvmClassMappingKt.getKotlinClass(AfBlockingDialogFragment.class)) {
            @Override
            public AfBlockingDialogFragment build() {
                return new AfBlockingDialogFragment((FragmentDependencies) component);
            }
        };
    }

    /** The onboarding's notifications frequency page, made with the activity graph as its dependencies. */
    @Provides
    @IntoSet
    public FragmentBuilder<?> provideNotificationsFrequencyFragment(ActivityComponent component) {
        // Same pattern as the anti-fraud entry. Each build call yields a new fragment backed by
        // the shared activity component.
        return new FragmentBuilder<NotificationsFrequencyFragment>(JvmClassMappingKt.getKotlinClass(NotificationsFrequencyFragment.class)) {
            @Override
            public NotificationsFrequencyFragment build() {
                return new NotificationsFrequencyFragment((FragmentDependencies) component);
            }
        };
    }

    /** The interstitial on start's loader page, made with the activity graph as its dependencies. */
    @Provides
    @IntoSet
    public FragmentBuilder<?> provideAdmobInterstitialOnStartFragment(ActivityComponent component) {
        // Unlike the app-open entry, this one is an anonymous builder rather than a companion
        // factory, and casts to the general FragmentDependencies type.
        return new FragmentBuilder<AdmobInterstitialOnStartFragment>(JvmClassMappingKt.getKotlinClass(AdmobInterstitialOnStartFragment.class)) {
            @Override
            public AdmobInterstitialOnStartFragment build() {
                return new AdmobInterstitialOnStartFragment((FragmentDependencies) component);
            }
        };
    }

    /** The ask-review popup, made with the activity graph as its dependencies. */
    @Provides
    @IntoSet
    public FragmentBuilder<?> provideOnboardingAskReviewPopup(ActivityComponent component) {
        // The final set entry. Each build call creates a new popup that reads its dependencies
        // from the activity component.
        return new FragmentBuilder<OnboardingAskReviewPopup>(JvmClassMappingKt.getKotlinClass(OnboardingAskReviewPopup.class)) {
            @Override
            public OnboardingAskReviewPopup build() {
                return new OnboardingAskReviewPopup((FragmentDependencies) component);
            }
        };
    }
}
