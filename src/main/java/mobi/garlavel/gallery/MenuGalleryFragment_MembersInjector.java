/*
 * Fills the injectable fields of a MenuGalleryFragment from a fixed set of javax.inject Providers,
 * one per dependency. The constructor, reached through the static create factory, only stores the
 * Providers, and nothing is obtained from them until injectMembers runs on a fragment instance.
 * injectMembers then writes the fields in a fixed order: first those handled by
 * ToolbarFragment_MembersInjector, then MenuFragment_MembersInjector, then
 * GalleryFragment_MembersInjector, and last the three fields owned by MenuGalleryFragment itself,
 * through the static inject methods at the bottom. Each field receives the result of its
 * Provider's get(), except the sliding-panel helper, which receives the Provider itself.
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
 * Implements the MembersInjector contract for MenuGalleryFragment. It keeps only Providers and no
 * per-fragment state, so one injector can serve any number of fragment instances. Adding a
 * dependency means adding a field, a constructor parameter, a create parameter in the same
 * position, the matching argument in the create call and a line in injectMembers. Leaving out the
 * injectMembers line is the one omission that still compiles, and it leaves the fragment field
 * unset.
 */
@DaggerGenerated
public final class MenuGalleryFragment_MembersInjector implements MembersInjector<MenuGalleryFragment> {
  /**
   * Goes to ToolbarFragment_MembersInjector.injectToolbarController. Together with
   * viewStatesHolder it forms the first group written by injectMembers.
   */
  private final Provider<ToolbarController> toolbarController;

  /**
   * Written through injectMFragmentViewStatesHolder. The concrete FragmentViewStatesHolderImpl
   * type is requested here, not an interface.
   */
  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

  /**
   * First of the six Providers written through MenuFragment_MembersInjector. They run in
   * declaration order, from navigationControllerProxy through doubleBackPressedController.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Supplies a boxed Integer for the MenuFragment toolbar layout field. It is read through get()
   * like the object-valued Providers, so the value is taken at injection time rather than when
   * this injector is built.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * Goes to GalleryFragment's injectMAdapterItemsDelegate, while galleryAdapterItemsDelegate below
   * goes to injectGalleryAdapterItemsDelegate. These are two distinct types feeding two distinct
   * fields, so match them by type when tracing.
   */
  private final Provider<AdapterItemDelegate> adapterItemDelegate;

  private final Provider<SinglePlayerHolder> singlePlayerHolder;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * Parameterised with GarlaVel. The type argument must match the one accepted by
   * GalleryFragment_MembersInjector.injectContentFilter, or the call in injectMembers will not
   * compile.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<InnerAnalytic> innerAnalytic;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  /**
   * contentProvider, contentData, itemsProvider and itemsData are four independent Providers,
   * written by four consecutive setters in this order. Nothing in this class links one to another.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryContentData> contentData;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  private final Provider<OverlayController> overlayController;

  /**
   * An AndroidX ViewModelProvider.Factory, resolved during injection like the rest, so the factory
   * object is already set on the fragment when injectMembers returns.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcher;

  private final Provider<SharePopupViewController> sharePopupViewController;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<GallerySnackViewer> snackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<GalleryTagListener> tagListener;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> pagerLimiter;

  /**
   * Named unreadCountersManager here but written through injectUnreadsManager. The two names
   * differ, so search by the IUnreadsManager type when following where it ends up.
   */
  private final Provider<IUnreadsManager> unreadCountersManager;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  /**
   * Written through injectStateRepository, immediately before stateSaveIdProvider is written
   * through injectStateSaveIdProvider.
   */
  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<FrozenController> frozenController;

  /**
   * Written through injectItemEventListener. The view part of the field name does not appear in
   * the setter name.
   */
  private final Provider<GalleryViewItemEventListener> viewItemEventListener;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Written through injectRestoreChecker.
   */
  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  /**
   * pagerScrollNotifier and pageTransformNotifier are separate Providers, written by adjacent
   * setters right after pageTransformer.
   */
  private final Provider<PagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  /**
   * Written through injectTopPanelFragmentsController. The word Sliding is dropped from the setter
   * name.
   */
  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> itemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelper;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Written through injectTilingController, and the next field,
   * inAppInviteNotificationsController, through injectInAppInviteController.
   */
  private final Provider<TilingGalleryController> tilingGalleryController;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> uxStateController;

