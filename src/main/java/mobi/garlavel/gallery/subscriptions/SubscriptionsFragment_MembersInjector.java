/*
 * Fills the dependency fields of a SubscriptionsFragment from a fixed set of javax.inject
 * Providers, following Dagger's MembersInjector contract. The constructor, or the static create
 * factory that forwards to it, only stores the providers and resolves nothing. injectMembers later
 * calls get() on each provider in a fixed order and hands each result to a static setter. Those
 * setters belong to the ToolbarFragment, MenuFragment, GalleryFragment and MenuGalleryFragment
 * injectors, and then to the five setters declared here, which write this fragment's own fields
 * directly. The providers are final, so one injector can fill any number of fragment instances,
 * each call resolving its providers afresh.
 */
package mobi.garlavel.gallery.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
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
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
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
import mobi.garlavel.gallery.MenuGalleryFragment_MembersInjector;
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
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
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
 * Keeps one final Provider per target field, so the injector itself holds no resolved objects
 * between calls. Field names follow the constructor parameters, not always the names of the
 * setters they feed. Use the calls in injectMembers as the reference for which provider fills
 * which field.
 */
@DaggerGenerated
public final class SubscriptionsFragment_MembersInjector implements MembersInjector<SubscriptionsFragment> {
  /**
   * This provider and the next feed the ToolbarFragment_MembersInjector setters, which
   * injectMembers calls before any other setter.
   */
  private final Provider<ToolbarController> toolbarController;

  /**
   * Typed on the concrete FragmentViewStatesHolderImpl, not an interface. The provided type is
   * part of the binding key, so the container must bind this exact class. Its value goes to
   * injectMFragmentViewStatesHolder.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * Providers from here through doubleBackPressedController feed the MenuFragment_MembersInjector
   * setters, resolved second in injectMembers.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Supplies a boxed Integer. It is read once per injectMembers call and handed to
   * injectMToolbarLayout, so an already injected fragment keeps the value it got at injection
   * time.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * The providers from here through scrollableChildViewHelper feed
   * GalleryFragment_MembersInjector. This AdapterItemDelegate provider goes to
   * injectMAdapterItemsDelegate, while the separate GalleryAdapterItemsDelegate provider further
   * down goes to injectGalleryAdapterItemsDelegate. The names are close, so check both calls
   * before changing either.
   */
  private final Provider<AdapterItemDelegate> adapterItemDelegate;

  private final Provider<SinglePlayerHolder> singlePlayerHolder;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The GarlaVel type argument is part of the binding key, so only a ContentFilter bound for that
   * element type satisfies this provider.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<InnerAnalytic> innerAnalytic;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  /**
   * Goes to injectContentProvider; the matching data provider below goes to injectContentData. The
   * setter names drop the gallery prefix.
   */
  private final Provider<GalleryContentProvider> galleryContentProvider;

  private final Provider<GalleryContentData> galleryContentData;

  /**
   * Goes to injectItemsProvider, and galleryItemsData goes to injectItemsData, mirroring the
   * content pair above.
   */
  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<GalleryItemsData> galleryItemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  private final Provider<OverlayController> overlayController;

  /**
   * Provides the AndroidX ViewModelProvider.Factory itself, not a ViewModel. The fragment receives
   * the factory through injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher;

  /**
   * Goes to injectSharePopupController, and gallerySnackViewer below goes to injectSnackViewer.
   */
  private final Provider<SharePopupViewController> sharePopupViewController;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<GallerySnackViewer> gallerySnackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<GalleryTagListener> galleryTagListener;

  /**
   * A different type from navigationControllerProxy. This one feeds GalleryFragment's
   * injectRootNavigationController, while the proxy feeds the MenuFragment-level setter.
   */
  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> pagerLimiter;

  /**
   * Typed on the IUnreadsManager interface; its value goes to injectUnreadsManager.
   */
  private final Provider<IUnreadsManager> unreadsManager;

