/*
 * Fills the injectable fields of a CommentsGalleryFragment from Dagger Provider objects that are
 * handed over once, when this injector is built. The static create method and the constructor only
 * store those providers, so no dependency is requested until injectMembers runs. injectMembers
 * then asks each provider for a value and passes it, with the fragment, to static field setters:
 * first those of ToolbarFragment_MembersInjector, then MenuFragment_MembersInjector, then
 * GalleryFragment_MembersInjector, and last this class's own loader setter. Apart from the stored
 * providers the class keeps no state, so one instance can inject any number of fragments. Each run
 * calls get() again on every provider except one, which is passed to the fragment as a Provider.
 */
package mobi.garlavel.comments.gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.ExtendedSlidingPanelListener;
import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.GalleryFragment_MembersInjector;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.GallerySnackViewer;
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.SharingButtonController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.TutorialsHelper;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.nativead.GalleryAdsReplacer;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.ux.GalleryUXStateSlidingPanelHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.inapp.BoostController;
import mobi.garlavel.interstitial.AdOnStartManager;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * Implements dagger.MembersInjector, whose single method sets fields on an instance that already
 * exists rather than constructing one. That suits types whose instances are created elsewhere, as
 * the Android platform does with fragments. Callers obtain the object and then hand it to
 * injectMembers. Only a fragment that has been through injectMembers has its injected fields
 * filled.
 */