  /**
   * Unlike every other field, this Provider reaches the fragment unresolved. In injectMembers no
   * get() is called on it, and the Provider object itself is passed to
   * injectUxSlidingPanelHelperProvider.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<GalleryBlockedUserController> blockedUserController;

  /**
   * A view model type supplied directly through its own Provider, as is lastActionViewModel
   * further down. Both are resolved once per injectMembers call, like the other plain fields.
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
   * Typed GalleryVerticalSwipesCriterion. It is separate from verticalFeedCriterion further down,
   * and each is written by its own setter.
   */
  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterion;

  private final Provider<UserSmiledManager> userSmiledManager;

  private final Provider<ContentViewedTimeController> contentViewedTimeController;

  private final Provider<LastActionViewModel> lastActionViewModel;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  /**
   * Typed AdOnStartManager, named interstitialOnStartManager, and written through
   * injectInterstitialManager. Three different names are used for the same dependency.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManager;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  private final Provider<Prefs> prefs;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  /**
   * verticalFeedCriterion, recommendedFeedCriterion and pagingLibrary3Criterion are written by
   * three consecutive setters in this order. The last one goes to injectPagingLibraryCriterion,
   * without the 3.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  private final Provider<PagingLibrary3Criterion> pagingLibrary3Criterion;

  /**
   * Written through injectFeaturesHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<GalleryAdsReplacer> adsReplacer;

  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * First of two Providers of BanPopupController. This one goes to GalleryFragment's
   * injectBanPopupController, while menuBanPopupController feeds MenuGalleryFragment's own
   * banPopupController2 field.
   */
  private final Provider<BanPopupController> banPopupController;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  /**
   * Named counterManagerDelegate here. It is written to
   * MenuGalleryFragment.notificationCounterDelegate by this class's
   * injectNotificationCounterDelegate, not by a parent injector.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  private final Provider<MenuActionsDirector> menuActionsDirector;

  /**
   * Second BanPopupController Provider, used only for banPopupController2. Each field calls get()
   * on its own Provider, so whether the two fields hold the same object depends on how the binding
   * is scoped.
   */
  private final Provider<BanPopupController> menuBanPopupController;

