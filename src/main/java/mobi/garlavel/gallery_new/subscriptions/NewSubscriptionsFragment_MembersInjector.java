/*
 * Fills the dependency fields of a NewSubscriptionsFragment from a fixed set of javax.inject
 * providers. The constructor, or the static create factory, captures 90 providers once. Each later
 * call to injectMembers asks each provider for a value and writes it into the given fragment, so
 * one injector can populate any number of fragment instances. The writes go first through the
 * static inject methods of the ToolbarFragment, MenuFragment, NewGalleryFragment and
 * NewMenuGalleryFragment injectors, in that order, and then through the six static methods
 * declared here. The injector keeps no state beyond its final provider references, so the only
 * ordering rule is that construction comes before injection.
 */
package mobi.garlavel.gallery_new.subscriptions;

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
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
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
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Implements Dagger's MembersInjector contract for NewSubscriptionsFragment. Every field is final
 * and assigned once in the constructor, so the class has no mutable state of its own. Whether
 * injected objects are shared between fragments or fresh for each call is decided by how each
 * Provider is bound, not by this class.
 */
@DaggerGenerated
public final class NewSubscriptionsFragment_MembersInjector implements MembersInjector<NewSubscriptionsFragment> {
  /**
   * Each field below holds a Provider rather than a resolved object, so nothing is created when
   * the injector is built. An object is obtained only when injectMembers calls get(). Under the
   * javax.inject Provider contract, get() may return a new instance or a shared one depending on
   * the binding's scope. Two fragments injected by this same injector therefore need not receive
   * the same controller.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Boxed Integer source. injectMembers passes its get() result straight to
   * MenuFragment_MembersInjector.injectMToolbarLayout without any check, so whatever this binding
   * yields, including null, reaches that method unchanged.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  private final Provider<NewSinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider;

  /**
   * The generic argument is part of the compile-time type. Only a
   * Provider<ContentFilter<GarlaVel>> fits this slot, so a filter for another element type cannot
   * be wired in here by mistake.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  private final Provider<GalleryContentProvider> contentProviderProvider;

  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  /**
   * Resolved once for each injectMembers call and handed to
   * NewGalleryFragment_MembersInjector.injectMViewModelFactory. The fragment receives the factory
   * object itself, not this Provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NewGallerySnackViewer> snackViewerProvider;

  private final Provider<NativeAdFactory> nativeAdFactoryProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PagerLimiter> pagerLimiterProvider;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<NativeAdLogger> nativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProviderProvider;

  private final Provider<NewFrozenController> frozenControllerProvider;

  private final Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<TopFragmentsController> topFragmentsControllerProvider;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> itemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  private final Provider<BannerAdProvider> bannerAdProviderProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelperProvider;

  private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * Unlike every other field, this provider is not resolved during injection. injectMembers passes
   * the Provider object itself to the fragment, which then decides when, and how often, to call
   * get().
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<NewGalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> viewedPositionControllerProvider;

  private final Provider<AdOnStartManager> interstitialOnStartManagerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<GalleryErrorController> errorControllerProvider;

  private final Provider<GalleryUIStateProvider> uiStateProviderProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

  private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

  private final Provider<GalleryItemDecorator> itemDecoratorProvider;

  private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider;

  private final Provider<GalleryPaginationManager> paginationManagerProvider;

  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

  /**
   * Shares its type with menuBanPopupControllerProvider, but the two feed different injector
   * methods, one on NewGalleryFragment_MembersInjector and one on
   * NewMenuGalleryFragment_MembersInjector. Because both constructor parameters have the same
   * type, the compiler cannot detect if they are swapped.
   */
  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * As with the content filter, the element type GalleryAdapterItem is checked at compile time, so
   * only a placer for that item type can be supplied.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> adItemsPlacerProvider;

  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  /**
   * Second BanPopupController source, consumed only by NewMenuGalleryFragment_MembersInjector. It
   * may be bound differently from banPopupControllerProvider, and the two resulting objects are
   * never compared or merged here.
   */
  private final Provider<BanPopupController> menuBanPopupControllerProvider;