@DaggerGenerated
public final class CommentsGalleryFragment_MembersInjector implements MembersInjector<CommentsGalleryFragment> {
    /**
     * Each field below is a javax.inject.Provider, a handle that yields a value when get() is
     * called. Holding handles instead of values defers every request until injectMembers, and the
     * fields are final, so the set of providers is fixed for the injector's lifetime. The first
     * eight fields, down to doubleBackPressedController, feed the toolbar and menu setters at the
     * top of injectMembers, in this same order.
     */
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    /**
     * A boxed Integer provider. injectMembers unboxes its value with intValue(), so a provider
     * that returns null throws NullPointerException at that call. By then the four fields written
     * before it are already set.
     */
    private final Provider<Integer> toolbarLayout;
    /**
     * The type's own name ends in Provider, but this field is a javax Provider that wraps a
     * FragmentAppearedProvider object. injectMembers calls get() on the outer handle and passes
     * the inner object on, so the fragment never sees the javax handle.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    private final Provider<DoubleBackPressedController> doubleBackPressedController;
    /**
     * From this field through scrollableChildViewHelper, every provider feeds a
     * GalleryFragment_MembersInjector setter. There are two similarly named delegate types. This
     * AdapterItemDelegate is a different type from the GalleryAdapterItemsDelegate two fields
     * down, and each goes to its own setter.
     */
    private final Provider<AdapterItemDelegate> adapterItemDelegate;
    private final Provider<SinglePlayerHolder> singlePlayerHolder;
    private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;
    private final Provider<ContentFilter<GarlaVel>> contentFilter;
    private final Provider<InnerAnalytic> innerAnalytic;
    private final Provider<NativeAdAnalytics> nativeAdAnalytics;
    /**
     * The same double naming occurs for GalleryContentProvider here and, further down, for the
     * state save id, tracking value, banner ad and smile resources types. In each case get() on
     * the javax handle yields the named object, which is what the fragment receives.
     */
    private final Provider<GalleryContentProvider> contentProvider;
    private final Provider<GalleryContentData> contentData;
    private final Provider<GalleryItemsProvider> itemsProvider;
    private final Provider<GalleryItemsData> itemsData;
    private final Provider<KeyboardController> keyboardController;
    private final Provider<ShareController> shareController;
    private final Provider<ProfileUpdateHelper> profileUpdateHelper;
    private final Provider<OverlayController> overlayController;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcher;
    private final Provider<SharePopupViewController> sharePopupViewController;
    private final Provider<MenuCacheRepository> menuCacheRepository;
    private final Provider<GallerySnackViewer> snackViewer;
    private final Provider<NativeAdFactory> nativeAdFactory;
    private final Provider<GalleryTagListener> tagListener;
    private final Provider<RootNavigationController> rootNavigationController;
    private final Provider<PagerLimiter> pagerLimiter;
    private final Provider<IUnreadsManager> unreadsManager;
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;
    private final Provider<NativeAdLogger> nativeAdLogger;
    private final Provider<GalleryStateOrmRepository> stateOrmRepository;
    private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;
    private final Provider<FrozenController> frozenController;
    private final Provider<GalleryViewItemEventListener> viewItemEventListener;
    private final Provider<TrackingValueProvider> trackingValueProvider;
    private final Provider<ContentRestoreChecker> contentRestoreChecker;
    private final Provider<GalleryPageTransformer> pageTransformer;
    private final Provider<PagerScrollNotifier> pagerScrollNotifier;
    private final Provider<PageTransformNotifier> pageTransformNotifier;
    private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;
    private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;
    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;
    private final Provider<GalleryItemStateController> itemStateController;
    private final Provider<PagerComponentsHolder> pagerComponentsHolder;
    private final Provider<CommentsEventsManager> commentsEventsManager;
    private final Provider<BannerAdProvider> bannerAdProvider;
    private final Provider<TutorialsHelper> tutorialsHelper;
    private final Provider<AuthSessionManager> authSessionManager;
    private final Provider<TilingGalleryController> tilingGalleryController;
    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;
    private final Provider<GalleryUXStateController> uxStateController;
    /**
     * Unlike every other field, this provider is never asked for a value by this class.
     * injectMembers passes the Provider object itself to the gallery setter, so any request for a
     * GalleryUXStateSlidingPanelHelper happens later, from the fragment, and may happen more than
     * once.
     */
    private final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;
    private final Provider<FrequencyStateDao> frequencyStateDao;
    private final Provider<GalleryBlockedUserController> blockedUserController;
    private final Provider<SaveContentViewModel> saveContentViewModel;
    private final Provider<BoostController> boostController;
    private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;
    private final Provider<BannerAdReportController> bannerAdReportController;
    private final Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder;
    private final Provider<SmileResourcesProvider> smileResourcesProvider;
    private final Provider<ExtendedSlidingPanelListener> slidingPanelListener;
    private final Provider<SharingButtonController> sharingButtonController;
    private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion;
    private final Provider<SnackHelper> snackHelper;
    private final Provider<AnonSmilesCriterion> anonSmilesCriterion;
    private final Provider<UserSmiledManager> userSmiledManager;
    private final Provider<ContentViewedTimeController> viewedTimeController;
    private final Provider<LastActionViewModel> lastActionViewModel;
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;
    private final Provider<ContentViewedPositionController> viewedPositionController;
    private final Provider<AdOnStartManager> interstitialOnStartManager;
    private final Provider<IntroViewController> introViewController;
    private final Provider<IntroManager> introManager;
    private final Provider<Prefs> prefs;
    private final Provider<IContentIdsSendingManager> contentIdsSendingManager;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterion;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;
    private final Provider<PagingLibrary3Criterion> pagingLibrary3Criterion;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;
    private final Provider<GalleryAdsReplacer> adsReplacer;
    private final Provider<PrefetchConfig> prefetchConfig;
    private final Provider<BanPopupController> banPopupController;
    private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;
    /**
     * The only provider whose value is written through this class's own setter,
     * injectCommentsGalleryLoader. It is read last in injectMembers.
     */
    private final Provider<CommentsGalleryLoader> commentsGalleryLoader;

