/*
 * Fills the injectable fields of a NewCommentsGalleryFragment from 82 javax.inject Providers,
 * following the Dagger MembersInjector contract. The constructor, or the static create factory
 * that forwards to it, stores one Provider per dependency in final fields and resolves none of
 * them. When injectMembers runs on a fragment instance, it calls get() on all but one provider in
 * a fixed order and passes the results to static inject helpers. Those helpers belong first to
 * ToolbarFragment_MembersInjector, then to MenuFragment_MembersInjector, then to
 * NewGalleryFragment_MembersInjector, and last to this class's own injectCommentsGalleryLoader.
 * The injector keeps no per-fragment state, so one instance can inject any number of fragments.
 */
package mobi.garlavel.gallery_new.comments;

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
import mobi.garlavel.comments.gallery.CommentsGalleryLoader;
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
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;
import mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.NewOverlayController;
import mobi.garlavel.gallery_new.NewTutorialsHelper;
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
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Sets fields on a fragment that the caller has already constructed; it never creates the
 * fragment. The fields, the constructor parameters, the create parameters and the calls in
 * injectMembers all follow the same order. Adding a dependency therefore means adding a field, a
 * parameter in both signatures, an assignment, a forwarded argument in create and a call in
 * injectMembers, each at the matching position.
 */
@DaggerGenerated
public final class NewCommentsGalleryFragment_MembersInjector implements MembersInjector<NewCommentsGalleryFragment> {
  /**
   * This provider and fragmentViewStatesHolder are the only ones passed to
   * ToolbarFragment_MembersInjector helpers, through injectToolbarController and
   * injectMFragmentViewStatesHolder.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * This provider and the five after it, up to doubleBackPressedController, feed the six
   * MenuFragment_MembersInjector helpers. Each helper receives the single value that get()
   * returns.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Unlike its neighbours, this provider yields a plain Integer rather than a controller. It is
   * still resolved through get() at injection time, so its value can differ between fragments if
   * the binding behind it does.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * From this field through nativeAdsPlacer, every provider feeds a
   * NewGalleryFragment_MembersInjector helper, 73 in all.
   */
  private final Provider<GalleryContentData> contentData;

  /**
   * The field name differs from the helper it feeds: its value goes to
   * injectMUnreadCountersManager.
   */
  private final Provider<IUnreadsManager> unreadsManager;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Its value goes to injectMContentIdsManager, whose name drops the Sending part of this field
   * name.
   */
  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  /**
   * Resolved once per injectMembers call, so each injected fragment gets whatever object the
   * binding hands out at that moment.
   */
  private final Provider<NewSinglePlayerHolder> singlePlayerHolder;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * Typed with the GarlaVel argument. Java generics are invariant, so only a Provider of exactly
   * ContentFilter<GarlaVel> can be stored here.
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
   * Provides the AndroidX ViewModelProvider.Factory itself. The fragment receives one factory per
   * injection, and no view model is built by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NewGallerySnackViewer> snackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<RootNavigationController> rootNavigationController;

  /**
   * Its value goes to injectMGalleryPagerLimiter.
   */
  private final Provider<PagerLimiter> pagerLimiter;

  /**
   * Typed by the ExtraElementItemsManagerInterface interface. Its value goes to
   * injectMExtraElementItemsGalleryManager.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  /**
   * Its value goes to injectMGalleryStateSaveIdProvider.
   */
  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<NewFrozenController> frozenController;

  private final Provider<NewGalleryViewItemEventListener> viewItemEventListener;

  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  private final Provider<TopFragmentsController> topFragmentsController;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> itemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelper;

  private final Provider<TilingGalleryController> tilingGalleryController;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> uxStateController;

  /**
   * Unlike all the other fields, this provider is never resolved by this class. injectMembers
   * passes the Provider object itself to injectMGalleryUXStateSlidingPanelHelperProvider, so the
   * fragment calls get() whenever it needs a helper. Whether repeated get() calls return one
   * shared object or fresh ones depends on how the binding is scoped, not on this injector.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<NewGalleryBlockedUserController> blockedUserController;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;

  /**
   * Supplied as a ready object through its own provider, separate from viewModelFactory.
   */
  private final Provider<LastActionViewModel> lastActionViewModel;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> viewedPositionController;

