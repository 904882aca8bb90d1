/*
 * Fills the dependency fields of a CollectiveFragment instance through Dagger's MembersInjector
 * contract. The static create factory and the constructor take 94 providers in one fixed order and
 * keep them in final fields. Nothing is resolved when the injector is built. Each later call to
 * injectMembers pulls values from the providers and hands each one to a field setter. Setters
 * owned by the ToolbarFragment, MenuFragment, GalleryFragment and MenuGalleryFragment injectors
 * are called first, and the four fields declared on CollectiveFragment are written last by this
 * class's own static methods.
 */
package mobi.garlavel.gallery;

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
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.collective.CollectiveTutorialNotificationManager;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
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
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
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
 * Holds one Provider per injected field rather than the dependencies themselves. Because nothing
 * is resolved when the injector is built, one injector can serve many fragment instances, and each
 * injection asks every provider afresh. Whether that returns a shared or a new object depends on
 * the binding behind each provider, not on this class. The fields are final and only assigned in
 * the constructor, so the set of providers never changes after construction.
 */
@DaggerGenerated
public final class CollectiveFragment_MembersInjector implements MembersInjector<CollectiveFragment> {
  /**
   * Resolved first in injectMembers and passed to the ToolbarFragment injector's
   * injectToolbarController. Its get() runs once per injected fragment.
   */
  private final Provider<ToolbarController> toolbarController;

  /**
   * Goes to the ToolbarFragment injector's injectMFragmentViewStatesHolder. The field is typed
   * with the concrete Impl class, so the binding must supply that class and not an interface.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * First of the six values routed to the MenuFragment injector, through
   * injectMNavigationControllerProxy.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Supplies a boxed Integer that injectMToolbarLayout receives. This injector does not check it
   * for null; whatever the binding returns is forwarded unchanged.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  /**
   * Routed to the MenuFragment injector's injectMMenuBadgeToolbarController.
   */
  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * First of the GalleryFragment group. Its value goes to injectMAdapterItemsDelegate, which is a
   * different setter from the one fed by galleryAdapterItemsDelegate. The two providers carry
   * different types and must not be confused when reordering.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegate;

  private final Provider<SinglePlayerHolder> singlePlayerHolder;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * Generic provider of a ContentFilter over GarlaVel. The type argument is part of the binding
   * key, so the graph must bind exactly ContentFilter<GarlaVel> for this to resolve.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<InnerAnalytic> innerAnalytic;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  /**
   * contentProvider, contentData, itemsProvider and itemsData are four separate bindings. They are
   * resolved one after another in injectMembers, in that order.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryContentData> contentData;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  /**
   * OverlayController and several other types below have no import, so they are resolved from this
   * class's own package.
   */
  private final Provider<OverlayController> overlayController;

  /**
   * A ViewModelProvider.Factory from the AndroidX lifecycle library. It is handed to
   * injectViewModelFactory so the fragment can build view models through it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcher;

  /**
   * Its value is passed to injectSharePopupController. The setter name drops the word View, so a
   * search by field name will not find the call site.
   */
  private final Provider<SharePopupViewController> sharePopupViewController;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  /**
   * Goes to injectSnackViewer rather than to a setter named after the field.
   */
  private final Provider<GallerySnackViewer> gallerySnackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  /**
   * Forwarded to injectTagListener. The Gallery prefix of the field name is not part of the setter
   * name.
   */
  private final Provider<GalleryTagListener> galleryTagListener;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> pagerLimiter;

  private final Provider<IUnreadsManager> unreadsManager;

  /**
   * Forwarded to injectExtraElementsManager, whose name differs from both the field and its
   * interface type.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  /**
   * Resolved and passed to injectStateRepository. The Orm part of the field name is not in the
   * setter name.
   */
  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  /**
   * Paired with the state repository above. The two values are fetched consecutively in
   * injectMembers.
   */
  private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<FrozenController> frozenController;

