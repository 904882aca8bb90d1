/*
 * Sets the dependency fields of a NewMonoGalleryFragment from Dagger Providers by implementing
 * Dagger's MembersInjector. The constructor and the static create factory only store the 87
 * providers, and nothing is fetched from them at that point. injectMembers then calls get on each
 * provider and passes each value to a static field setter. Those setters are the static inject
 * methods of ToolbarFragment_MembersInjector, MenuFragment_MembersInjector and
 * NewGalleryFragment_MembersInjector, and then this class's own six static methods. One
 * dependency, the sliding-panel UX helper, is passed along as its Provider instead of as a fetched
 * value.
 */
package mobi.garlavel.gallery_new;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;
import mobi.garlavel.gallery_new.error.GalleryErrorController;
import mobi.garlavel.gallery_new.frozen.NewFrozenController;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSinglePlayerHolder;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;
import mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager;
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.pagination.GalleryPaginationManager;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.slidingpanels.CommentsFragmentController;
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter;
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper;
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
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Final and stateless apart from the provider references, which are set once in the constructor.
 * One injector can therefore be reused for any number of fragment instances, and each
 * injectMembers call asks every provider for a value again. Whether that gives a new object or a
 * shared one depends on how each binding is scoped, not on this class.
 */
@DaggerGenerated
public final class NewMonoGalleryFragment_MembersInjector implements MembersInjector<NewMonoGalleryFragment> {
  /**
   * This provider and fragmentViewStatesHolder below are the two whose values go through
   * ToolbarFragment_MembersInjector, and they are the first to be injected.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * This provider and the five fields after it, through doubleBackPressedController, are passed on
   * by MenuFragment_MembersInjector after the two toolbar values are set.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * A boxed Integer provider. injectMembers passes the result of get straight to
   * MenuFragment_MembersInjector.injectMToolbarLayout with no check. Any handling of a null or an
   * unboxing conversion happens in that method.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * This field begins the longest run: from contentData through nativeAdsPlacer, every value is
   * written by a NewGalleryFragment_MembersInjector static method. Each of those calls is made
   * only after all the toolbar and menu values have been set.
   */
  private final Provider<GalleryContentData> contentData;

  /**
   * Passed to injectMUnreadCountersManager. The field name follows the setter, not the
   * IUnreadsManager type.
   */
  private final Provider<IUnreadsManager> unreadCountersManager;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Passed to injectMContentIdsManager. The provided type is IContentIdsSendingManager.
   */
  private final Provider<IContentIdsSendingManager> contentIdsManager;

  private final Provider<NewSinglePlayerHolder> singlePlayerHolder;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The type argument ties this filter to GarlaVel items. Because
   * Provider<ContentFilter<GarlaVel>> differs from every other parameter type here, an argument
   * put in the wrong place in create or the constructor fails to compile instead of being injected
   * into the wrong field.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<NewOverlayController> overlayController;

  /**
   * An androidx ViewModelProvider.Factory. injectMembers only passes it to
   * injectMViewModelFactory, and the fragment side decides which view models are built with it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NewGallerySnackViewer> gallerySnackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<RootNavigationController> rootNavigationController;

  /**
   * Passed to injectMGalleryPagerLimiter. The field name keeps the gallery prefix, while the
   * provided type is just PagerLimiter.
   */
  private final Provider<PagerLimiter> galleryPagerLimiter;

  /**
   * Passed to injectMExtraElementItemsGalleryManager, a setter whose name differs from this
   * field's name. Search by setter name when tracing where this value ends up.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  private final Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider;

  private final Provider<NewFrozenController> frozenController;

  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener;

  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  private final Provider<TopFragmentsController> topFragmentsController;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> galleryItemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelper;

  private final Provider<TilingGalleryController> tilingGalleryController;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> galleryUXStateController;

  /**
   * Unlike every other field, this provider is not resolved during injection. injectMembers passes
   * the Provider object itself to injectMGalleryUXStateSlidingPanelHelperProvider. The fragment
   * can call get whenever it needs a helper, and possibly more than once.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<NewGalleryBlockedUserController> blockedUserController;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;

  /**
   * Injected as a plain provided object through injectMLastActionViewModel, not built through the
   * viewModelFactory above. Its lifetime is whatever its binding gives it.
   */
  private final Provider<LastActionViewModel> lastActionViewModel;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  /**
   * The field is named for interstitials, but the provided type is AdOnStartManager. It is passed
   * to injectMInterstitialOnStartManager.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManager;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  private final Provider<Prefs> prefs;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  /**
   * From here on, several fields drop the gallery prefix that their setters keep.
   * bottomPanelPresenter, errorController, uiStateProvider, itemDecorator,
   * recyclerViewHapticManager, paginationManager and visibleItemsRangeProvider go to the matching
   * injectMGallery... methods.
   */
  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenter;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;