  /**
   * First of the six providers whose values go to fields written by the static methods of this
   * class rather than by an ancestor's injector. This one is a boxed Boolean. It is auto-unboxed
   * when passed to injectMUnreadSubscriptionCriterion, whose parameter is a primitive boolean.
   */
  private final Provider<Boolean> unreadSubscriptionCriterionProvider;

  private final Provider<IUnreadContentCounterViewController> unreadCounterViewControllerProvider;

  private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider;

  /**
   * Last of the 90 provider fields. Field order, constructor parameter order, assignment order and
   * injectMembers call order all follow the same sequence, which makes a missing or misplaced
   * dependency easier to spot when the lists are compared.
   */
  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  /**
   * Stores each provider in the field of the same name without calling get() and without null
   * checks. A null provider is detected only later, as a NullPointerException when injectMembers
   * dereferences it. Parameters are matched by position, so their order must stay aligned with the
   * arguments in create.
   */
  public NewSubscriptionsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> pagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProviderProvider,
      Provider<NewFrozenController> frozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProviderProvider,
      Provider<NewTutorialsHelper> tutorialsHelperProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> viewedPositionControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider,
      Provider<Prefs> prefsProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> errorControllerProvider,
      Provider<GalleryUIStateProvider> uiStateProviderProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> itemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> paginationManagerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adItemsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<Boolean> unreadSubscriptionCriterionProvider,
      Provider<IUnreadContentCounterViewController> unreadCounterViewControllerProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    // Assignments only. No provider is invoked here, so building the injector cannot fail on a
    // missing or throwing binding and triggers no object creation in the dependency graph.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.contentDataProvider = contentDataProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.nativeAdAnalyticsProvider = nativeAdAnalyticsProvider;
    this.contentProviderProvider = contentProviderProvider;
    this.itemsProviderProvider = itemsProviderProvider;
    this.itemsDataProvider = itemsDataProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.nativeAdFactoryProvider = nativeAdFactoryProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
    this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
    this.nativeAdLoggerProvider = nativeAdLoggerProvider;
    this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
    this.stateSaveIdProviderProvider = stateSaveIdProviderProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.viewItemEventListenerProvider = viewItemEventListenerProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.pageTransformerProvider = pageTransformerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.topFragmentsControllerProvider = topFragmentsControllerProvider;
    this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
    this.itemStateControllerProvider = itemStateControllerProvider;
    this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
    this.commentsEventsManagerProvider = commentsEventsManagerProvider;
    this.bannerAdProviderProvider = bannerAdProviderProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
    this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.tutorialOverlayControllerProvider = tutorialOverlayControllerProvider;
    this.lottieAnimationPresenterProvider = lottieAnimationPresenterProvider;
    this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
    this.viewedPositionControllerProvider = viewedPositionControllerProvider;
    this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.introManagerProvider = introManagerProvider;
    this.prefsProvider = prefsProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
    this.errorControllerProvider = errorControllerProvider;
    this.uiStateProviderProvider = uiStateProviderProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
    this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
    this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
    this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
    this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
    this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.recyclerViewHapticManagerProvider = recyclerViewHapticManagerProvider;
    this.paginationManagerProvider = paginationManagerProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.visibleItemsRangeProvider = visibleItemsRangeProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.adItemsPlacerProvider = adItemsPlacerProvider;
    this.counterManagerDelegateProvider = counterManagerDelegateProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.menuBanPopupControllerProvider = menuBanPopupControllerProvider;
    this.unreadSubscriptionCriterionProvider = unreadSubscriptionCriterionProvider;
    this.unreadCounterViewControllerProvider = unreadCounterViewControllerProvider;
    this.unreadProgressBarViewControllerProvider = unreadProgressBarViewControllerProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.featuredCollectiveTabsToolbarControllerProvider = featuredCollectiveTabsToolbarControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
  }

  /**
   * Static factory taking the same 90 parameters, in the same order, as the constructor. It adds
   * no logic, so it and the constructor are interchangeable. Because arguments are matched by
   * position, a reorder that still type-checks, such as swapping the two
   * Provider<BanPopupController> arguments, compiles and silently cross-wires the fragment's
   * fields.
   */
  public static MembersInjector<NewSubscriptionsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> pagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProviderProvider,
      Provider<NewFrozenController> frozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProviderProvider,
      Provider<NewTutorialsHelper> tutorialsHelperProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> viewedPositionControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider,
      Provider<Prefs> prefsProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> errorControllerProvider,
      Provider<GalleryUIStateProvider> uiStateProviderProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> itemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> paginationManagerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adItemsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<Boolean> unreadSubscriptionCriterionProvider,
      Provider<IUnreadContentCounterViewController> unreadCounterViewControllerProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider) {
    // Forwards every argument one to one in declaration order. Adding a dependency therefore means
    // adding it, at matching positions, to the field list, the constructor, the parameters of this
    // method, this call and injectMembers.
    return new NewSubscriptionsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, contentDataProvider, unreadsManagerProvider, authSessionManagerProvider, contentIdsSendingManagerProvider, singlePlayerHolderProvider, adapterItemsDelegateProvider, contentFilterProvider, nativeAdAnalyticsProvider, contentProviderProvider, itemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, menuCacheRepositoryProvider, snackViewerProvider, nativeAdFactoryProvider, rootNavigationControllerProvider, pagerLimiterProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, stateSaveIdProviderProvider, frozenControllerProvider, viewItemEventListenerProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topFragmentsControllerProvider, watchdogNativeAdManagerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProviderProvider, tutorialsHelperProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, tutorialOverlayControllerProvider, lottieAnimationPresenterProvider, extendedSlidingPanelListenerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, viewedPositionControllerProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, verticalFeedCriterionProvider, bottomPanelPresenterProvider, showSmilesByDefaultCriterionProvider, errorControllerProvider, uiStateProviderProvider, sharingActionsViewModelProvider, contentSharePopupViewControllerProvider, nativeAdSharePopupViewControllerProvider, commentsSlidePanelPresenterProvider, topSlidePanelPresenterProvider, commentsFragmentControllerProvider, itemDecoratorProvider, recyclerViewHapticManagerProvider, paginationManagerProvider, prefetchConfigProvider, appFeaturesHelperProvider, visibleItemsRangeProvider, banPopupControllerProvider, adItemsPlacerProvider, counterManagerDelegateProvider, menuActionsDirectorProvider, menuBanPopupControllerProvider, unreadSubscriptionCriterionProvider, unreadCounterViewControllerProvider, unreadProgressBarViewControllerProvider, renameSubscribeToFollowCriterionProvider, featuredCollectiveTabsToolbarControllerProvider, profileUpdateHelperProvider);
  }

  @Named("unreadSubscriptionsCriterion")
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadSubscriptionCriterion")
  public static void injectMUnreadSubscriptionCriterion(NewSubscriptionsFragment instance,
      boolean mUnreadSubscriptionCriterion) {
    // Assigns the fragment field directly from another class in the same package. This compiles
    // only while the field is not private, so making it private, or moving either class out of
    // this package, breaks this line.
    instance.mUnreadSubscriptionCriterion = mUnreadSubscriptionCriterion;
  }

  /**
   * Assigns whatever value is passed, including null. No check is made, so a null binding leaves
   * the fragment field null. Like the other field writers, this method is public and static, so it
   * can be called on its own to set a single field without running the full injection.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadCounterViewController")
  public static void injectMUnreadCounterViewController(NewSubscriptionsFragment instance,
      IUnreadContentCounterViewController mUnreadCounterViewController) {
    // Overwrites any value the field already holds. Running injectMembers twice on one fragment
    // replaces this controller with a freshly fetched one.
    instance.mUnreadCounterViewController = mUnreadCounterViewController;
  }

  /**
   * The InjectedFieldSignature string names the fully qualified field this method assigns,
   * matching the assignment below it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadProgressBarViewController")
  public static void injectMUnreadProgressBarViewController(NewSubscriptionsFragment instance,
      IUnreadProgressBarViewController mUnreadProgressBarViewController) {
    instance.mUnreadProgressBarViewController = mUnreadProgressBarViewController;
  }

  /**
   * Takes a RenameSubscribeToFollowCriterion object, not a boolean. Unlike the unread-subscription
   * criterion, no unboxing happens on this path.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mRenameSubscribeToFollowCriterion")
  public static void injectMRenameSubscribeToFollowCriterion(NewSubscriptionsFragment instance,
      RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
    instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
  }

  /**
   * Same direct-assignment pattern. The declared parameter type is the interface
   * IFeaturedCollectiveTabsToolbarController, so any implementation bound to that interface is
   * accepted.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(NewSubscriptionsFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    instance.mFeaturedCollectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
  }

  /**
   * Last of the six own-field writers. injectMembers calls it after every other write, so this
   * field is set only after all the fields handled by the ancestor injectors have been filled.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(NewSubscriptionsFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  /**
   * Resolves and writes every dependency for one fragment instance in a single pass. Each
   * provider's get() is called exactly once per call, except uxStateSlidingPanelHelperProvider,
   * which is passed unresolved. Calls run strictly in sequence and nothing is rolled back. For
   * example, if the 40th call (the top fragments controller) throws, the first 39 fields keep
   * their new values and the remaining 50 are never written.
   */
  @Override
  public void injectMembers(NewSubscriptionsFragment instance) {
    // Dagger injects inherited members starting from the most distant supertype. The
    // ToolbarFragment group therefore comes first, then the MenuFragment group, then the
    // NewGalleryFragment group, then the NewMenuGalleryFragment group, and finally this class's
    // own fields. Any ordering dependency between levels follows this chain.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // MenuFragment group of six writes, including the Integer toolbar layout value two calls
    // below.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // The boxed Integer from get() is forwarded as-is. This line adds no default or fallback
    // value.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // Start of the NewGalleryFragment group, the largest here at 73 calls. Of those, 72 pass a
    // resolved object and one passes a raw Provider.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, contentDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    // Passes the ContentFilter<GarlaVel> obtained from the typed provider. The generic type
    // already guaranteed the element type when the injector was constructed.
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilterProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayControllerProvider.get());
    // The ViewModelProvider.Factory is resolved here, before any of the later view models such as
    // the last-action and sharing-actions ones are fetched from their own providers. Those view
    // models come straight from injection, not from this factory.
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcherProvider.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLoggerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreCheckerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, itemStateControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateControllerProvider.get());
    // Passes the Provider itself instead of calling get(). No helper is created during injection,
    // and each later get() by the fragment can yield a new or a shared instance depending on how
    // the helper is bound.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelperProvider);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDaoProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, lottieAnimationPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiverProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, viewedPositionControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, interstitialOnStartManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefs(instance, prefsProvider.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, itemDecoratorProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, recyclerViewHapticManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, paginationManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfigProvider.get());
    NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
    // The NewGalleryFragment-level BanPopupController comes from banPopupControllerProvider. The
    // NewMenuGalleryFragment level gets its own value from a separate provider a few calls later.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, adItemsPlacerProvider.get());
    // NewMenuGalleryFragment group of three writes. Its injectMBanPopupController is a separate
    // method from the same-named one in NewGalleryFragment_MembersInjector. The fragment therefore
    // ends up with two BanPopupController references, which may be distinct objects.
    NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, counterManagerDelegateProvider.get());
    NewMenuGalleryFragment_MembersInjector.injectMMenuActionsDirector(instance, menuActionsDirectorProvider.get());
    NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, menuBanPopupControllerProvider.get());
    // Own fields are written last. The Boolean from get() is auto-unboxed to match the primitive
    // boolean parameter, so a null result throws NullPointerException here, after the 84 earlier
    // fields have already been written.
    injectMUnreadSubscriptionCriterion(instance, unreadSubscriptionCriterionProvider.get());
    injectMUnreadCounterViewController(instance, unreadCounterViewControllerProvider.get());
    injectMUnreadProgressBarViewController(instance, unreadProgressBarViewControllerProvider.get());
    injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterionProvider.get());
    injectMFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarControllerProvider.get());
    // Final write. Once it returns, all 90 dependency slots of the instance have been assigned: 89
    // with resolved objects and one with a Provider.
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
  }
}