  /**
   * Passed to injectItemEventListener.
   */
  private final Provider<GalleryViewItemEventListener> viewItemEventListener;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Passed to injectRestoreChecker.
   */
  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  private final Provider<PagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  /**
   * Passed to injectTopPanelFragmentsController, whose name shortens TopSlidingPanel to TopPanel.
   */
  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> itemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  /**
   * BannerAdProvider sits in this class's package, since it has no import. Its value is handed to
   * injectBannerAdProvider.
   */
  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelper;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Passed to injectTilingController.
   */
  private final Provider<TilingGalleryController> tilingGalleryController;

  /**
   * Passed to injectInAppInviteController.
   */
  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> uxStateController;

  /**
   * The only one of the 94 providers whose value is never fetched here. injectMembers passes the
   * Provider object itself to injectUxSlidingPanelHelperProvider. The fragment then decides when,
   * and how often, to call get() on it, and any failure to build the helper surfaces at that later
   * call instead of during injection.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;

  /**
   * A data-access object handed to the fragment through injectFrequencyStateDao.
   */
  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<GalleryBlockedUserController> blockedUserController;

  /**
   * SaveContentViewModel arrives through its Provider binding and not through viewModelFactory. It
   * is resolved during injection like any other dependency.
   */
  private final Provider<SaveContentViewModel> saveContentViewModel;

  private final Provider<BoostController> boostController;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  private final Provider<BannerAdReportController> bannerAdReportController;

  private final Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener;

  private final Provider<SharingButtonController> sharingButtonController;

  /**
   * GalleryVerticalSwipesCriterion has no import, so it is resolved from this class's package.
   */
  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterion;

  private final Provider<UserSmiledManager> userSmiledManager;

  private final Provider<ContentViewedTimeController> viewedTimeController;

  private final Provider<LastActionViewModel> lastActionViewModel;

  /**
   * Passed to injectCaptchaReceiver.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> viewedPositionController;

  /**
   * The field name says interstitial while its type is AdOnStartManager. Its value goes to
   * injectInterstitialManager.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManager;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  private final Provider<Prefs> prefs;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  /**
   * Passed to injectPagingLibraryCriterion, which drops the trailing 3 of the field name.
   */
  private final Provider<PagingLibrary3Criterion> pagingLibrary3Criterion;

  /**
   * Passed to injectFeaturesHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<GalleryAdsReplacer> adsReplacer;

  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * One of two fields with the same type, BanPopupController. This one feeds the GalleryFragment
   * injector's injectBanPopupController.
   */
  private final Provider<BanPopupController> banPopupController;

  /**
   * Passed to injectScrollableChildHelper. It is the last value of the GalleryFragment group.
   */
  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  /**
   * First of the three MenuGalleryFragment values, passed to injectNotificationCounterDelegate.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  private final Provider<MenuActionsDirector> menuActionsDirector;

  /**
   * The second BanPopupController provider, feeding MenuGalleryFragment's
   * injectBanPopupController2. Its get() is a separate call from the one on banPopupController, so
   * the two fragment fields hold the same object only if the binding behind both providers returns
   * a shared instance.
   */
  private final Provider<BanPopupController> menuBanPopupController;

  /**
   * This provider and the next three feed the fields declared on CollectiveFragment itself. They
   * are written through the static methods at the bottom of this class.
   */
  private final Provider<CollectiveCounterProvider> collectiveCounterProvider;

  private final Provider<ICollectivePromoPopupController> collectivePromoPopupController;

  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController;

  private final Provider<CollectiveTutorialNotificationManager> collectiveTutorialNotificationManager;

