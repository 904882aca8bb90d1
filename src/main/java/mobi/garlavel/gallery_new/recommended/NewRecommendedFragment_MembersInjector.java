/*
 * Fills the injectable fields of an already constructed NewRecommendedFragment from a fixed set of
 * javax.inject Providers. The providers come in through create() or the constructor and are stored
 * unchanged. None is read until injectMembers runs, so building the injector creates no
 * dependency. injectMembers then writes the fields in layers: the helpers of ToolbarFragment,
 * MenuFragment, NewGalleryFragment and NewMenuGalleryFragment set the fields those types own, and
 * the static inject methods at the bottom set the fields declared on NewRecommendedFragment
 * itself. Each provider feeds one field, and every provider but the sliding-panel helper's is
 * asked for a value during that call.
 */
package mobi.garlavel.gallery_new.recommended;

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
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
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
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;
import mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment_MembersInjector;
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
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Implements the MembersInjector contract, which lets a caller fill the fields of an instance that
 * something else constructed. The only state is the final provider fields, so one injector can be
 * reused for any number of fragments, and calls on different fragments do not affect each other.
 */
@DaggerGenerated
public final class NewRecommendedFragment_MembersInjector implements MembersInjector<NewRecommendedFragment> {
  /**
   * First of the two providers whose values go to ToolbarFragment-level fields. It is distinct
   * from recommendedToolbarController, which has its own interface type and fills a field declared
   * on NewRecommendedFragment.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * First of the six providers for MenuFragment-level fields. The run ends with
   * doubleBackPressedController, and injectMembers reads them in this same order.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * A boxed Integer binding, read once per injection and passed to MenuFragment's toolbar layout
   * setter. A bare Integer key is easy to confuse with other Integer bindings, so the component
   * decides which one arrives here; this class only forwards it.
   */
  private final Provider<Integer> toolbarLayoutId;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * Start of the long run of providers for NewGalleryFragment-level fields. The run goes down to
   * nativeAdsPlacer, in the same order in which injectMembers calls the NewGalleryFragment
   * helpers.
   */
  private final Provider<GalleryContentData> galleryContentData;

  private final Provider<IUnreadsManager> unreadsManager;

  private final Provider<AuthSessionManager> authSessionManager;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  private final Provider<NewSinglePlayerHolder> singlePlayerHolder;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The type argument is part of the binding key. A ContentFilter bound for any other element type
   * would not satisfy this provider, even though the raw type is the same.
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
   * The fragment receives the factory, not ready ViewModels. No ViewModel instance is created
   * during injection; creation is left to whoever later hands this factory to a ViewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NewGallerySnackViewer> snackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> pagerLimiter;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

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
   * Unlike every other field here, this provider is stored in the fragment as is (see
   * injectMembers), so no helper is created during injection. What each later get() returns, a
   * shared object or a new one, depends on how the binding is scoped, which this class does not
   * decide.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<NewGalleryBlockedUserController> blockedUserController;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;

  private final Provider<LastActionViewModel> lastActionViewModel;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  /**
   * First of the two AdOnStartManager providers. This one goes to the mInterstitialOnStartManager
   * field that the NewGalleryFragment helper writes.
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

  /**
   * Feeds the mBanPopupController field written by the NewGalleryFragment helper.
   * menuBanPopupController below feeds the NewMenuGalleryFragment field of the same name, so the
   * two fields can hold different objects.
   */
  private final Provider<BanPopupController> banPopupController;

  /**
   * As with contentFilter, the GalleryAdapterItem type argument is part of the key, so only a
   * placer bound for that item type fits here.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;

  /**
   * First of the three providers for NewMenuGalleryFragment-level fields: the counter delegate,
   * the actions director and the menu-level ban popup controller.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  private final Provider<MenuActionsDirector> menuActionsDirector;

  /**
   * Second BanPopupController provider. It is read only by the NewMenuGalleryFragment helper and
   * never touches the NewGalleryFragment-level field fed by banPopupController.
   */
  private final Provider<BanPopupController> menuBanPopupController;