  private final Provider<GalleryErrorController> errorController;

  private final Provider<GalleryUIStateProvider> uiStateProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModel;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewController;

  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenter;

  private final Provider<CommentsFragmentController> commentsFragmentController;

  private final Provider<GalleryItemDecorator> itemDecorator;

  private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager;

  private final Provider<GalleryPaginationManager> paginationManager;

  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * Passed to injectMGarlaVelAppFeaturesHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

  private final Provider<BanPopupController> banPopupController;

  /**
   * Parameterised on GalleryAdapterItem and passed to injectMGalleryAdapterItemNativeAdsPlacer. It
   * is the last value handed to NewGalleryFragment_MembersInjector.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;

  /**
   * This provider and the five after it, through hideCollectiveCriterion, are written by this
   * class's own static methods below, and they are the last six to be injected.
   */
  private final Provider<PublicationManager> publicationManager;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManager;

  private final Provider<CommentShowController> commentShowController;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterion;

  /**
   * Only stores references: no provider is called here, so building the injector creates no
   * dependency objects and cannot fail because of a missing binding value. The parameter order has
   * to match create's argument list, because create forwards its arguments by position.
   */
  public NewMonoGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadCountersManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> galleryPagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<AdOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<Prefs> prefs, Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenter,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion,
      Provider<GalleryErrorController> errorController,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModel,
      Provider<ContentSharePopupViewController> contentSharePopupViewController,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
      Provider<CommentsFragmentController> commentsFragmentController,
      Provider<GalleryItemDecorator> itemDecorator,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager,
      Provider<GalleryPaginationManager> paginationManager,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<PublicationManager> publicationManager,
      Provider<StudioAnalyticsManager> studioAnalyticsManager,
      Provider<CommentShowController> commentShowController,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<HideCollectiveCriterion> hideCollectiveCriterion) {
    // Assigns each field from the parameter of the same name. Nothing is checked, so a null
    // provider is only noticed when injectMembers calls get on it and throws a
    // NullPointerException.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.contentData = contentData;
    this.unreadCountersManager = unreadCountersManager;
    this.authSessionManager = authSessionManager;
    this.contentIdsManager = contentIdsManager;
    this.singlePlayerHolder = singlePlayerHolder;
    this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegate;
    this.contentFilter = contentFilter;
    this.nativeAdAnalytics = nativeAdAnalytics;
    this.contentProvider = contentProvider;
    this.itemsProvider = itemsProvider;
    this.itemsData = itemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.galleryContentLoadDispatcher = galleryContentLoadDispatcher;
    this.menuCacheRepository = menuCacheRepository;
    this.gallerySnackViewer = gallerySnackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.rootNavigationController = rootNavigationController;
    this.galleryPagerLimiter = galleryPagerLimiter;
    this.extraElementItemsManager = extraElementItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
    this.frozenController = frozenController;
    this.galleryViewItemEventListener = galleryViewItemEventListener;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topFragmentsController = topFragmentsController;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.galleryItemStateController = galleryItemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.galleryUXStateController = galleryUXStateController;
    this.galleryUXStateSlidingPanelHelper = galleryUXStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.blockedUserController = blockedUserController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.lottieAnimationPresenter = lottieAnimationPresenter;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.contentViewedPositionController = contentViewedPositionController;
    this.interstitialOnStartManager = interstitialOnStartManager;
    this.introViewController = introViewController;
    this.introManager = introManager;
    this.prefs = prefs;
    this.verticalFeedCriterion = verticalFeedCriterion;
    this.bottomPanelPresenter = bottomPanelPresenter;
    this.showSmilesByDefaultCriterion = showSmilesByDefaultCriterion;
    this.errorController = errorController;
    this.uiStateProvider = uiStateProvider;
    this.sharingActionsViewModel = sharingActionsViewModel;
    this.contentSharePopupViewController = contentSharePopupViewController;
    this.nativeAdSharePopupViewController = nativeAdSharePopupViewController;
    this.commentsSlidePanelPresenter = commentsSlidePanelPresenter;
    this.topSlidePanelPresenter = topSlidePanelPresenter;
    this.commentsFragmentController = commentsFragmentController;
    this.itemDecorator = itemDecorator;
    this.recyclerViewHapticManager = recyclerViewHapticManager;
    this.paginationManager = paginationManager;
    this.prefetchConfig = prefetchConfig;
    this.appFeaturesHelper = appFeaturesHelper;
    this.visibleItemsRangeProvider = visibleItemsRangeProvider;
    this.banPopupController = banPopupController;
    this.nativeAdsPlacer = nativeAdsPlacer;
    this.publicationManager = publicationManager;
    this.studioAnalyticsManager = studioAnalyticsManager;
    this.commentShowController = commentShowController;
    this.rootMenuItemProvider = rootMenuItemProvider;
    this.recommendedFeedCriterion = recommendedFeedCriterion;
    this.hideCollectiveCriterion = hideCollectiveCriterion;
  }

  /**
   * Static factory with the same parameter list as the constructor, returned as the
   * MembersInjector interface type. Callers can depend on that interface instead of on this
   * concrete class.
   */
  public static MembersInjector<NewMonoGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadCountersManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> galleryPagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<AdOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<Prefs> prefs, Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenter,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion,
      Provider<GalleryErrorController> errorController,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModel,
      Provider<ContentSharePopupViewController> contentSharePopupViewController,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
      Provider<CommentsFragmentController> commentsFragmentController,
      Provider<GalleryItemDecorator> itemDecorator,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager,
      Provider<GalleryPaginationManager> paginationManager,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<PublicationManager> publicationManager,
      Provider<StudioAnalyticsManager> studioAnalyticsManager,
      Provider<CommentShowController> commentShowController,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<HideCollectiveCriterion> hideCollectiveCriterion) {
    // Forwards every argument unchanged, in the constructor's order. Since all 87 provider types
    // are distinct, a reordered argument fails to compile.
    return new NewMonoGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, contentData, unreadCountersManager, authSessionManager, contentIdsManager, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, nativeAdAnalytics, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController, viewModelFactory, galleryContentLoadDispatcher, menuCacheRepository, gallerySnackViewer, nativeAdFactory, rootNavigationController, galleryPagerLimiter, extraElementItemsManager, nativeAdLogger, stateOrmRepository, galleryStateSaveIdProvider, frozenController, galleryViewItemEventListener, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topFragmentsController, watchdogNativeAdManager, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, tilingGalleryController, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, blockedUserController, tutorialOverlayController, lottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, verticalFeedCriterion, bottomPanelPresenter, showSmilesByDefaultCriterion, errorController, uiStateProvider, sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController, itemDecorator, recyclerViewHapticManager, paginationManager, prefetchConfig, appFeaturesHelper, visibleItemsRangeProvider, banPopupController, nativeAdsPlacer, publicationManager, studioAnalyticsManager, commentShowController, rootMenuItemProvider, recommendedFeedCriterion, hideCollectiveCriterion);
  }

  /**
   * Fetches and writes all dependencies in one pass, in a fixed order: toolbar values, then menu
   * values, then NewGalleryFragment values, then this class's six values. If a provider's get
   * throws, injection stops at that line, and the fragment keeps the values already written, while
   * the remaining fields stay as they were. Calling this again on the same fragment overwrites
   * each field with a fresh get result.
   */
  @Override
  public void injectMembers(NewMonoGalleryFragment instance) {
    // The first two writes go through ToolbarFragment_MembersInjector. Its static setters take the
    // NewMonoGalleryFragment instance directly, so they accept it as that class or as one of its
    // supertypes.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // The next six writes go through MenuFragment_MembersInjector. They run after the toolbar
    // values, and none of them reads any value written earlier.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // The Integer from toolbarLayout is passed as returned. If the setter takes an int, it is
    // unboxed at this call.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // From here to the native ads placer, NewGalleryFragment_MembersInjector writes each value.
    // These calls are independent of each other, so their order only matters if a provider's get
    // itself has side effects.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, contentData.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadCountersManager.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsManager.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalytics.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsData.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    // Reads the overlayController provider, whose type NewOverlayController is in this package and
    // so needs no import.
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, galleryContentLoadDispatcher.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, gallerySnackViewer.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, galleryPagerLimiter.get());
    // The value from extraElementItemsManager is written by a setter named for the gallery manager
    // field. The pairing is by position in this method, not by matching names.
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, galleryStateSaveIdProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, galleryViewItemEventListener.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsController.get());
    NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, galleryItemStateController.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    NewGalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryController.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, galleryUXStateController.get());
    // The provider is passed without calling get. No UX sliding-panel helper exists at injection
    // time, and the fragment gets one only when it calls get on this provider.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, lottieAnimationPresenter.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionController.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, interstitialOnStartManager.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewController.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManager.get());
    NewGalleryFragment_MembersInjector.injectMPrefs(instance, prefs.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModel.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewController.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewController.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, itemDecorator.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, recyclerViewHapticManager.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, paginationManager.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
    NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(instance, appFeaturesHelper.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupController.get());
    // The last write through NewGalleryFragment_MembersInjector. After it, only fields that this
    // class writes itself are left.
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, nativeAdsPlacer.get());
    // These six calls use the static methods declared below. Because the methods are static and
    // public, other code can also call them to set a single field without running the whole
    // injection.
    injectMPublicationManager(instance, publicationManager.get());
    // Gets a StudioAnalyticsManager only after the publication manager has been written.
    injectMStudioAnalyticsManager(instance, studioAnalyticsManager.get());
    // Unlike the two fields above, this field and the three after it have no m prefix, and each
    // setter name mirrors its field name exactly.
    injectCommentShowController(instance, commentShowController.get());
    injectRootMenuItemProvider(instance, rootMenuItemProvider.get());
    injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    // The last write. Once it returns, every provider except the sliding-panel helper's has been
    // called exactly once for this instance.
    injectHideCollectiveCriterion(instance, hideCollectiveCriterion.get());
  }

  /**
   * The annotation records the fully qualified target field as a string. If that field is renamed,
   * the string must be renamed with it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.mPublicationManager")
  public static void injectMPublicationManager(NewMonoGalleryFragment instance,
      PublicationManager mPublicationManager) {
    // Writes the field directly, so the field must be visible from this class and cannot be
    // private; both classes share the package mobi.garlavel.gallery_new. The value is stored exactly
    // as passed, null included, with no check.
    instance.mPublicationManager = mPublicationManager;
  }

  /**
   * Same direct field write as above, for the studio analytics manager. The value is stored as
   * passed, null included.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(NewMonoGalleryFragment instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
  }

  /**
   * Writes commentShowController directly on the instance with no check, overwriting any earlier
   * value.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.commentShowController")
  public static void injectCommentShowController(NewMonoGalleryFragment instance,
      CommentShowController commentShowController) {
    instance.commentShowController = commentShowController;
  }

  /**
   * Direct write of rootMenuItemProvider. The signature string names the field without an m
   * prefix, matching the field written in the body.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(NewMonoGalleryFragment instance,
      RootMenuItemProvider rootMenuItemProvider) {
    instance.rootMenuItemProvider = rootMenuItemProvider;
  }

  /**
   * Direct write of recommendedFeedCriterion. Like the other setters here, it does nothing else,
   * so any logic that depends on this criterion runs later in the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.recommendedFeedCriterion")
  public static void injectRecommendedFeedCriterion(NewMonoGalleryFragment instance,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    instance.recommendedFeedCriterion = recommendedFeedCriterion;
  }

  /**
   * Last of the six setters. It stores hideCollectiveCriterion exactly as given, and injectMembers
   * calls it after every other write.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.hideCollectiveCriterion")
  public static void injectHideCollectiveCriterion(NewMonoGalleryFragment instance,
      HideCollectiveCriterion hideCollectiveCriterion) {
    instance.hideCollectiveCriterion = hideCollectiveCriterion;
  }
}