  /**
   * Goes to injectExtraElementsManager, whose setter name differs from both the field and the
   * interface name.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  /**
   * Goes to injectStateRepository. galleryStateSaveIdProvider goes to injectStateSaveIdProvider,
   * and the two are resolved one after the other in injectMembers.
   */
  private final Provider<GalleryStateOrmRepository> galleryStateOrmRepository;

  private final Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider;

  private final Provider<FrozenController> frozenController;

  /**
   * Goes to injectItemEventListener, and contentRestoreChecker goes to injectRestoreChecker.
   */
  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListener;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> galleryPageTransformer;

  private final Provider<PagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  /**
   * Field name drops "Sliding" from the type name; its value goes to
   * injectTopPanelFragmentsController.
   */
  private final Provider<TopSlidingPanelFragmentsController> topPanelFragmentsController;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> galleryItemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelper;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Goes to injectTilingController, and the next field goes to injectInAppInviteController.
   */
  private final Provider<TilingGalleryController> tilingGalleryController;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> galleryUXStateController;

  /**
   * Unlike all other fields, this provider is handed on unresolved by injectMembers. The fragment
   * then decides when to call get(), and nothing for this helper is created during injection.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<GalleryBlockedUserController> galleryBlockedUserController;

  private final Provider<SaveContentViewModel> saveContentViewModel;

  private final Provider<BoostController> boostController;

  /**
   * Goes to injectTutorialOverlayController, and the Lottie holder below goes to
   * injectLottieAnimatorHolder.
   */
  private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController;

  private final Provider<BannerAdReportController> bannerAdReportController;

  private final Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener;

  private final Provider<SharingButtonController> sharingButtonController;

  private final Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterion;

  private final Provider<UserSmiledManager> userSmiledManager;

  /**
   * Goes to injectViewedTimeController, and contentViewedPositionController goes to
   * injectViewedPositionController.
   */
  private final Provider<ContentViewedTimeController> contentViewedTimeController;

  private final Provider<LastActionViewModel> lastActionViewModel;

  /**
   * Goes to injectCaptchaReceiver. The receiver object is only assigned here, and nothing in this
   * file registers it.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  /**
   * Typed AdOnStartManager but named for interstitials; its value goes to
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
   * Goes to injectPagingLibraryCriterion, whose setter name drops the 3.
   */
  private final Provider<PagingLibrary3Criterion> pagingLibrary3Criterion;

  /**
   * Goes to injectFeaturesHelper, galleryAdsReplacer to injectAdsReplacer, and prefetchConfig to
   * injectPrefetchConfig.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<GalleryAdsReplacer> galleryAdsReplacer;

  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * One of two providers of the same BanPopupController type. This one feeds GalleryFragment's
   * injectBanPopupController, and menuBanPopupController feeds MenuGalleryFragment's
   * injectBanPopupController2. They are kept as separate fields, so nothing here assumes the two
   * fields receive the same object.
   */
  private final Provider<BanPopupController> galleryBanPopupController;

  /**
   * Goes to injectScrollableChildHelper, the last GalleryFragment-level setter called.
   */
  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  /**
   * Providers from here through menuBanPopupController feed MenuGalleryFragment_MembersInjector.
   * This one goes to injectNotificationCounterDelegate.
   */
  private final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate;

  private final Provider<MenuActionsDirector> menuActionsDirector;

  /**
   * Second BanPopupController provider; see galleryBanPopupController for why the pair is held
   * apart.
   */
  private final Provider<BanPopupController> menuBanPopupController;

  /**
   * Providers from here to the end serve fields declared on SubscriptionsFragment itself. This one
   * yields a boxed Boolean that is unboxed when passed to the boolean parameter of
   * injectUnreadSubscriptionsCriterion, so a null from get() throws NullPointerException there.
   * Note the missing "s" compared with the target field name.
   */
  private final Provider<Boolean> unreadSubscriptionCriterion;