  /**
   * First of the nine providers whose values land in fields declared on NewRecommendedFragment
   * itself. injectMembers writes these last, through this class's own static inject methods.
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarController;

  private final Provider<IUnreadContentCounterViewController> unreadContentCounterViewController;

  /**
   * Read once per injection and stored as a plain reference in the fragment's
   * recommendedFeedCriterion field. Any later change in what the binding would return is not seen
   * until the fragment is injected again.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  private final Provider<CommentShowController> commentShowController;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelper;

  private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewController;

  private final Provider<GalleryDialogsController> dialogsController;

  /**
   * A second AdOnStartManager provider, separate from interstitialOnStartManager. It
   * fills NewRecommendedFragment's own mInterstitialOnStartManager field, not the
   * NewGalleryFragment one.
   */
  private final Provider<AdOnStartManager> fragmentInterstitialOnStartManager;

  private final Provider<Boolean> unreadRecommendedCriterion;

  /**
   * Parameters are matched by position only. Adjacent providers of the same type (the two
   * BanPopupController and the two AdOnStartManager ones) would still compile if
   * swapped, but each field would then get the other's dependency. Keep this order identical in
   * create() and in the fields.
   */
  public NewRecommendedFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayoutId,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> galleryContentData, Provider<IUnreadsManager> unreadsManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<NewOverlayController> overlayController,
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
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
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
      Provider<PrefetchConfig> prefetchConfig, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarController,
      Provider<IUnreadContentCounterViewController> unreadContentCounterViewController,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<CommentShowController> commentShowController,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelper,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewController,
      Provider<GalleryDialogsController> dialogsController,
      Provider<AdOnStartManager> fragmentInterstitialOnStartManager,
      Provider<Boolean> unreadRecommendedCriterion) {
    // The constructor only stores references and calls no get(). A provider that throws, or one
    // passed as null, only fails once injectMembers reaches it, not when the injector is built.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    // Stored still boxed; its value is fetched on each injectMembers call, not captured once here.
    this.toolbarLayoutId = toolbarLayoutId;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.galleryContentData = galleryContentData;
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
    // Like all fields here, it keeps the provider, not an instance. Two fragments injected by the
    // same injector may or may not share a frozen controller, depending on the binding's scope.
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
    // This stored provider is later handed to the fragment itself rather than being read, so the
    // reference kept here and the one in the fragment are the same object.
    this.uxStateSlidingPanelHelper = uxStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.blockedUserController = blockedUserController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.lottieAnimationPresenter = lottieAnimationPresenter;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.contentViewedPositionController = contentViewedPositionController;
    // Position decides that this AdOnStartManager provider feeds the NewGalleryFragment-level
    // field. The one assigned to fragmentInterstitialOnStartManager near the end feeds
    // NewRecommendedFragment's field.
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
    // Goes to the NewGalleryFragment-level ban popup field; compare menuBanPopupController a few
    // assignments below.
    this.banPopupController = banPopupController;
    this.nativeAdsPlacer = nativeAdsPlacer;
    this.counterManagerDelegate = counterManagerDelegate;
    this.menuActionsDirector = menuActionsDirector;
    // Goes to the NewMenuGalleryFragment-level ban popup field. It keeps its own slot even when
    // the component binds both to the same object.
    this.menuBanPopupController = menuBanPopupController;
    this.recommendedToolbarController = recommendedToolbarController;
    this.unreadContentCounterViewController = unreadContentCounterViewController;
    this.recommendedFeedCriterion = recommendedFeedCriterion;
    this.commentShowController = commentShowController;
    this.appExperimentsHelper = appExperimentsHelper;
    this.unreadProgressBarViewController = unreadProgressBarViewController;
    this.dialogsController = dialogsController;
    // Second AdOnStartManager provider, kept apart from interstitialOnStartManager so that each of
    // the two same-named fields can receive its own value.
    this.fragmentInterstitialOnStartManager = fragmentInterstitialOnStartManager;
    // Last assignment. After it every final field is set, and the injector can run injectMembers
    // for any number of fragments.
    this.unreadRecommendedCriterion = unreadRecommendedCriterion;
  }

  /**
   * Static entry point taking the same providers in the same order as the constructor. It forwards
   * them without checks, so the constructor's behaviour applies: nothing is read until
   * injectMembers runs.
   */
  public static MembersInjector<NewRecommendedFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayoutId,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> galleryContentData, Provider<IUnreadsManager> unreadsManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<NewOverlayController> overlayController,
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
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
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
      Provider<PrefetchConfig> prefetchConfig, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> menuBanPopupController,
      Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarController,
      Provider<IUnreadContentCounterViewController> unreadContentCounterViewController,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<CommentShowController> commentShowController,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelper,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewController,
      Provider<GalleryDialogsController> dialogsController,
      Provider<AdOnStartManager> fragmentInterstitialOnStartManager,
      Provider<Boolean> unreadRecommendedCriterion) {
    // Returns a new injector on each call. It holds no per-fragment state, so it is also fine to
    // keep one and reuse it.
    return new NewRecommendedFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayoutId, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, galleryContentData, unreadsManager, authSessionManager, contentIdsSendingManager, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, nativeAdAnalytics, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController, viewModelFactory, contentLoadDispatcher, menuCacheRepository, snackViewer, nativeAdFactory, rootNavigationController, pagerLimiter, extraElementItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topFragmentsController, watchdogNativeAdManager, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, tilingGalleryController, inAppInviteNotificationsController, uxStateController, uxStateSlidingPanelHelper, frequencyStateDao, blockedUserController, tutorialOverlayController, lottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, verticalFeedCriterion, bottomPanelPresenter, showSmilesByDefaultCriterion, errorController, uiStateProvider, sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController, itemDecorator, recyclerViewHapticManager, paginationManager, prefetchConfig, appFeaturesHelper, visibleItemsRangeProvider, banPopupController, nativeAdsPlacer, counterManagerDelegate, menuActionsDirector, menuBanPopupController, recommendedToolbarController, unreadContentCounterViewController, recommendedFeedCriterion, commentShowController, appExperimentsHelper, unreadProgressBarViewController, dialogsController, fragmentInterstitialOnStartManager, unreadRecommendedCriterion);
  }

  /**
   * Writes all injectable fields of the given fragment, group by group: ToolbarFragment,
   * MenuFragment, NewGalleryFragment and NewMenuGalleryFragment helpers first, then this class's
   * own static methods. Each get() is evaluated just before its write. If one throws, the fields
   * written earlier in the call keep their new values and the later ones stay untouched, which
   * leaves the fragment partly injected.
   */
  @Override
  public void injectMembers(NewRecommendedFragment instance) {
    // The ToolbarFragment helper accepts this fragment as its target. That is only possible if
    // NewRecommendedFragment is assignable to ToolbarFragment, and the same holds for each helper
    // type used below.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // MenuFragment-level group, six writes. Their order matches the field and parameter order
    // above, which keeps each provider paired with the setter for its own field.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // The boxed value from toolbarLayoutId goes to the toolbar layout field. A new get() happens
    // on each injection, so reinjecting picks up whatever the binding yields at that time.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutId.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // Start of the NewGalleryFragment-level group, the largest block. It runs through the native
    // ads placer before the menu-level group begins.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, galleryContentData.get());
    // The provider field is named unreadsManager, but the setter it feeds is
    // injectMUnreadCountersManager. The pairing is set by this call, not by matching names.
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManager.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManager.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    // The filter's generic type must match what the NewGalleryFragment setter declares, or this
    // call would not compile.
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalytics.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsData.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    // Passes the ViewModel factory itself. Any ViewModel built from it later is outside this
    // injection and its failure cases.
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcher.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewer.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    // pagerLimiter feeds a field the helper calls mGalleryPagerLimiter. Names differ between the
    // provider and the target field in several places, as in the next call.
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
    // The field is reached through injectMExtraElementItemsGalleryManager, though the provider is
    // named extraElementItemsManager.
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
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
    // Passes the Provider without calling get(). The fragment can create or fetch the
    // sliding-panel helper later, once or repeatedly, and an error in building it shows up at that
    // later call instead of during injection.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelper);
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
    // The NewGalleryFragment-level ban popup controller, from banPopupController. The
    // NewMenuGalleryFragment write at 657 targets a separate field with the same name.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupController.get());
    // The setter's name, injectMGalleryAdapterItemNativeAdsPlacer, differs from the provider's
    // name, nativeAdsPlacer. The typed key NativeAdsPlacer<GalleryAdapterItem> is what links them.
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, nativeAdsPlacer.get());
    // NewMenuGalleryFragment-level group, three writes. It starts only after every
    // NewGalleryFragment field is set.
    NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, counterManagerDelegate.get());
    NewMenuGalleryFragment_MembersInjector.injectMMenuActionsDirector(instance, menuActionsDirector.get());
    // Menu-level ban popup controller, read from its own provider. Both fields can therefore hold
    // the same object or different ones, depending on the bindings.
    NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, menuBanPopupController.get());
    // From here on, this class's own static methods write fields declared on
    // NewRecommendedFragment. They run after all the inherited-level fields are filled.
    injectRecommendedToolbarController(instance, recommendedToolbarController.get());
    injectUnreadContentCounterViewController(instance, unreadContentCounterViewController.get());
    injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    injectCommentShowController(instance, commentShowController.get());
    injectAppExperimentsHelper(instance, appExperimentsHelper.get());
    injectUnreadProgressBarViewController(instance, unreadProgressBarViewController.get());
    // dialogsController feeds the field mGalleryDialogsController. It is declared on
    // NewRecommendedFragment, so it goes through this class's setter rather than a
    // NewGalleryFragment one.
    injectMGalleryDialogsController(instance, dialogsController.get());
    injectMInterstitialOnStartManager(instance, fragmentInterstitialOnStartManager.get());
    // get() returns a Boolean that is unboxed to the boolean parameter. A null from the provider
    // would throw NullPointerException here, after every other field has already been written.
    injectUnreadRecommendedCriterion(instance, unreadRecommendedCriterion.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.appExperimentsHelper")
  public static void injectAppExperimentsHelper(NewRecommendedFragment instance,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    instance.appExperimentsHelper = appExperimentsHelper;
  }

  /**
   * Sets only commentShowController. It neither reads nor changes any other field, so calling it
   * alone leaves the rest of the fragment as it was.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.commentShowController")
  public static void injectCommentShowController(NewRecommendedFragment instance,
      CommentShowController commentShowController) {
    instance.commentShowController = commentShowController;
  }

  /**
   * Writes mGalleryDialogsController, fed in injectMembers from the dialogsController provider.
   * The parameter name follows the field, not the provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.mGalleryDialogsController")
  public static void injectMGalleryDialogsController(NewRecommendedFragment instance,
      GalleryDialogsController mGalleryDialogsController) {
    instance.mGalleryDialogsController = mGalleryDialogsController;
  }

  /**
   * Writes the mInterstitialOnStartManager field declared on NewRecommendedFragment, as the
   * signature annotation names it. The same-named field filled from interstitialOnStartManager by
   * the NewGalleryFragment helper is a separate field and is left untouched.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.mInterstitialOnStartManager")
  public static void injectMInterstitialOnStartManager(NewRecommendedFragment instance,
      AdOnStartManager mInterstitialOnStartManager) {
    instance.mInterstitialOnStartManager = mInterstitialOnStartManager;
  }

  /**
   * Stores the criterion object by reference, so the fragment keeps using the instance it got here
   * until it is injected again.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.recommendedFeedCriterion")
  public static void injectRecommendedFeedCriterion(NewRecommendedFragment instance,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    instance.recommendedFeedCriterion = recommendedFeedCriterion;
  }

  /**
   * Target for the IFeaturedCollectiveTabsToolbarController value. This is separate from the
   * ToolbarFragment-level controller set at the start of injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.recommendedToolbarController")
  public static void injectRecommendedToolbarController(NewRecommendedFragment instance,
      IFeaturedCollectiveTabsToolbarController recommendedToolbarController) {
    instance.recommendedToolbarController = recommendedToolbarController;
  }

  /**
   * Stores the unread counter view controller by reference, once per injection.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadContentCounterViewController")
  public static void injectUnreadContentCounterViewController(NewRecommendedFragment instance,
      IUnreadContentCounterViewController unreadContentCounterViewController) {
    instance.unreadContentCounterViewController = unreadContentCounterViewController;
  }

  /**
   * Same pattern as the counter setter above. This one fills the progress-bar controller field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadProgressBarViewController")
  public static void injectUnreadProgressBarViewController(NewRecommendedFragment instance,
      IUnreadProgressBarViewController unreadProgressBarViewController) {
    instance.unreadProgressBarViewController = unreadProgressBarViewController;
  }

  @Named("unreadRecommendedCriterion")
  @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadRecommendedCriterion")
  public static void injectUnreadRecommendedCriterion(NewRecommendedFragment instance,
      boolean unreadRecommendedCriterion) {
    // Copies the primitive value into the fragment. A binding that would yield a different Boolean
    // later has no effect until injectUnreadRecommendedCriterion or injectMembers runs again.
    instance.unreadRecommendedCriterion = unreadRecommendedCriterion;
  }
}