    /**
     * Stores each argument in the matching field without calling it and without null checks. A
     * null argument therefore surfaces only as a NullPointerException when injectMembers reaches
     * that field. Because nothing is requested, building an injector creates none of the
     * dependencies. Arguments bind by position. The constructor, create and the field list share
     * one order, and a swap between two parameters with different Provider type arguments fails to
     * compile.
     */
    public CommentsGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<AdapterItemDelegate> adapterItemDelegateProvider, Provider<SinglePlayerHolder> singlePlayerHolderProvider, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<InnerAnalytic> innerAnalyticProvider, Provider<NativeAdAnalytics> nativeAdAnalyticsProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryContentData> contentDataProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<OverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider, Provider<SharePopupViewController> sharePopupViewControllerProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<GallerySnackViewer> snackViewerProvider, Provider<NativeAdFactory> nativeAdFactoryProvider, Provider<GalleryTagListener> tagListenerProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> pagerLimiterProvider, Provider<IUnreadsManager> unreadsManagerProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider, Provider<NativeAdLogger> nativeAdLoggerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<GalleryStateSaveIdProvider> stateSaveIdProviderProvider, Provider<FrozenController> frozenControllerProvider, Provider<GalleryViewItemEventListener> viewItemEventListenerProvider, Provider<TrackingValueProvider> trackingValueProviderProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<PagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider, Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider, Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider, Provider<GalleryItemStateController> itemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<TutorialsHelper> tutorialsHelperProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<TilingGalleryController> tilingGalleryControllerProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> uxStateControllerProvider, Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<GalleryBlockedUserController> blockedUserControllerProvider, Provider<SaveContentViewModel> saveContentViewModelProvider, Provider<BoostController> boostControllerProvider, Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider, Provider<BannerAdReportController> bannerAdReportControllerProvider, Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider, Provider<SmileResourcesProvider> smileResourcesProviderProvider, Provider<ExtendedSlidingPanelListener> slidingPanelListenerProvider, Provider<SharingButtonController> sharingButtonControllerProvider, Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider, Provider<SnackHelper> snackHelperProvider, Provider<AnonSmilesCriterion> anonSmilesCriterionProvider, Provider<UserSmiledManager> userSmiledManagerProvider, Provider<ContentViewedTimeController> viewedTimeControllerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> viewedPositionControllerProvider, Provider<AdOnStartManager> interstitialOnStartManagerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider, Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<GalleryAdsReplacer> adsReplacerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider, Provider<CommentsGalleryLoader> commentsGalleryLoaderProvider) {
        // The toolbar and menu providers are stored first, in the order injectMembers later reads
        // them.
        this.toolbarController = toolbarControllerProvider;
        this.fragmentViewStatesHolder = fragmentViewStatesHolderProvider;
        this.navigationControllerProxy = navigationControllerProxyProvider;
        this.popupQueuePresenter = popupQueuePresenterProvider;
        this.toolbarLayout = toolbarLayoutProvider;
        this.fragmentAppearedProvider = fragmentAppearedProviderProvider;
        this.menuBadgeToolbarController = menuBadgeToolbarControllerProvider;
        this.doubleBackPressedController = doubleBackPressedControllerProvider;
        this.adapterItemDelegate = adapterItemDelegateProvider;
        this.singlePlayerHolder = singlePlayerHolderProvider;
        this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegateProvider;
        this.contentFilter = contentFilterProvider;
        this.innerAnalytic = innerAnalyticProvider;
        this.nativeAdAnalytics = nativeAdAnalyticsProvider;
        this.contentProvider = contentProviderProvider;
        this.contentData = contentDataProvider;
        this.itemsProvider = itemsProviderProvider;
        this.itemsData = itemsDataProvider;
        this.keyboardController = keyboardControllerProvider;
        this.shareController = shareControllerProvider;
        this.profileUpdateHelper = profileUpdateHelperProvider;
        this.overlayController = overlayControllerProvider;
        // The view model factory is stored as a handle like the rest. injectMembers calls get() on
        // it once per fragment it injects.
        this.viewModelFactory = viewModelFactoryProvider;
        this.contentLoadDispatcher = contentLoadDispatcherProvider;
        this.sharePopupViewController = sharePopupViewControllerProvider;
        this.menuCacheRepository = menuCacheRepositoryProvider;
        this.snackViewer = snackViewerProvider;
        this.nativeAdFactory = nativeAdFactoryProvider;
        this.tagListener = tagListenerProvider;
        this.rootNavigationController = rootNavigationControllerProvider;
        this.pagerLimiter = pagerLimiterProvider;
        this.unreadsManager = unreadsManagerProvider;
        this.extraElementItemsManager = extraElementItemsManagerProvider;
        this.nativeAdLogger = nativeAdLoggerProvider;
        this.stateOrmRepository = stateOrmRepositoryProvider;
        this.stateSaveIdProvider = stateSaveIdProviderProvider;
        this.frozenController = frozenControllerProvider;
        this.viewItemEventListener = viewItemEventListenerProvider;
        this.trackingValueProvider = trackingValueProviderProvider;
        this.contentRestoreChecker = contentRestoreCheckerProvider;
        this.pageTransformer = pageTransformerProvider;
        this.pagerScrollNotifier = pagerScrollNotifierProvider;
        this.pageTransformNotifier = pageTransformNotifierProvider;
        this.topSlidingPanelFragmentsController = topSlidingPanelFragmentsControllerProvider;
        this.nativeAdReportWatcher = nativeAdReportWatcherProvider;
        this.watchdogNativeAdManager = watchdogNativeAdManagerProvider;
        this.itemStateController = itemStateControllerProvider;
        this.pagerComponentsHolder = pagerComponentsHolderProvider;
        this.commentsEventsManager = commentsEventsManagerProvider;
        this.bannerAdProvider = bannerAdProviderProvider;
        this.tutorialsHelper = tutorialsHelperProvider;
        this.authSessionManager = authSessionManagerProvider;
        this.tilingGalleryController = tilingGalleryControllerProvider;
        this.inAppInviteNotificationsController = inAppInviteNotificationsControllerProvider;
        this.uxStateController = uxStateControllerProvider;
        this.uxStateSlidingPanelHelper = uxStateSlidingPanelHelperProvider;
        this.frequencyStateDao = frequencyStateDaoProvider;
        this.blockedUserController = blockedUserControllerProvider;
        this.saveContentViewModel = saveContentViewModelProvider;
        this.boostController = boostControllerProvider;
        this.tutorialOverlayController = tutorialOverlayControllerProvider;
        this.bannerAdReportController = bannerAdReportControllerProvider;
        this.lottieAnimatorHolder = lottieAnimatorHolderProvider;
        this.smileResourcesProvider = smileResourcesProviderProvider;
        this.slidingPanelListener = slidingPanelListenerProvider;
        this.sharingButtonController = sharingButtonControllerProvider;
        this.verticalSwipesCriterion = verticalSwipesCriterionProvider;
        this.snackHelper = snackHelperProvider;
        this.anonSmilesCriterion = anonSmilesCriterionProvider;
        this.userSmiledManager = userSmiledManagerProvider;
        this.viewedTimeController = viewedTimeControllerProvider;
        this.lastActionViewModel = lastActionViewModelProvider;
        this.captchaBroadcastReceiver = captchaBroadcastReceiverProvider;
        this.viewedPositionController = viewedPositionControllerProvider;
        this.interstitialOnStartManager = interstitialOnStartManagerProvider;
        this.introViewController = introViewControllerProvider;
        this.introManager = introManagerProvider;
        this.prefs = prefsProvider;
        this.contentIdsSendingManager = contentIdsSendingManagerProvider;
        this.verticalFeedCriterion = verticalFeedCriterionProvider;
        this.recommendedFeedCriterion = recommendedFeedCriterionProvider;
        this.pagingLibrary3Criterion = pagingLibrary3CriterionProvider;
        this.appFeaturesHelper = appFeaturesHelperProvider;
        this.adsReplacer = adsReplacerProvider;
        this.prefetchConfig = prefetchConfigProvider;
        this.banPopupController = banPopupControllerProvider;
        this.scrollableChildViewHelper = scrollableChildViewHelperProvider;
        // Last assignment. It pairs with the final call in injectMembers, the only one that goes
        // through this class's own setter.
        this.commentsGalleryLoader = commentsGalleryLoaderProvider;
    }

    /**
     * Static factory that returns a new injector over the given providers. It adds no logic beyond
     * the constructor, but lets callers hold the result as the MembersInjector interface type
     * instead of this class. Each call yields a separate instance. Two instances given the same
     * providers behave alike, since the providers are their only state.
     */
    public static MembersInjector<CommentsGalleryFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<AdapterItemDelegate> adapterItemDelegateProvider, Provider<SinglePlayerHolder> singlePlayerHolderProvider, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<InnerAnalytic> innerAnalyticProvider, Provider<NativeAdAnalytics> nativeAdAnalyticsProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryContentData> contentDataProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<ProfileUpdateHelper> profileUpdateHelperProvider, Provider<OverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider, Provider<SharePopupViewController> sharePopupViewControllerProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<GallerySnackViewer> snackViewerProvider, Provider<NativeAdFactory> nativeAdFactoryProvider, Provider<GalleryTagListener> tagListenerProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> pagerLimiterProvider, Provider<IUnreadsManager> unreadsManagerProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider, Provider<NativeAdLogger> nativeAdLoggerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<GalleryStateSaveIdProvider> stateSaveIdProviderProvider, Provider<FrozenController> frozenControllerProvider, Provider<GalleryViewItemEventListener> viewItemEventListenerProvider, Provider<TrackingValueProvider> trackingValueProviderProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<PagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider, Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider, Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider, Provider<GalleryItemStateController> itemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<TutorialsHelper> tutorialsHelperProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<TilingGalleryController> tilingGalleryControllerProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> uxStateControllerProvider, Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<GalleryBlockedUserController> blockedUserControllerProvider, Provider<SaveContentViewModel> saveContentViewModelProvider, Provider<BoostController> boostControllerProvider, Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider, Provider<BannerAdReportController> bannerAdReportControllerProvider, Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider, Provider<SmileResourcesProvider> smileResourcesProviderProvider, Provider<ExtendedSlidingPanelListener> slidingPanelListenerProvider, Provider<SharingButtonController> sharingButtonControllerProvider, Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider, Provider<SnackHelper> snackHelperProvider, Provider<AnonSmilesCriterion> anonSmilesCriterionProvider, Provider<UserSmiledManager> userSmiledManagerProvider, Provider<ContentViewedTimeController> viewedTimeControllerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> viewedPositionControllerProvider, Provider<AdOnStartManager> interstitialOnStartManagerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider, Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<GalleryAdsReplacer> adsReplacerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<BanPopupController> banPopupControllerProvider, Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider, Provider<CommentsGalleryLoader> commentsGalleryLoaderProvider) {
        // Forwards every argument in exactly the parameter order. Because the constructor binds by
        // position, this call and the constructor signature must list the providers in the same
        // sequence.
        return new CommentsGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProviderProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, contentProviderProvider, contentDataProvider, itemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, snackViewerProvider, nativeAdFactoryProvider, tagListenerProvider, rootNavigationControllerProvider, pagerLimiterProvider, unreadsManagerProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, stateSaveIdProviderProvider, frozenControllerProvider, viewItemEventListenerProvider, trackingValueProviderProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topSlidingPanelFragmentsControllerProvider, nativeAdReportWatcherProvider, watchdogNativeAdManagerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProviderProvider, tutorialsHelperProvider, authSessionManagerProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, saveContentViewModelProvider, boostControllerProvider, tutorialOverlayControllerProvider, bannerAdReportControllerProvider, lottieAnimatorHolderProvider, smileResourcesProviderProvider, slidingPanelListenerProvider, sharingButtonControllerProvider, verticalSwipesCriterionProvider, snackHelperProvider, anonSmilesCriterionProvider, userSmiledManagerProvider, viewedTimeControllerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, viewedPositionControllerProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, contentIdsSendingManagerProvider, verticalFeedCriterionProvider, recommendedFeedCriterionProvider, pagingLibrary3CriterionProvider, appFeaturesHelperProvider, adsReplacerProvider, prefetchConfigProvider, banPopupControllerProvider, scrollableChildViewHelperProvider, commentsGalleryLoaderProvider);
    }

    /**
     * Writes the loader straight into the fragment field named in the annotation, which records
     * the fully qualified name of the field this setter assigns. Being static and taking both
     * objects, it can be called without an injector instance or any providers, for example to give
     * a fragment a prepared loader. The direct assignment compiles only because the field is
     * visible from this package, so it cannot be private. A null loader is stored as is.
     */
    @InjectedFieldSignature("mobi.garlavel.comments.gallery.CommentsGalleryFragment.commentsGalleryLoader")
    public static void injectCommentsGalleryLoader(CommentsGalleryFragment commentsGalleryFragment, CommentsGalleryLoader commentsGalleryLoader) {
        commentsGalleryFragment.commentsGalleryLoader = commentsGalleryLoader;
    }

    /**
     * Requests the providers one by one and writes each value into the fragment in a fixed order:
     * toolbar setters, then menu, then gallery, then the loader. Each provider is asked once per
     * call, so injecting two fragments asks twice, and whether they share an instance depends on
     * how each provider is bound. There is no rollback: if a get() throws, fields set earlier stay
     * set and later ones stay unset. Calling it again on the same fragment overwrites each field
     * with newly requested values.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(CommentsGalleryFragment commentsGalleryFragment) {
        // Toolbar-level fields are set first through ToolbarFragment_MembersInjector. The
        // CommentsGalleryFragment is passed to those setters directly, so its type must be
        // accepted by their parameter types. The same holds for the menu and gallery setters
        // below.
        ToolbarFragment_MembersInjector.injectToolbarController(commentsGalleryFragment, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(commentsGalleryFragment, this.fragmentViewStatesHolder.get());
        // Six menu-level fields follow through MenuFragment_MembersInjector. All of them are
        // written before any gallery field.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(commentsGalleryFragment, this.navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(commentsGalleryFragment, this.popupQueuePresenter.get());
        // The layout value arrives boxed and is unboxed here, so the setter receives a primitive
        // int. A null from the provider throws NullPointerException at this point, with the two
        // toolbar fields and the two menu fields above already set.
        MenuFragment_MembersInjector.injectMToolbarLayout(commentsGalleryFragment, this.toolbarLayout.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(commentsGalleryFragment, this.fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(commentsGalleryFragment, this.menuBadgeToolbarController.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(commentsGalleryFragment, this.doubleBackPressedController.get());
        // Gallery-level setters start here. Setter names and provider field names differ in
        // several places. For example, adapterItemDelegate goes to injectMAdapterItemsDelegate,
        // sharePopupViewController to injectSharePopupController, and stateOrmRepository to
        // injectStateRepository. Match a call to its dependency by the field it reads, not by the
        // setter's name.
        GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(commentsGalleryFragment, this.adapterItemDelegate.get());
        GalleryFragment_MembersInjector.injectSinglePlayerHolder(commentsGalleryFragment, this.singlePlayerHolder.get());
        GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(commentsGalleryFragment, this.galleryAdapterItemsDelegate.get());
        // The filter is bound with the type argument GarlaVel. A ContentFilter of any other element
        // type would not match this Provider at compile time.
        GalleryFragment_MembersInjector.injectContentFilter(commentsGalleryFragment, this.contentFilter.get());
        GalleryFragment_MembersInjector.injectInnerAnalytic(commentsGalleryFragment, this.innerAnalytic.get());
        GalleryFragment_MembersInjector.injectNativeAdAnalytics(commentsGalleryFragment, this.nativeAdAnalytics.get());
        // The content and items objects are requested in pairs, provider before data, each from
        // its own binding. This method does not pass one to the other, so any link between a
        // provider and its data object lies outside this class.
        GalleryFragment_MembersInjector.injectContentProvider(commentsGalleryFragment, this.contentProvider.get());
        GalleryFragment_MembersInjector.injectContentData(commentsGalleryFragment, this.contentData.get());
        GalleryFragment_MembersInjector.injectItemsProvider(commentsGalleryFragment, this.itemsProvider.get());
        GalleryFragment_MembersInjector.injectItemsData(commentsGalleryFragment, this.itemsData.get());
        GalleryFragment_MembersInjector.injectKeyboardController(commentsGalleryFragment, this.keyboardController.get());
        GalleryFragment_MembersInjector.injectShareController(commentsGalleryFragment, this.shareController.get());
        GalleryFragment_MembersInjector.injectProfileUpdateHelper(commentsGalleryFragment, this.profileUpdateHelper.get());
        GalleryFragment_MembersInjector.injectOverlayController(commentsGalleryFragment, this.overlayController.get());
        // The fragment receives the androidx ViewModelProvider.Factory itself, not view models.
        // Anything built through it is created later, outside this method.
        GalleryFragment_MembersInjector.injectViewModelFactory(commentsGalleryFragment, this.viewModelFactory.get());
        GalleryFragment_MembersInjector.injectContentLoadDispatcher(commentsGalleryFragment, this.contentLoadDispatcher.get());
        GalleryFragment_MembersInjector.injectSharePopupController(commentsGalleryFragment, this.sharePopupViewController.get());
        GalleryFragment_MembersInjector.injectMenuCacheRepository(commentsGalleryFragment, this.menuCacheRepository.get());
        GalleryFragment_MembersInjector.injectSnackViewer(commentsGalleryFragment, this.snackViewer.get());
        GalleryFragment_MembersInjector.injectNativeAdFactory(commentsGalleryFragment, this.nativeAdFactory.get());
        GalleryFragment_MembersInjector.injectTagListener(commentsGalleryFragment, this.tagListener.get());
        GalleryFragment_MembersInjector.injectRootNavigationController(commentsGalleryFragment, this.rootNavigationController.get());
        GalleryFragment_MembersInjector.injectPagerLimiter(commentsGalleryFragment, this.pagerLimiter.get());
        GalleryFragment_MembersInjector.injectUnreadsManager(commentsGalleryFragment, this.unreadsManager.get());
        // This provider is typed by an interface, so the fragment receives whatever implementation
        // the binding supplies. The setter name differs from the field name, which adds Items.
        GalleryFragment_MembersInjector.injectExtraElementsManager(commentsGalleryFragment, this.extraElementItemsManager.get());
        GalleryFragment_MembersInjector.injectNativeAdLogger(commentsGalleryFragment, this.nativeAdLogger.get());
        GalleryFragment_MembersInjector.injectStateRepository(commentsGalleryFragment, this.stateOrmRepository.get());
        GalleryFragment_MembersInjector.injectStateSaveIdProvider(commentsGalleryFragment, this.stateSaveIdProvider.get());
        GalleryFragment_MembersInjector.injectFrozenController(commentsGalleryFragment, this.frozenController.get());
        GalleryFragment_MembersInjector.injectItemEventListener(commentsGalleryFragment, this.viewItemEventListener.get());
        GalleryFragment_MembersInjector.injectTrackingValueProvider(commentsGalleryFragment, this.trackingValueProvider.get());
        // The value read from contentRestoreChecker goes to injectRestoreChecker. The shorter
        // setter name still refers to this ContentRestoreChecker.
        GalleryFragment_MembersInjector.injectRestoreChecker(commentsGalleryFragment, this.contentRestoreChecker.get());
        GalleryFragment_MembersInjector.injectPageTransformer(commentsGalleryFragment, this.pageTransformer.get());
        GalleryFragment_MembersInjector.injectPagerScrollNotifier(commentsGalleryFragment, this.pagerScrollNotifier.get());
        GalleryFragment_MembersInjector.injectPageTransformNotifier(commentsGalleryFragment, this.pageTransformNotifier.get());
        GalleryFragment_MembersInjector.injectTopPanelFragmentsController(commentsGalleryFragment, this.topSlidingPanelFragmentsController.get());
        // Ad-related objects are spread through the gallery group rather than grouped together.
        // These include the native ad factory, logger, report watcher and watchdog manager, the
        // banner provider and report controller, and the ads replacer. Each is requested from its
        // own provider, independently of the others, in this method.
        GalleryFragment_MembersInjector.injectNativeAdReportWatcher(commentsGalleryFragment, this.nativeAdReportWatcher.get());
        GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(commentsGalleryFragment, this.watchdogNativeAdManager.get());
        GalleryFragment_MembersInjector.injectItemStateController(commentsGalleryFragment, this.itemStateController.get());
        GalleryFragment_MembersInjector.injectPagerComponentsHolder(commentsGalleryFragment, this.pagerComponentsHolder.get());
        GalleryFragment_MembersInjector.injectCommentsEventsManager(commentsGalleryFragment, this.commentsEventsManager.get());
        GalleryFragment_MembersInjector.injectBannerAdProvider(commentsGalleryFragment, this.bannerAdProvider.get());
        GalleryFragment_MembersInjector.injectTutorialsHelper(commentsGalleryFragment, this.tutorialsHelper.get());
        GalleryFragment_MembersInjector.injectAuthSessionManager(commentsGalleryFragment, this.authSessionManager.get());
        GalleryFragment_MembersInjector.injectTilingController(commentsGalleryFragment, this.tilingGalleryController.get());
        GalleryFragment_MembersInjector.injectInAppInviteController(commentsGalleryFragment, this.inAppInviteNotificationsController.get());
        GalleryFragment_MembersInjector.injectUxStateController(commentsGalleryFragment, this.uxStateController.get());
        // Passes the Provider itself rather than a value, as the setter name says. This is the
        // single call in the method without get(), so the fragment decides when, and how often, to
        // request a GalleryUXStateSlidingPanelHelper.
        GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(commentsGalleryFragment, this.uxStateSlidingPanelHelper);
        GalleryFragment_MembersInjector.injectFrequencyStateDao(commentsGalleryFragment, this.frequencyStateDao.get());
        GalleryFragment_MembersInjector.injectBlockedUserController(commentsGalleryFragment, this.blockedUserController.get());
        // This view model instance comes straight from its own provider, not through the factory
        // set earlier, so it is requested at injection time like the other values.
        // LastActionViewModel, set further down, arrives the same way.
        GalleryFragment_MembersInjector.injectSaveContentViewModel(commentsGalleryFragment, this.saveContentViewModel.get());
        GalleryFragment_MembersInjector.injectBoostController(commentsGalleryFragment, this.boostController.get());
        GalleryFragment_MembersInjector.injectTutorialOverlayController(commentsGalleryFragment, this.tutorialOverlayController.get());
        GalleryFragment_MembersInjector.injectBannerAdReportController(commentsGalleryFragment, this.bannerAdReportController.get());
        GalleryFragment_MembersInjector.injectLottieAnimatorHolder(commentsGalleryFragment, this.lottieAnimatorHolder.get());
        GalleryFragment_MembersInjector.injectSmileResourcesProvider(commentsGalleryFragment, this.smileResourcesProvider.get());
        GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(commentsGalleryFragment, this.slidingPanelListener.get());
        GalleryFragment_MembersInjector.injectSharingButtonController(commentsGalleryFragment, this.sharingButtonController.get());
        // The criterion objects are injected as plain values: vertical swipes, anon smiles,
        // vertical feed, recommended feed and paging library. This method only stores them and
        // never queries them.
        GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(commentsGalleryFragment, this.verticalSwipesCriterion.get());
        GalleryFragment_MembersInjector.injectSnackHelper(commentsGalleryFragment, this.snackHelper.get());
        GalleryFragment_MembersInjector.injectAnonSmilesCriterion(commentsGalleryFragment, this.anonSmilesCriterion.get());
        GalleryFragment_MembersInjector.injectUserSmiledManager(commentsGalleryFragment, this.userSmiledManager.get());
        GalleryFragment_MembersInjector.injectViewedTimeController(commentsGalleryFragment, this.viewedTimeController.get());
        GalleryFragment_MembersInjector.injectLastActionViewModel(commentsGalleryFragment, this.lastActionViewModel.get());
        GalleryFragment_MembersInjector.injectCaptchaReceiver(commentsGalleryFragment, this.captchaBroadcastReceiver.get());
        GalleryFragment_MembersInjector.injectViewedPositionController(commentsGalleryFragment, this.viewedPositionController.get());
        // The AdOnStartManager value is handed to injectInterstitialManager, while the provider
        // field here is named interstitialOnStartManager. Tracing it by its type AdOnStartManager
        // avoids confusing the three names.
        GalleryFragment_MembersInjector.injectInterstitialManager(commentsGalleryFragment, this.interstitialOnStartManager.get());
        // The intro view controller and the intro manager are requested as two separate values,
        // the view controller first. Nothing here passes one to the other.
        GalleryFragment_MembersInjector.injectIntroViewController(commentsGalleryFragment, this.introViewController.get());
        GalleryFragment_MembersInjector.injectIntroManager(commentsGalleryFragment, this.introManager.get());
        GalleryFragment_MembersInjector.injectPrefs(commentsGalleryFragment, this.prefs.get());
        GalleryFragment_MembersInjector.injectContentIdsSendingManager(commentsGalleryFragment, this.contentIdsSendingManager.get());
        GalleryFragment_MembersInjector.injectVerticalFeedCriterion(commentsGalleryFragment, this.verticalFeedCriterion.get());
        GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(commentsGalleryFragment, this.recommendedFeedCriterion.get());
        // The PagingLibrary3Criterion value goes to injectPagingLibraryCriterion, whose name omits
        // the digit. The type, not the name, identifies the value.
        GalleryFragment_MembersInjector.injectPagingLibraryCriterion(commentsGalleryFragment, this.pagingLibrary3Criterion.get());
        GalleryFragment_MembersInjector.injectFeaturesHelper(commentsGalleryFragment, this.appFeaturesHelper.get());
        GalleryFragment_MembersInjector.injectAdsReplacer(commentsGalleryFragment, this.adsReplacer.get());
        GalleryFragment_MembersInjector.injectPrefetchConfig(commentsGalleryFragment, this.prefetchConfig.get());
        GalleryFragment_MembersInjector.injectBanPopupController(commentsGalleryFragment, this.banPopupController.get());
        // Last of the gallery setters. Once it returns, every toolbar, menu and gallery field of
        // the fragment has been written.
        GalleryFragment_MembersInjector.injectScrollableChildHelper(commentsGalleryFragment, this.scrollableChildViewHelper.get());
        // The only step that uses this class's own setter, and the final write. On a call that
        // completes, the loader is the last field assigned.
        injectCommentsGalleryLoader(commentsGalleryFragment, this.commentsGalleryLoader.get());
    }
}