  /**
   * Stores the providers without calling any of them, so the cost and any failure of building a
   * dependency are put off until injectMembers. The parameter order must match create and the
   * positional call inside it. Both BanPopupController parameters share one type, so swapping them
   * would still compile but would route each value to the other setter.
   */
  public CollectiveFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemsDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentData, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> gallerySnackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider, Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> uxStateController,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> blockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion,
      Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion,
      Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> viewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> viewedPositionController,
      Provider<AdOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<Prefs> prefs, Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<PagingLibrary3Criterion> pagingLibrary3Criterion,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<GalleryAdsReplacer> adsReplacer,
      Provider<PrefetchConfig> prefetchConfig, Provider<BanPopupController> banPopupController,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<CollectiveCounterProvider> collectiveCounterProvider,
      Provider<ICollectivePromoPopupController> collectivePromoPopupController,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController,
      Provider<CollectiveTutorialNotificationManager> collectiveTutorialNotificationManager) {
    // Plain reference copies with no null checks. A null provider is only noticed when
    // injectMembers calls get() on it, or, for uxStateSlidingPanelHelper, when the fragment does.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.adapterItemsDelegate = adapterItemsDelegate;
    this.singlePlayerHolder = singlePlayerHolder;
    this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegate;
    this.contentFilter = contentFilter;
    this.innerAnalytic = innerAnalytic;
    this.nativeAdAnalytics = nativeAdAnalytics;
    this.contentProvider = contentProvider;
    this.contentData = contentData;
    this.itemsProvider = itemsProvider;
    this.itemsData = itemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.profileUpdateHelper = profileUpdateHelper;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.contentLoadDispatcher = contentLoadDispatcher;
    this.sharePopupViewController = sharePopupViewController;
    this.menuCacheRepository = menuCacheRepository;
    this.gallerySnackViewer = gallerySnackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.galleryTagListener = galleryTagListener;
    this.rootNavigationController = rootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.unreadsManager = unreadsManager;
    this.extraElementItemsManager = extraElementItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenController = frozenController;
    this.viewItemEventListener = viewItemEventListener;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topSlidingPanelFragmentsController = topSlidingPanelFragmentsController;
    this.nativeAdReportWatcher = nativeAdReportWatcher;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.itemStateController = itemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.authSessionManager = authSessionManager;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    // uxStateController is resolved during injection, while its companion
    // uxStateSlidingPanelHelper on the following assignment is kept for lazy resolution. The fact
    // that both are stored the same way here does not mean they are used the same way.
    this.uxStateController = uxStateController;
    this.uxStateSlidingPanelHelper = uxStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.blockedUserController = blockedUserController;
    this.saveContentViewModel = saveContentViewModel;
    this.boostController = boostController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.bannerAdReportController = bannerAdReportController;
    this.lottieAnimatorHolder = lottieAnimatorHolder;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.sharingButtonController = sharingButtonController;
    this.verticalSwipesCriterion = verticalSwipesCriterion;
    this.snackHelper = snackHelper;
    this.anonSmilesCriterion = anonSmilesCriterion;
    this.userSmiledManager = userSmiledManager;
    this.viewedTimeController = viewedTimeController;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.viewedPositionController = viewedPositionController;
    this.interstitialOnStartManager = interstitialOnStartManager;
    this.introViewController = introViewController;
    this.introManager = introManager;
    this.prefs = prefs;
    this.contentIdsSendingManager = contentIdsSendingManager;
    this.verticalFeedCriterion = verticalFeedCriterion;
    this.recommendedFeedCriterion = recommendedFeedCriterion;
    this.pagingLibrary3Criterion = pagingLibrary3Criterion;
    this.appFeaturesHelper = appFeaturesHelper;
    this.adsReplacer = adsReplacer;
    this.prefetchConfig = prefetchConfig;
    // This line and the menuBanPopupController assignment a few lines below keep the two
    // same-typed providers apart. Mixing them up is the one reordering mistake the types would not
    // catch.
    this.banPopupController = banPopupController;
    this.scrollableChildViewHelper = scrollableChildViewHelper;
    this.counterManagerDelegate = counterManagerDelegate;
    this.menuActionsDirector = menuActionsDirector;
    this.menuBanPopupController = menuBanPopupController;
    this.collectiveCounterProvider = collectiveCounterProvider;
    this.collectivePromoPopupController = collectivePromoPopupController;
    this.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
    // Last assignment. All 94 fields are set once here and never reassigned.
    this.collectiveTutorialNotificationManager = collectiveTutorialNotificationManager;
  }

  /**
   * Static entry point returning the MembersInjector interface, so callers are not tied to this
   * concrete class. It adds no logic beyond forwarding to the constructor.
   */
  public static MembersInjector<CollectiveFragment> create(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemsDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentData, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> gallerySnackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider, Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> uxStateController,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> blockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion,
      Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion,
      Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> viewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> viewedPositionController,
      Provider<AdOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<Prefs> prefs, Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<PagingLibrary3Criterion> pagingLibrary3Criterion,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<GalleryAdsReplacer> adsReplacer,
      Provider<PrefetchConfig> prefetchConfig, Provider<BanPopupController> banPopupController,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<CollectiveCounterProvider> collectiveCounterProvider,
      Provider<ICollectivePromoPopupController> collectivePromoPopupController,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController,
      Provider<CollectiveTutorialNotificationManager> collectiveTutorialNotificationManager) {
    // Forwards all 94 arguments positionally in the same order as the constructor parameters.
    // Adding or removing a dependency means changing the field list, the constructor, create and
    // injectMembers together.
    return new CollectiveFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemsDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, contentProvider, contentData, itemsProvider, itemsData, keyboardController, shareController, profileUpdateHelper, overlayController, viewModelFactory, contentLoadDispatcher, sharePopupViewController, menuCacheRepository, gallerySnackViewer, nativeAdFactory, galleryTagListener, rootNavigationController, pagerLimiter, unreadsManager, extraElementItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, trackingValueProvider, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, uxStateController, uxStateSlidingPanelHelper, frequencyStateDao, blockedUserController, saveContentViewModel, boostController, tutorialOverlayController, bannerAdReportController, lottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, verticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, viewedTimeController, lastActionViewModel, captchaBroadcastReceiver, viewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, pagingLibrary3Criterion, appFeaturesHelper, adsReplacer, prefetchConfig, banPopupController, scrollableChildViewHelper, counterManagerDelegate, menuActionsDirector, menuBanPopupController, collectiveCounterProvider, collectivePromoPopupController, featuredCollectiveTabsToolbarController, collectiveTutorialNotificationManager);
  }

  /**
   * Each call resolves the providers again, so injecting two fragments invokes every provider
   * twice, except the one passed through unresolved. If a get() or a setter throws, the setters
   * already called have taken effect and the remaining fields stay unset, leaving the fragment
   * partly injected.
   */
  @Override
  public void injectMembers(CollectiveFragment instance) {
    // The calls run in groups by the injector that owns each setter. ToolbarFragment comes first
    // with two values, then MenuFragment with six, GalleryFragment with seventy-nine,
    // MenuGalleryFragment with three, and finally this class's four. This order is also the order
    // in which the providers are invoked.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // Start of the six MenuFragment setters. The M prefix in each setter name reflects the field
    // it writes.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // get() returns an Integer that is passed straight to the setter. If the setter takes an int,
    // a null from the binding would fail here with a NullPointerException while unboxing.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemsDelegate.get());
    GalleryFragment_MembersInjector.injectSinglePlayerHolder(instance, singlePlayerHolder.get());
    GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    GalleryFragment_MembersInjector.injectContentFilter(instance, contentFilter.get());
    GalleryFragment_MembersInjector.injectInnerAnalytic(instance, innerAnalytic.get());
    GalleryFragment_MembersInjector.injectNativeAdAnalytics(instance, nativeAdAnalytics.get());
    GalleryFragment_MembersInjector.injectContentProvider(instance, contentProvider.get());
    GalleryFragment_MembersInjector.injectContentData(instance, contentData.get());
    GalleryFragment_MembersInjector.injectItemsProvider(instance, itemsProvider.get());
    GalleryFragment_MembersInjector.injectItemsData(instance, itemsData.get());
    GalleryFragment_MembersInjector.injectKeyboardController(instance, keyboardController.get());
    GalleryFragment_MembersInjector.injectShareController(instance, shareController.get());
    GalleryFragment_MembersInjector.injectProfileUpdateHelper(instance, profileUpdateHelper.get());
    GalleryFragment_MembersInjector.injectOverlayController(instance, overlayController.get());
    GalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    GalleryFragment_MembersInjector.injectContentLoadDispatcher(instance, contentLoadDispatcher.get());
    // The provider named sharePopupViewController feeds injectSharePopupController.
    GalleryFragment_MembersInjector.injectSharePopupController(instance, sharePopupViewController.get());
    GalleryFragment_MembersInjector.injectMenuCacheRepository(instance, menuCacheRepository.get());
    GalleryFragment_MembersInjector.injectSnackViewer(instance, gallerySnackViewer.get());
    GalleryFragment_MembersInjector.injectNativeAdFactory(instance, nativeAdFactory.get());
    GalleryFragment_MembersInjector.injectTagListener(instance, galleryTagListener.get());
    GalleryFragment_MembersInjector.injectRootNavigationController(instance, rootNavigationController.get());
    GalleryFragment_MembersInjector.injectPagerLimiter(instance, pagerLimiter.get());
    GalleryFragment_MembersInjector.injectUnreadsManager(instance, unreadsManager.get());
    GalleryFragment_MembersInjector.injectExtraElementsManager(instance, extraElementItemsManager.get());
    GalleryFragment_MembersInjector.injectNativeAdLogger(instance, nativeAdLogger.get());
    // The Orm repository field feeds the setter named injectStateRepository.
    GalleryFragment_MembersInjector.injectStateRepository(instance, stateOrmRepository.get());
    GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectFrozenController(instance, frozenController.get());
    GalleryFragment_MembersInjector.injectItemEventListener(instance, viewItemEventListener.get());
    GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectPageTransformer(instance, pageTransformer.get());
    GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, pageTransformNotifier.get());
    GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, topSlidingPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    GalleryFragment_MembersInjector.injectItemStateController(instance, itemStateController.get());
    GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectAuthSessionManager(instance, authSessionManager.get());
    GalleryFragment_MembersInjector.injectTilingController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectInAppInviteController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectUxStateController(instance, uxStateController.get());
    // Unlike every neighbouring line, this passes the provider object instead of its value. The
    // fragment receives the ability to obtain the helper later, and nothing about the helper is
    // built during injection.
    GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelper);
    GalleryFragment_MembersInjector.injectFrequencyStateDao(instance, frequencyStateDao.get());
    GalleryFragment_MembersInjector.injectBlockedUserController(instance, blockedUserController.get());
    GalleryFragment_MembersInjector.injectSaveContentViewModel(instance, saveContentViewModel.get());
    GalleryFragment_MembersInjector.injectBoostController(instance, boostController.get());
    GalleryFragment_MembersInjector.injectTutorialOverlayController(instance, tutorialOverlayController.get());
    GalleryFragment_MembersInjector.injectBannerAdReportController(instance, bannerAdReportController.get());
    GalleryFragment_MembersInjector.injectLottieAnimatorHolder(instance, lottieAnimatorHolder.get());
    GalleryFragment_MembersInjector.injectSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    GalleryFragment_MembersInjector.injectSharingButtonController(instance, sharingButtonController.get());
    GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(instance, verticalSwipesCriterion.get());
    GalleryFragment_MembersInjector.injectSnackHelper(instance, snackHelper.get());
    GalleryFragment_MembersInjector.injectAnonSmilesCriterion(instance, anonSmilesCriterion.get());
    GalleryFragment_MembersInjector.injectUserSmiledManager(instance, userSmiledManager.get());
    GalleryFragment_MembersInjector.injectViewedTimeController(instance, viewedTimeController.get());
    GalleryFragment_MembersInjector.injectLastActionViewModel(instance, lastActionViewModel.get());
    // The receiver object is obtained from its provider here. What the fragment does with it
    // afterwards, such as registering it, is outside this method.
    GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, captchaBroadcastReceiver.get());
    GalleryFragment_MembersInjector.injectViewedPositionController(instance, viewedPositionController.get());
    // A provider named for interstitials feeds a setter with the same theme, though the underlying
    // type is AdOnStartManager.
    GalleryFragment_MembersInjector.injectInterstitialManager(instance, interstitialOnStartManager.get());
    GalleryFragment_MembersInjector.injectIntroViewController(instance, introViewController.get());
    GalleryFragment_MembersInjector.injectIntroManager(instance, introManager.get());
    GalleryFragment_MembersInjector.injectPrefs(instance, prefs.get());
    GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, contentIdsSendingManager.get());
    GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, pagingLibrary3Criterion.get());
    GalleryFragment_MembersInjector.injectFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectAdsReplacer(instance, adsReplacer.get());
    GalleryFragment_MembersInjector.injectPrefetchConfig(instance, prefetchConfig.get());
    // First use of a BanPopupController here. The second comes from menuBanPopupController a few
    // lines below, through its own get().
    GalleryFragment_MembersInjector.injectBanPopupController(instance, banPopupController.get());
    GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, scrollableChildViewHelper.get());
    // Start of the three MenuGalleryFragment setters.
    MenuGalleryFragment_MembersInjector.injectNotificationCounterDelegate(instance, counterManagerDelegate.get());
    MenuGalleryFragment_MembersInjector.injectMenuActionsDirector(instance, menuActionsDirector.get());
    // Separate get() on the second BanPopupController provider. Writing to
    // injectBanPopupController2 keeps this value in a different field from the one set on the
    // earlier Gallery line.
    MenuGalleryFragment_MembersInjector.injectBanPopupController2(instance, menuBanPopupController.get());
    // Unqualified calls to this class's own static setters, run after every setter from the other
    // injectors. Each of the four writes a distinct field, so their relative order does not affect
    // the result, only the order in which their providers are invoked.
    injectMCollectiveCounterProvider(instance, collectiveCounterProvider.get());
    injectMCollectivePromoPopupController(instance, collectivePromoPopupController.get());
    injectMFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarController.get());
    injectMCollectiveTutorialNotificationManager(instance, collectiveTutorialNotificationManager.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method is public and
   * static, so any caller can set the field without an injector instance.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mCollectiveCounterProvider")
  public static void injectMCollectiveCounterProvider(CollectiveFragment instance,
      CollectiveCounterProvider mCollectiveCounterProvider) {
    // Direct field write, so mCollectiveCounterProvider must be accessible from this package. A
    // null instance throws NullPointerException, while a null value is stored without complaint.
    instance.mCollectiveCounterProvider = mCollectiveCounterProvider;
  }

  /**
   * Sets the promo popup controller field. The parameter is typed by the
   * ICollectivePromoPopupController interface, so any implementation the binding supplies is
   * accepted.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mCollectivePromoPopupController")
  public static void injectMCollectivePromoPopupController(CollectiveFragment instance,
      ICollectivePromoPopupController mCollectivePromoPopupController) {
    // Plain assignment with no check. Calling this again replaces the earlier value.
    instance.mCollectivePromoPopupController = mCollectivePromoPopupController;
  }

  /**
   * Declared before the tabs toolbar setter, but injectMembers calls it last. Since the two write
   * different fields, declaration order has no effect on the result.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mCollectiveTutorialNotificationManager")
  public static void injectMCollectiveTutorialNotificationManager(CollectiveFragment instance,
      CollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager) {
    // Plain assignment. A null instance fails here with NullPointerException before anything else
    // happens.
    instance.mCollectiveTutorialNotificationManager = mCollectiveTutorialNotificationManager;
  }

  /**
   * Writes the featured tabs toolbar field. The value is typed by its interface, as with the promo
   * popup setter.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(CollectiveFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    // Plain field write with the same accessibility and null behaviour as the other three setters
    // in this class.
    instance.mFeaturedCollectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
  }
}