  /**
   * Stores each Provider as given and calls get() on none of them, so building the injector
   * creates no dependency. Two parameters share the type Provider<BanPopupController>. If
   * banPopupController and menuBanPopupController were swapped in a call, it would still compile,
   * and each popup controller would silently go to the other field.
   */
  public MenuGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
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
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> snackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> tagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadCountersManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenController,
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
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper,
      Provider<AuthSessionManager> authSessionManager,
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
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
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
      Provider<BanPopupController> menuBanPopupController) {
    // The assignments follow the parameter list one to one. Every field is final, so dropping one
    // of these lines is a compile error rather than a field left null.
    this.toolbarController = toolbarController;
    this.viewStatesHolder = viewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.adapterItemDelegate = adapterItemDelegate;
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
    this.snackViewer = snackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.tagListener = tagListener;
    this.rootNavigationController = rootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.unreadCountersManager = unreadCountersManager;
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
    this.contentViewedTimeController = contentViewedTimeController;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.contentViewedPositionController = contentViewedPositionController;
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
    this.banPopupController = banPopupController;
    this.scrollableChildViewHelper = scrollableChildViewHelper;
    this.counterManagerDelegate = counterManagerDelegate;
    this.menuActionsDirector = menuActionsDirector;
    // The last three assignments hold the Providers that feed the three static inject methods at
    // the bottom of this class.
    this.menuBanPopupController = menuBanPopupController;
  }

  /**
   * Static factory that takes exactly the constructor's parameters, in the same order, and returns
   * the injector typed as MembersInjector, so callers depend only on injectMembers. It does no
   * checks. A null Provider is stored and only fails when injectMembers calls get() on it, except
   * the sliding-panel helper Provider, which is passed on without a call and reaches the fragment
   * unchanged.
   */
  public static MembersInjector<MenuGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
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
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> snackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> tagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadCountersManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenController,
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
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper,
      Provider<AuthSessionManager> authSessionManager,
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
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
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
      Provider<BanPopupController> menuBanPopupController) {
    // Arguments are passed by position in parameter order. A reordering has to be made in the
    // create parameters, the constructor parameters and this call together, or Providers of the
    // same type end up in the wrong fields.
    return new MenuGalleryFragment_MembersInjector(toolbarController, viewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, contentProvider, contentData, itemsProvider, itemsData, keyboardController, shareController, profileUpdateHelper, overlayController, viewModelFactory, contentLoadDispatcher, sharePopupViewController, menuCacheRepository, snackViewer, nativeAdFactory, tagListener, rootNavigationController, pagerLimiter, unreadCountersManager, extraElementItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, trackingValueProvider, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, uxStateController, uxStateSlidingPanelHelper, frequencyStateDao, blockedUserController, saveContentViewModel, boostController, tutorialOverlayController, bannerAdReportController, lottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, verticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, pagingLibrary3Criterion, appFeaturesHelper, adsReplacer, prefetchConfig, banPopupController, scrollableChildViewHelper, counterManagerDelegate, menuActionsDirector, menuBanPopupController);
  }

  /**
   * Resolves every Provider and writes the result into the fragment, one dependency per line. Each
   * get() happens just before its own assignment, so dependencies are requested in exactly this
   * top-to-bottom order. Calling it twice on one fragment repeats every get() and overwrites each
   * field: with a fresh object for unscoped bindings, and the same one for scoped ones.
   */
  @Override
  public void injectMembers(MenuGalleryFragment instance) {
    // The most general fields are filled first. These two go through
    // ToolbarFragment_MembersInjector, whose static methods accept this MenuGalleryFragment as
    // their instance parameter.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolder.get());
    // Next are the six fields written through MenuFragment_MembersInjector, from the navigation
    // proxy to the double-back-press controller. They include toolbarLayout, whose Integer is
    // obtained here.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // The largest group is written through GalleryFragment_MembersInjector. Several of its setter
    // names differ from the Provider names, as here where adapterItemDelegate goes to
    // injectMAdapterItemsDelegate, so match the lines by Provider rather than by method name.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemDelegate.get());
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
    // sharePopupViewController is written through injectSharePopupController, and the View part of
    // the name does not appear in the setter.
    GalleryFragment_MembersInjector.injectSharePopupController(instance, sharePopupViewController.get());
    GalleryFragment_MembersInjector.injectMenuCacheRepository(instance, menuCacheRepository.get());
    GalleryFragment_MembersInjector.injectSnackViewer(instance, snackViewer.get());
    GalleryFragment_MembersInjector.injectNativeAdFactory(instance, nativeAdFactory.get());
    GalleryFragment_MembersInjector.injectTagListener(instance, tagListener.get());
    GalleryFragment_MembersInjector.injectRootNavigationController(instance, rootNavigationController.get());
    GalleryFragment_MembersInjector.injectPagerLimiter(instance, pagerLimiter.get());
    // Two renames sit together here: unreadCountersManager goes to injectUnreadsManager, and
    // extraElementItemsManager goes to injectExtraElementsManager.
    GalleryFragment_MembersInjector.injectUnreadsManager(instance, unreadCountersManager.get());
    GalleryFragment_MembersInjector.injectExtraElementsManager(instance, extraElementItemsManager.get());
    GalleryFragment_MembersInjector.injectNativeAdLogger(instance, nativeAdLogger.get());
    // stateOrmRepository goes to injectStateRepository and is immediately followed by
    // stateSaveIdProvider.
    GalleryFragment_MembersInjector.injectStateRepository(instance, stateOrmRepository.get());
    GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectFrozenController(instance, frozenController.get());
    // viewItemEventListener goes to injectItemEventListener, and two lines below
    // contentRestoreChecker goes to injectRestoreChecker.
    GalleryFragment_MembersInjector.injectItemEventListener(instance, viewItemEventListener.get());
    GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectPageTransformer(instance, pageTransformer.get());
    GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, pageTransformNotifier.get());
    // topSlidingPanelFragmentsController goes to injectTopPanelFragmentsController.
    GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, topSlidingPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    GalleryFragment_MembersInjector.injectItemStateController(instance, itemStateController.get());
    GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectAuthSessionManager(instance, authSessionManager.get());
    // tilingGalleryController goes to injectTilingController, and on the next line
    // inAppInviteNotificationsController goes to injectInAppInviteController.
    GalleryFragment_MembersInjector.injectTilingController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectInAppInviteController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectUxStateController(instance, uxStateController.get());
    // The only line with no get(). The Provider object itself is handed over, so no sliding-panel
    // helper is created during injection, and the fragment obtains one whenever it calls get().
    // With an unscoped binding, separate get() calls may return different objects.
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
    // contentViewedTimeController goes to injectViewedTimeController, and three lines below
    // contentViewedPositionController goes to injectViewedPositionController.
    GalleryFragment_MembersInjector.injectViewedTimeController(instance, contentViewedTimeController.get());
    GalleryFragment_MembersInjector.injectLastActionViewModel(instance, lastActionViewModel.get());
    // captchaBroadcastReceiver goes to injectCaptchaReceiver.
    GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, captchaBroadcastReceiver.get());
    GalleryFragment_MembersInjector.injectViewedPositionController(instance, contentViewedPositionController.get());
    // interstitialOnStartManager, typed AdOnStartManager, goes to injectInterstitialManager.
    GalleryFragment_MembersInjector.injectInterstitialManager(instance, interstitialOnStartManager.get());
    GalleryFragment_MembersInjector.injectIntroViewController(instance, introViewController.get());
    GalleryFragment_MembersInjector.injectIntroManager(instance, introManager.get());
    GalleryFragment_MembersInjector.injectPrefs(instance, prefs.get());
    GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, contentIdsSendingManager.get());
    GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    // pagingLibrary3Criterion goes to injectPagingLibraryCriterion, and on the next line
    // appFeaturesHelper goes to injectFeaturesHelper.
    GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, pagingLibrary3Criterion.get());
    GalleryFragment_MembersInjector.injectFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectAdsReplacer(instance, adsReplacer.get());
    GalleryFragment_MembersInjector.injectPrefetchConfig(instance, prefetchConfig.get());
    // Writes the gallery-level ban popup field from banPopupController. The separate
    // banPopupController2 field is filled from menuBanPopupController at the end of this method.
    GalleryFragment_MembersInjector.injectBanPopupController(instance, banPopupController.get());
    // scrollableChildViewHelper goes to injectScrollableChildHelper.
    GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, scrollableChildViewHelper.get());
    // Last come the three fields declared by MenuGalleryFragment itself, written by this class's
    // own static methods. They run only after every field handled by the three parent injectors
    // has been set.
    injectNotificationCounterDelegate(instance, counterManagerDelegate.get());
    injectMenuActionsDirector(instance, menuActionsDirector.get());
    // menuBanPopupController, not banPopupController, feeds banPopupController2. The two fields
    // are therefore resolved by two separate get() calls on two separate Providers.
    injectBanPopupController2(instance, menuBanPopupController.get());
  }

  /**
   * Public and static, so any injector can write this field without an instance of this class, in
   * the same way this class calls the GalleryFragment_MembersInjector methods. The annotation
   * records the fully qualified name of the field it targets, and that name must match the field
   * declared in MenuGalleryFragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.notificationCounterDelegate")
  public static void injectNotificationCounterDelegate(MenuGalleryFragment instance,
      NotificationCounterManagerDelegate mCounterManagerDelegate) {
    // The field is assigned directly, so mCounterManagerDelegate must stay visible from the
    // mobi.garlavel.gallery package. Making it private would break this assignment.
    instance.notificationCounterDelegate = mCounterManagerDelegate;
  }

  /**
   * Same pattern for menuActionsDirector. The annotation string must follow the field if it is
   * renamed in MenuGalleryFragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.menuActionsDirector")
  public static void injectMenuActionsDirector(MenuGalleryFragment instance,
      MenuActionsDirector mMenuActionsDirector) {
    // Plain assignment with no null check, so a null argument is stored as null and any earlier
    // value is overwritten.
    instance.menuActionsDirector = mMenuActionsDirector;
  }

  /**
   * Targets banPopupController2, the second BanPopupController field. The parameter type alone
   * cannot tell it apart from the gallery-level ban popup field, so callers must pick this method
   * by name.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.banPopupController2")
  public static void injectBanPopupController2(MenuGalleryFragment instance,
      BanPopupController mBanPopupController) {
    // No check is made, so passing null leaves banPopupController2 null, while the gallery-level
    // field written earlier in injectMembers keeps its own value.
    instance.banPopupController2 = mBanPopupController;
  }
}