  /**
   * Goes to injectUnreadContentCounter, which writes the fragment's unreadContentCounter field.
   */
  private final Provider<IUnreadContentCounterViewController> unreadCounterViewController;

  private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewController;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;

  /**
   * Feeds the fragment field featuredCollectiveTabsController, whose name omits "Toolbar".
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController;

  /**
   * Stores each argument without calling get(), so building the injector creates no dependencies
   * and cannot fail because of them. A missing value only surfaces when injectMembers resolves it.
   * Arguments are positional, and two share the BanPopupController type, so swapping that pair
   * would still compile while wiring each fragment field to the other provider.
   */
  public SubscriptionsFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<GalleryContentData> galleryContentData,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<OverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> galleryStateOrmRepository,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> galleryPageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> galleryBlockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion,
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
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig,
      Provider<BanPopupController> galleryBanPopupController,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<Boolean> unreadSubscriptionCriterion,
      Provider<IUnreadContentCounterViewController> unreadCounterViewController,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewController,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController) {
    // Plain assignments in declaration order. No argument is checked for null here, so a null
    // provider only fails when injectMembers calls get() on it.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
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
    this.galleryContentProvider = galleryContentProvider;
    this.galleryContentData = galleryContentData;
    this.galleryItemsProvider = galleryItemsProvider;
    this.galleryItemsData = galleryItemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.profileUpdateHelper = profileUpdateHelper;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.galleryContentLoadDispatcher = galleryContentLoadDispatcher;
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
    this.galleryStateOrmRepository = galleryStateOrmRepository;
    this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
    this.frozenController = frozenController;
    this.galleryViewItemEventListener = galleryViewItemEventListener;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreChecker = contentRestoreChecker;
    this.galleryPageTransformer = galleryPageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topPanelFragmentsController = topPanelFragmentsController;
    this.nativeAdReportWatcher = nativeAdReportWatcher;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.galleryItemStateController = galleryItemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.authSessionManager = authSessionManager;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.galleryUXStateController = galleryUXStateController;
    this.galleryUXStateSlidingPanelHelper = galleryUXStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.galleryBlockedUserController = galleryBlockedUserController;
    this.saveContentViewModel = saveContentViewModel;
    this.boostController = boostController;
    this.galleryTutorialOverlayController = galleryTutorialOverlayController;
    this.bannerAdReportController = bannerAdReportController;
    this.galleryLottieAnimatorHolder = galleryLottieAnimatorHolder;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.sharingButtonController = sharingButtonController;
    this.galleryVerticalSwipesCriterion = galleryVerticalSwipesCriterion;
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
    this.galleryAdsReplacer = galleryAdsReplacer;
    this.prefetchConfig = prefetchConfig;
    // The two BanPopupController providers are stored separately here, keeping each bound to its
    // own setter in injectMembers.
    this.galleryBanPopupController = galleryBanPopupController;
    this.scrollableChildViewHelper = scrollableChildViewHelper;
    this.notificationCounterManagerDelegate = notificationCounterManagerDelegate;
    this.menuActionsDirector = menuActionsDirector;
    this.menuBanPopupController = menuBanPopupController;
    this.unreadSubscriptionCriterion = unreadSubscriptionCriterion;
    this.unreadCounterViewController = unreadCounterViewController;
    this.unreadProgressBarViewController = unreadProgressBarViewController;
    this.renameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
    this.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
  }

  /**
   * Static factory taking the same positional arguments as the constructor and returning the
   * MembersInjector interface, so callers rely only on injectMembers. Keep its parameter list in
   * the same order as the constructor's, since it forwards them one to one.
   */
  public static MembersInjector<SubscriptionsFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<GalleryContentData> galleryContentData,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<OverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> galleryStateOrmRepository,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> galleryPageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> galleryBlockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion,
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
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig,
      Provider<BanPopupController> galleryBanPopupController,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<Boolean> unreadSubscriptionCriterion,
      Provider<IUnreadContentCounterViewController> unreadCounterViewController,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewController,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController) {
    // Builds a new injector on every call with no caching here, so a caller that wants one shared
    // injector must keep the result.
    return new SubscriptionsFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, galleryContentProvider, galleryContentData, galleryItemsProvider, galleryItemsData, keyboardController, shareController, profileUpdateHelper, overlayController, viewModelFactory, galleryContentLoadDispatcher, sharePopupViewController, menuCacheRepository, gallerySnackViewer, nativeAdFactory, galleryTagListener, rootNavigationController, pagerLimiter, unreadsManager, extraElementItemsManager, nativeAdLogger, galleryStateOrmRepository, galleryStateSaveIdProvider, frozenController, galleryViewItemEventListener, trackingValueProvider, contentRestoreChecker, galleryPageTransformer, pagerScrollNotifier, pageTransformNotifier, topPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, galleryBlockedUserController, saveContentViewModel, boostController, galleryTutorialOverlayController, bannerAdReportController, galleryLottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, galleryVerticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, pagingLibrary3Criterion, appFeaturesHelper, galleryAdsReplacer, prefetchConfig, galleryBanPopupController, scrollableChildViewHelper, notificationCounterManagerDelegate, menuActionsDirector, menuBanPopupController, unreadSubscriptionCriterion, unreadCounterViewController, unreadProgressBarViewController, renameSubscribeToFollowCriterion, featuredCollectiveTabsToolbarController);
  }

  /**
   * Static setter that takes the fragment explicitly, so it can be called without an injector
   * object, as injectMembers does. It writes the field directly, so the field must be reachable
   * from this package. The annotation names the exact field written. The parameter is named for
   * the toolbar controller type, while the target field is featuredCollectiveTabsController.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.subscriptions.SubscriptionsFragment.featuredCollectiveTabsController")
  public static void injectFeaturedCollectiveTabsController(SubscriptionsFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    instance.featuredCollectiveTabsController = mFeaturedCollectiveTabsToolbarController;
  }

  /**
   * Same direct-write pattern: the value is assigned as given, with no null check, to the
   * fragment's renameSubscribeToFollowCriterion field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.subscriptions.SubscriptionsFragment.renameSubscribeToFollowCriterion")
  public static void injectRenameSubscribeToFollowCriterion(SubscriptionsFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.renameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  /**
   * Writes the unread counter controller into the fragment field unreadContentCounter. The
   * parameter and target names differ, so the annotation is the reliable record of the field
   * written.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.subscriptions.SubscriptionsFragment.unreadContentCounter")
  public static void injectUnreadContentCounter(SubscriptionsFragment instance,
      IUnreadContentCounterViewController mUnreadCounterViewController) {
    instance.unreadContentCounter = mUnreadCounterViewController;
  }

  /**
   * Writes the unread progress bar controller into the fragment field unreadProgressBar, following
   * the same pattern as the counter setter above.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.subscriptions.SubscriptionsFragment.unreadProgressBar")
  public static void injectUnreadProgressBar(SubscriptionsFragment instance,
      IUnreadProgressBarViewController mUnreadProgressBarViewController) {
    instance.unreadProgressBar = mUnreadProgressBarViewController;
  }

  /**
   * The Named qualifier marks this value as coming from the binding named
   * unreadSubscriptionsCriterion rather than from any unqualified Boolean. The parameter is a
   * primitive boolean, so callers must supply a non-null value.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.subscriptions.SubscriptionsFragment.unreadSubscriptionsCriterion")
  @Named("unreadSubscriptionsCriterion")
  public static void injectUnreadSubscriptionsCriterion(SubscriptionsFragment instance,
      boolean mUnreadSubscriptionCriterion) {
    // Copies the primitive into the fragment, so the fragment keeps this snapshot and does not see
    // later changes to the underlying flag unless it is injected again.
    instance.unreadSubscriptionsCriterion = mUnreadSubscriptionCriterion;
  }

  /**
   * Resolves each provider at the moment its line runs and writes the result into instance.
   * Provider side effects therefore happen in this order. If any get() throws, the fields written
   * before it stay set and the rest stay unset. Calling it again on the same fragment re-resolves
   * and overwrites every field; whether the objects differ depends on each binding's scope.
   */
  @Override
  public void injectMembers(SubscriptionsFragment instance) {
    // The ToolbarFragment_MembersInjector setters come first. They take this fragment through
    // their own parameter types, so each ToolbarFragment-level field is filled before the
    // MenuFragment-level ones.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // MenuFragment_MembersInjector setters next. The toolbar layout Integer is resolved among
    // them, before any gallery dependency is requested.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // The GalleryFragment block starts here and runs through injectScrollableChildHelper. Setter
    // and provider names often differ, for example injectMAdapterItemsDelegate receiving
    // adapterItemDelegate, so pair each setter with its argument rather than by name.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemDelegate.get());
    GalleryFragment_MembersInjector.injectSinglePlayerHolder(instance, singlePlayerHolder.get());
    GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    GalleryFragment_MembersInjector.injectContentFilter(instance, contentFilter.get());
    GalleryFragment_MembersInjector.injectInnerAnalytic(instance, innerAnalytic.get());
    GalleryFragment_MembersInjector.injectNativeAdAnalytics(instance, nativeAdAnalytics.get());
    // The content provider and content data are resolved and assigned back to back, followed by
    // the items provider and items data. Reordering these lines would change the order in which
    // their providers run.
    GalleryFragment_MembersInjector.injectContentProvider(instance, galleryContentProvider.get());
    GalleryFragment_MembersInjector.injectContentData(instance, galleryContentData.get());
    GalleryFragment_MembersInjector.injectItemsProvider(instance, galleryItemsProvider.get());
    GalleryFragment_MembersInjector.injectItemsData(instance, galleryItemsData.get());
    GalleryFragment_MembersInjector.injectKeyboardController(instance, keyboardController.get());
    GalleryFragment_MembersInjector.injectShareController(instance, shareController.get());
    GalleryFragment_MembersInjector.injectProfileUpdateHelper(instance, profileUpdateHelper.get());
    GalleryFragment_MembersInjector.injectOverlayController(instance, overlayController.get());
    // The fragment receives the ViewModel factory itself here; nothing in this method creates a
    // ViewModel.
    GalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    GalleryFragment_MembersInjector.injectContentLoadDispatcher(instance, galleryContentLoadDispatcher.get());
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
    // The ORM state repository and the save-id provider are resolved one after the other, before
    // the frozen controller.
    GalleryFragment_MembersInjector.injectStateRepository(instance, galleryStateOrmRepository.get());
    GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, galleryStateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectFrozenController(instance, frozenController.get());
    GalleryFragment_MembersInjector.injectItemEventListener(instance, galleryViewItemEventListener.get());
    GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectPageTransformer(instance, galleryPageTransformer.get());
    GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, pageTransformNotifier.get());
    GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, topPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    GalleryFragment_MembersInjector.injectItemStateController(instance, galleryItemStateController.get());
    GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectAuthSessionManager(instance, authSessionManager.get());
    GalleryFragment_MembersInjector.injectTilingController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectInAppInviteController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectUxStateController(instance, galleryUXStateController.get());
    // The only call that passes a Provider rather than a resolved object. The fragment gets
    // galleryUXStateSlidingPanelHelper itself and resolves the helper when it needs it. For an
    // unscoped binding, each of its get() calls may return a new helper.
    GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
    GalleryFragment_MembersInjector.injectFrequencyStateDao(instance, frequencyStateDao.get());
    GalleryFragment_MembersInjector.injectBlockedUserController(instance, galleryBlockedUserController.get());
    GalleryFragment_MembersInjector.injectSaveContentViewModel(instance, saveContentViewModel.get());
    GalleryFragment_MembersInjector.injectBoostController(instance, boostController.get());
    GalleryFragment_MembersInjector.injectTutorialOverlayController(instance, galleryTutorialOverlayController.get());
    GalleryFragment_MembersInjector.injectBannerAdReportController(instance, bannerAdReportController.get());
    GalleryFragment_MembersInjector.injectLottieAnimatorHolder(instance, galleryLottieAnimatorHolder.get());
    GalleryFragment_MembersInjector.injectSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    GalleryFragment_MembersInjector.injectSharingButtonController(instance, sharingButtonController.get());
    GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(instance, galleryVerticalSwipesCriterion.get());
    GalleryFragment_MembersInjector.injectSnackHelper(instance, snackHelper.get());
    GalleryFragment_MembersInjector.injectAnonSmilesCriterion(instance, anonSmilesCriterion.get());
    GalleryFragment_MembersInjector.injectUserSmiledManager(instance, userSmiledManager.get());
    GalleryFragment_MembersInjector.injectViewedTimeController(instance, contentViewedTimeController.get());
    GalleryFragment_MembersInjector.injectLastActionViewModel(instance, lastActionViewModel.get());
    // The captcha receiver is only assigned at this point. Registering it is outside this method.
    GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, captchaBroadcastReceiver.get());
    GalleryFragment_MembersInjector.injectViewedPositionController(instance, contentViewedPositionController.get());
    // The AdOnStartManager value is stored through injectInterstitialManager, whose name differs
    // from both the type and the provider field.
    GalleryFragment_MembersInjector.injectInterstitialManager(instance, interstitialOnStartManager.get());
    GalleryFragment_MembersInjector.injectIntroViewController(instance, introViewController.get());
    GalleryFragment_MembersInjector.injectIntroManager(instance, introManager.get());
    GalleryFragment_MembersInjector.injectPrefs(instance, prefs.get());
    GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, contentIdsSendingManager.get());
    GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, pagingLibrary3Criterion.get());
    GalleryFragment_MembersInjector.injectFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectAdsReplacer(instance, galleryAdsReplacer.get());
    GalleryFragment_MembersInjector.injectPrefetchConfig(instance, prefetchConfig.get());
    // First of the two BanPopupController values, taken from galleryBanPopupController. The second
    // comes from menuBanPopupController two lines below.
    GalleryFragment_MembersInjector.injectBanPopupController(instance, galleryBanPopupController.get());
    GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, scrollableChildViewHelper.get());
    // MenuGalleryFragment_MembersInjector setters follow, after every GalleryFragment-level field
    // has been written.
    MenuGalleryFragment_MembersInjector.injectNotificationCounterDelegate(instance, notificationCounterManagerDelegate.get());
    MenuGalleryFragment_MembersInjector.injectMenuActionsDirector(instance, menuActionsDirector.get());
    // Second BanPopupController, from its own provider and written through the setter whose name
    // ends in 2.
    MenuGalleryFragment_MembersInjector.injectBanPopupController2(instance, menuBanPopupController.get());
    // This class's own fields come last, through the static setters above. The Boolean from get()
    // is unboxed here, so a null value throws NullPointerException after all fields set by the
    // other injectors are already filled.
    injectUnreadSubscriptionsCriterion(instance, unreadSubscriptionCriterion.get());
    injectUnreadContentCounter(instance, unreadCounterViewController.get());
    injectUnreadProgressBar(instance, unreadProgressBarViewController.get());
    injectRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterion.get());
    // Final write. When this returns, each field handled above holds whatever its provider
    // returned, except the sliding-panel helper field, which holds the provider itself.
    injectFeaturedCollectiveTabsController(instance, featuredCollectiveTabsToolbarController.get());
  }
}