  /**
   * Typed AdOnStartManager, but its value goes to injectMInterstitialOnStartManager, which matches
   * this field's name rather than its type.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManager;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  private final Provider<Prefs> prefs;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenter;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;

  private final Provider<GalleryErrorController> errorController;

  private final Provider<GalleryUIStateProvider> uiStateProvider;

  /**
   * Like lastActionViewModel, this view model comes through its own provider and not through
   * viewModelFactory.
   */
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

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

  private final Provider<BanPopupController> banPopupController;

  /**
   * Generic over GalleryAdapterItem. Its value goes to injectMGalleryAdapterItemNativeAdsPlacer.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;

  /**
   * This is the only provider whose target field is declared on NewCommentsGalleryFragment, as the
   * InjectedFieldSignature on injectCommentsGalleryLoader shows. It is injected last.
   */
  private final Provider<CommentsGalleryLoader> commentsGalleryLoader;

  /**
   * Stores each provider without calling get(), so building the injector creates no dependency.
   * Objects are produced only when injectMembers runs. No argument is checked for null: a null
   * provider is stored as is and throws NullPointerException once injectMembers calls get() on it.
   * The exception is uxStateSlidingPanelHelper, which would reach the fragment as null.
   */
  public NewCommentsGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadsManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController, Provider<ShareController> shareController,
      Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> snackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> viewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> uxStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> viewedPositionController,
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
      Provider<GalleryPaginationManager> paginationManager, Provider<PrefetchConfig> prefetchConfig,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<CommentsGalleryLoader> commentsGalleryLoader) {
    // Assignments follow parameter order. Every Provider type in the list is distinct and generics
    // are invariant, so swapping two arguments at a call site fails to compile instead of wiring
    // the wrong dependency.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    // From here on, the assigned providers are those consumed by the
    // NewGalleryFragment_MembersInjector helpers. None is dereferenced yet.
    this.contentData = contentData;
    this.unreadsManager = unreadsManager;
    this.authSessionManager = authSessionManager;
    this.contentIdsSendingManager = contentIdsSendingManager;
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
    this.contentLoadDispatcher = contentLoadDispatcher;
    this.menuCacheRepository = menuCacheRepository;
    this.snackViewer = snackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.rootNavigationController = rootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.extraElementItemsManager = extraElementItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenController = frozenController;
    this.viewItemEventListener = viewItemEventListener;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topFragmentsController = topFragmentsController;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.itemStateController = itemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.uxStateController = uxStateController;
    this.uxStateSlidingPanelHelper = uxStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.blockedUserController = blockedUserController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.lottieAnimationPresenter = lottieAnimationPresenter;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.viewedPositionController = viewedPositionController;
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
    // After this last assignment the injector is effectively immutable: every field is final and
    // no method reassigns one.
    this.commentsGalleryLoader = commentsGalleryLoader;
  }

  /**
   * Static entry point that forwards all 82 providers, in the same order, to the constructor. It
   * returns the result typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NewCommentsGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadsManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController, Provider<ShareController> shareController,
      Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> snackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> viewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> uxStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> viewedPositionController,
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
      Provider<GalleryPaginationManager> paginationManager, Provider<PrefetchConfig> prefetchConfig,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<CommentsGalleryLoader> commentsGalleryLoader) {
    // Arguments are passed positionally. A new dependency must be inserted at the same position
    // here as in both signatures and in the constructor body.
    return new NewCommentsGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, contentData, unreadsManager, authSessionManager, contentIdsSendingManager, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, nativeAdAnalytics, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController, viewModelFactory, contentLoadDispatcher, menuCacheRepository, snackViewer, nativeAdFactory, rootNavigationController, pagerLimiter, extraElementItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topFragmentsController, watchdogNativeAdManager, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, tilingGalleryController, inAppInviteNotificationsController, uxStateController, uxStateSlidingPanelHelper, frequencyStateDao, blockedUserController, tutorialOverlayController, lottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, viewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, verticalFeedCriterion, bottomPanelPresenter, showSmilesByDefaultCriterion, errorController, uiStateProvider, sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController, itemDecorator, recyclerViewHapticManager, paginationManager, prefetchConfig, appFeaturesHelper, visibleItemsRangeProvider, banPopupController, nativeAdsPlacer, commentsGalleryLoader);
  }

  /**
   * Writes one value directly into the fragment's commentsGalleryLoader field, so that field must
   * be accessible from this package. The method is public and static so other code can set just
   * this field, the same way injectMembers sets other fields through the static helpers of the
   * other injectors. The annotation records the fully qualified name of the field it targets.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment.commentsGalleryLoader")
  public static void injectCommentsGalleryLoader(NewCommentsGalleryFragment instance,
      CommentsGalleryLoader commentsGalleryLoader) {
    // A plain assignment with no null check. Calling the method again replaces the earlier loader.
    instance.commentsGalleryLoader = commentsGalleryLoader;
  }

  /**
   * Resolves the providers one by one and writes each result into the fragment: two toolbar
   * helpers, six menu helpers, 73 NewGalleryFragment helpers, then injectCommentsGalleryLoader.
   * Each get() runs at injection time, so any side effects of creating dependencies happen in
   * exactly this order. If a get() or a helper throws, the fields set so far stay set and the rest
   * are left untouched. Calling this twice on one fragment resolves everything again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(NewCommentsGalleryFragment instance) {
    // Each line pairs one stored provider with one static helper, and get() runs just before the
    // helper call, so each dependency is created right before it is stored.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // Six MenuFragment_MembersInjector helpers follow, covering navigationControllerProxy through
    // doubleBackPressedController.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // The Integer from toolbarLayout.get() is passed straight to injectMToolbarLayout.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // From here through injectMGalleryAdapterItemNativeAdsPlacer, every call goes to
    // NewGalleryFragment_MembersInjector. Helper names carry an M prefix and do not always match
    // this class's field names, so the helper name, not the field name, shows which fragment
    // member is set.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, contentData.get());
    // unreadsManager, of type IUnreadsManager, is set through injectMUnreadCountersManager.
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManager.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    // contentIdsSendingManager is set through injectMContentIdsManager.
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManager.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalytics.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsData.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    // The fragment receives a factory instance. Any view models it later builds from the factory
    // are not created here.
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcher.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewer.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    // pagerLimiter is set through injectMGalleryPagerLimiter.
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
    // extraElementItemsManager is set through injectMExtraElementItemsGalleryManager.
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    // stateSaveIdProvider is set through injectMGalleryStateSaveIdProvider.
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListener.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsController.get());
    NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, itemStateController.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    NewGalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryController.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateController.get());
    // This is the only call that hands over the Provider itself instead of get(). The sliding
    // panel helper is not created during injection, and the fragment obtains it later as often as
    // it calls get().
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelper);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, lottieAnimationPresenter.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    // lastActionViewModel is resolved through its own provider like any other dependency, not
    // through the viewModelFactory injected above.
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, viewedPositionController.get());
    // The AdOnStartManager from interstitialOnStartManager is set through
    // injectMInterstitialOnStartManager.
    NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, interstitialOnStartManager.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewController.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManager.get());
    NewGalleryFragment_MembersInjector.injectMPrefs(instance, prefs.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProvider.get());
    // sharingActionsViewModel is also resolved directly through its provider rather than through
    // the factory.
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
    // appFeaturesHelper feeds injectMGarlaVelAppFeaturesHelper.
    NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(instance, appFeaturesHelper.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupController.get());
    // nativeAdsPlacer is set through injectMGalleryAdapterItemNativeAdsPlacer, the last
    // NewGalleryFragment_MembersInjector helper called.
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, nativeAdsPlacer.get());
    // The fragment's own field is set last, through this class's helper, after every field handled
    // by the other injectors.
    injectCommentsGalleryLoader(instance, commentsGalleryLoader.get());
  }
}
