/*
 * Fills the injectable fields of a NewMenuGalleryFragment from Dagger providers, using the
 * MembersInjector interface, so a fragment built elsewhere can have its dependencies set after
 * construction. The constructor, or create, stores one Provider per dependency in a final field,
 * and nothing is resolved until injectMembers runs. injectMembers then asks each provider for its
 * value in a fixed order and passes the value to a static setter. Setters of
 * ToolbarFragment_MembersInjector, MenuFragment_MembersInjector and
 * NewGalleryFragment_MembersInjector run first, and the three setters declared here, which write
 * fields of NewMenuGalleryFragment itself, run last. The injector keeps no per-fragment state, so
 * one instance can inject any number of fragments, and each call asks the providers afresh.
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
 * Implements MembersInjector for NewMenuGalleryFragment only. Every field is a final Provider
 * assigned once in the constructor, so the object carries nothing tied to a particular fragment.
 * Fields are declared, taken by the constructor and create, and used in injectMembers in one and
 * the same order, which keeps the four lists easy to match when a dependency is added or removed.
 */
@DaggerGenerated
public final class NewMenuGalleryFragment_MembersInjector implements MembersInjector<NewMenuGalleryFragment> {
    /**
     * Feeds ToolbarFragment_MembersInjector.injectToolbarController. Together with the next field
     * it forms the first group that injectMembers sets, before any menu or gallery value.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * The key is the concrete FragmentViewStatesHolderImpl, so a binding for that class itself
     * must exist. A binding only for an interface it implements does not satisfy this provider.
     * The value reaches mFragmentViewStatesHolder through ToolbarFragment_MembersInjector.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    /**
     * Opens the six providers whose values go through MenuFragment_MembersInjector. They are set
     * right after the two toolbar values and before any gallery value.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    /**
     * Resolved only when injectMembers runs, so running injection again on the same fragment may
     * replace the presenter it holds with whatever the binding returns at that moment.
     */
    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    /**
     * Supplies a boxed Integer that injectMembers unboxes with intValue() before passing it to
     * injectMToolbarLayout. A binding that yields null therefore fails with NullPointerException
     * at that point, after the earlier fields have already been assigned.
     */
    private final Provider<Integer> toolbarLayoutProvider;

    /**
     * The doubled name is literal: this is a Provider whose get() returns a
     * FragmentAppearedProvider object, and that object itself is what lands in
     * mFragmentAppearedProvider.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider;

    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

    /**
     * Last of the MenuFragment_MembersInjector group; the next provider starts the long
     * NewGalleryFragment_MembersInjector group.
     */
    private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

    /**
     * First of the providers whose values are written through NewGalleryFragment_MembersInjector.
     * That group runs from here through galleryAdapterItemNativeAdsPlacerProvider. This one yields
     * GalleryContentData, a type separate from the GalleryContentProvider held in
     * contentProviderProvider.
     */
    private final Provider<GalleryContentData> contentDataProvider;

    /**
     * Keyed by the IUnreadsManager interface, so any binding for that interface fits. The value is
     * stored in mUnreadCountersManager, whose name follows this field rather than the type.
     */
    private final Provider<IUnreadsManager> unreadCountersManagerProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Holds the IContentIdsSendingManager binding; its value ends up in mContentIdsManager through
     * injectMContentIdsManager, again named for the field and not for the type.
     */
    private final Provider<IContentIdsSendingManager> contentIdsManagerProvider;

    private final Provider<NewSinglePlayerHolder> singlePlayerHolderProvider;

    private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

    /**
     * The key includes the type argument, so a binding for ContentFilter<GarlaVel> exactly is
     * needed. A ContentFilter binding with another type argument, or a raw one, does not satisfy
     * it.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

    private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

    /**
     * Named for the type it yields: get() returns a GalleryContentProvider, which is stored in
     * mContentProvider. It is not a second source of the GalleryContentData held by
     * contentDataProvider.
     */
    private final Provider<GalleryContentProvider> contentProviderProvider;

    /**
     * Same pattern as the content pair. This yields a GalleryItemsProvider for mItemsProvider,
     * while itemsDataProvider yields the separate GalleryItemsData for mItemsData.
     */
    private final Provider<GalleryItemsProvider> itemsProviderProvider;

    private final Provider<GalleryItemsData> itemsDataProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    private final Provider<ShareController> shareControllerProvider;

    private final Provider<NewOverlayController> overlayControllerProvider;

    /**
     * Keyed by the nested androidx type ViewModelProvider.Factory. The factory object itself is
     * injected into mViewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;

    private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

    private final Provider<NewGallerySnackViewer> gallerySnackViewerProvider;

    private final Provider<NativeAdFactory> nativeAdFactoryProvider;

    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    /**
     * Declared as the general PagerLimiter type and written into mGalleryPagerLimiter, so any
     * binding for PagerLimiter fits here.
     */
    private final Provider<PagerLimiter> galleryPagerLimiterProvider;

    /**
     * Keyed by the ExtraElementItemsManagerInterface interface; the value is stored under the name
     * mExtraElementItemsGalleryManager.
     */
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider;

    private final Provider<NativeAdLogger> nativeAdLoggerProvider;

    private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

    /**
     * Another Provider of a type whose own name ends in Provider. get() returns the
     * NewGalleryStateSaveIdProvider object, which is stored in mGalleryStateSaveIdProvider.
     */
    private final Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider;

    private final Provider<NewFrozenController> frozenControllerProvider;

    private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;

    private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

    private final Provider<GalleryPageTransformer> pageTransformerProvider;

    /**
     * NewPagerScrollNotifier and the PageTransformNotifier of the next field are separate keys and
     * go to separate fields, so replacing one binding leaves the other untouched.
     */
    private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

    private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

    private final Provider<TopFragmentsController> topFragmentsControllerProvider;

    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

    private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;

    private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

    private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

    private final Provider<BannerAdProvider> bannerAdProviderProvider;

    private final Provider<NewTutorialsHelper> tutorialsHelperProvider;

    private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

    /**
     * Unlike every other field, this provider is never asked for a value during injection.
     * injectMembers passes the Provider object itself to
     * injectMGalleryUXStateSlidingPanelHelperProvider, so the fragment holds the provider and gets
     * a helper only when it calls get() on it.
     */
    private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider;

    private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

    private final Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider;

    private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider;

    private final Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider;

    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

    private final Provider<LastActionViewModel> lastActionViewModelProvider;

    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

    private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

    /**
     * Keyed by AdOnStartManager although the field is named for interstitials; the value is
     * injected into mInterstitialOnStartManager.
     */
    private final Provider<AdOnStartManager> interstitialOnStartManagerProvider;

    private final Provider<IntroViewController> introViewControllerProvider;

    private final Provider<IntroManager> introManagerProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

    private final Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider;

    private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

    private final Provider<GalleryErrorController> galleryErrorControllerProvider;

    /**
     * Yields the GalleryUIStateProvider object itself for mGalleryUIStateProvider; the doubled
     * suffix comes from the naming, not from a nested provider.
     */
    private final Provider<GalleryUIStateProvider> galleryUIStateProviderProvider;

    /**
     * SharingActionsViewModel is taken straight from this provider with get(), apart from the
     * ViewModelProvider.Factory injected earlier. LastActionViewModel is obtained the same way.
     */
    private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

    private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

    private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

    private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

    private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

    private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

    private final Provider<GalleryItemDecorator> galleryItemDecoratorProvider;

    private final Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider;

    private final Provider<GalleryPaginationManager> galleryPaginationManagerProvider;

    private final Provider<PrefetchConfig> prefetchConfigProvider;

    private final Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private final Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider;

    /**
     * One of two Provider<BanPopupController> fields. This one feeds
     * NewGalleryFragment_MembersInjector.injectMBanPopupController, while
     * banPopupControllerProvider feeds this class's own injectMBanPopupController. Both have the
     * same type, so the compiler cannot tell if the two are exchanged in the constructor or create
     * arguments.
     */
    private final Provider<BanPopupController> galleryBanPopupControllerProvider;

    /**
     * The key carries the GalleryAdapterItem type argument, so only a binding for
     * NativeAdsPlacer<GalleryAdapterItem> fits. Its value is the last one in the
     * NewGalleryFragment_MembersInjector group.
     */
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider;

    /**
     * First of the three providers whose values go into fields declared on NewMenuGalleryFragment,
     * per the field signatures on the setters below. They are written by this class's static
     * setters after every value routed through the other injectors.
     */
    private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

    private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

    /**
     * Feeds NewMenuGalleryFragment.mBanPopupController, the last assignment in injectMembers. It
     * is asked separately from galleryBanPopupControllerProvider, so the two fields hold the same
     * object only when the bindings behind both providers yield it.
     */
    private final Provider<BanPopupController> banPopupControllerProvider;

    /**
     * Only stores the providers and calls no get(), so building the injector creates none of the
     * dependencies. The arguments are not checked: a null provider is accepted here and shows up
     * as a NullPointerException only when injectMembers reaches it.
     */
    public NewMenuGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadCountersManagerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IContentIdsSendingManager> contentIdsManagerProvider, Provider<NewSinglePlayerHolder> singlePlayerHolderProvider, Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<NativeAdAnalytics> nativeAdAnalyticsProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<NewOverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<NewGallerySnackViewer> gallerySnackViewerProvider, Provider<NativeAdFactory> nativeAdFactoryProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> galleryPagerLimiterProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider, Provider<NativeAdLogger> nativeAdLoggerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider, Provider<NewFrozenController> frozenControllerProvider, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopFragmentsController> topFragmentsControllerProvider, Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider, Provider<GalleryItemStateController> galleryItemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<NewTutorialsHelper> tutorialsHelperProvider, Provider<TilingGalleryController> tilingGalleryControllerProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> galleryUXStateControllerProvider, Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider, Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> contentViewedPositionControllerProvider, Provider<AdOnStartManager> interstitialOnStartManagerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider, Provider<GalleryErrorController> galleryErrorControllerProvider, Provider<GalleryUIStateProvider> galleryUIStateProviderProvider, Provider<SharingActionsViewModel> sharingActionsViewModelProvider, Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider, Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider, Provider<CommentsFragmentController> commentsFragmentControllerProvider, Provider<GalleryItemDecorator> galleryItemDecoratorProvider, Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider, Provider<GalleryPaginationManager> galleryPaginationManagerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider, Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider, Provider<BanPopupController> galleryBanPopupControllerProvider, Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider, Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider, Provider<BanPopupController> banPopupControllerProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.popupQueuePresenterProvider = popupQueuePresenterProvider;
        this.toolbarLayoutProvider = toolbarLayoutProvider;
        this.fragmentAppearedProviderProvider = fragmentAppearedProviderProvider;
        this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
        this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
        this.contentDataProvider = contentDataProvider;
        this.unreadCountersManagerProvider = unreadCountersManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.contentIdsManagerProvider = contentIdsManagerProvider;
        this.singlePlayerHolderProvider = singlePlayerHolderProvider;
        this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
        this.contentFilterProvider = contentFilterProvider;
        this.nativeAdAnalyticsProvider = nativeAdAnalyticsProvider;
        this.contentProviderProvider = contentProviderProvider;
        this.itemsProviderProvider = itemsProviderProvider;
        this.itemsDataProvider = itemsDataProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.shareControllerProvider = shareControllerProvider;
        this.overlayControllerProvider = overlayControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.galleryContentLoadDispatcherProvider = galleryContentLoadDispatcherProvider;
        this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
        this.gallerySnackViewerProvider = gallerySnackViewerProvider;
        this.nativeAdFactoryProvider = nativeAdFactoryProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.galleryPagerLimiterProvider = galleryPagerLimiterProvider;
        this.extraElementItemsGalleryManagerProvider = extraElementItemsGalleryManagerProvider;
        this.nativeAdLoggerProvider = nativeAdLoggerProvider;
        this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
        this.galleryStateSaveIdProviderProvider = galleryStateSaveIdProviderProvider;
        this.frozenControllerProvider = frozenControllerProvider;
        this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
        this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
        this.pageTransformerProvider = pageTransformerProvider;
        this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
        this.pageTransformNotifierProvider = pageTransformNotifierProvider;
        this.topFragmentsControllerProvider = topFragmentsControllerProvider;
        this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
        this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
        this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
        this.commentsEventsManagerProvider = commentsEventsManagerProvider;
        this.bannerAdProviderProvider = bannerAdProviderProvider;
        this.tutorialsHelperProvider = tutorialsHelperProvider;
        this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
        this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
        this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
        this.galleryUXStateSlidingPanelHelperProvider = galleryUXStateSlidingPanelHelperProvider;
        this.frequencyStateDaoProvider = frequencyStateDaoProvider;
        this.galleryBlockedUserControllerProvider = galleryBlockedUserControllerProvider;
        this.galleryTutorialOverlayControllerProvider = galleryTutorialOverlayControllerProvider;
        this.galleryLottieAnimationPresenterProvider = galleryLottieAnimationPresenterProvider;
        this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
        this.lastActionViewModelProvider = lastActionViewModelProvider;
        this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
        this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
        this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
        this.introViewControllerProvider = introViewControllerProvider;
        this.introManagerProvider = introManagerProvider;
        this.prefsProvider = prefsProvider;
        this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
        this.galleryBottomPanelPresenterProvider = galleryBottomPanelPresenterProvider;
        this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
        this.galleryErrorControllerProvider = galleryErrorControllerProvider;
        this.galleryUIStateProviderProvider = galleryUIStateProviderProvider;
        this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
        this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
        this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
        this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
        this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
        this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
        this.galleryItemDecoratorProvider = galleryItemDecoratorProvider;
        this.galleryRecyclerViewHapticManagerProvider = galleryRecyclerViewHapticManagerProvider;
        this.galleryPaginationManagerProvider = galleryPaginationManagerProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
        this.garlaVelAppFeaturesHelperProvider = garlaVelAppFeaturesHelperProvider;
        this.galleryVisibleItemsRangeProviderProvider = galleryVisibleItemsRangeProviderProvider;
        this.galleryBanPopupControllerProvider = galleryBanPopupControllerProvider;
        this.galleryAdapterItemNativeAdsPlacerProvider = galleryAdapterItemNativeAdsPlacerProvider;
        this.counterManagerDelegateProvider = counterManagerDelegateProvider;
        this.menuActionsDirectorProvider = menuActionsDirectorProvider;
        // Last assignment. From here on the injector never changes, since every field is final,
        // and it can be shared across injections.
        this.banPopupControllerProvider = banPopupControllerProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor, and returns the
     * result as the MembersInjector interface. Each call builds a new injector; nothing is cached
     * between calls. Most parameters have distinct Provider types, so passing them in the wrong
     * order usually fails to compile. The two Provider<BanPopupController> parameters are the
     * exception: they can be exchanged without an error, which would send each ban popup binding
     * into the other field.
     */
    public static MembersInjector<NewMenuGalleryFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> doubleBackPressedControllerProvider, Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadCountersManagerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IContentIdsSendingManager> contentIdsManagerProvider, Provider<NewSinglePlayerHolder> singlePlayerHolderProvider, Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<NativeAdAnalytics> nativeAdAnalyticsProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<NewOverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<NewGallerySnackViewer> gallerySnackViewerProvider, Provider<NativeAdFactory> nativeAdFactoryProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> galleryPagerLimiterProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider, Provider<NativeAdLogger> nativeAdLoggerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider, Provider<NewFrozenController> frozenControllerProvider, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopFragmentsController> topFragmentsControllerProvider, Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider, Provider<GalleryItemStateController> galleryItemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<NewTutorialsHelper> tutorialsHelperProvider, Provider<TilingGalleryController> tilingGalleryControllerProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> galleryUXStateControllerProvider, Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider, Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> contentViewedPositionControllerProvider, Provider<AdOnStartManager> interstitialOnStartManagerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider, Provider<GalleryErrorController> galleryErrorControllerProvider, Provider<GalleryUIStateProvider> galleryUIStateProviderProvider, Provider<SharingActionsViewModel> sharingActionsViewModelProvider, Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider, Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider, Provider<CommentsFragmentController> commentsFragmentControllerProvider, Provider<GalleryItemDecorator> galleryItemDecoratorProvider, Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider, Provider<GalleryPaginationManager> galleryPaginationManagerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider, Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider, Provider<BanPopupController> galleryBanPopupControllerProvider, Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider, Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider, Provider<MenuActionsDirector> menuActionsDirectorProvider, Provider<BanPopupController> banPopupControllerProvider) {
        return new NewMenuGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProviderProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, contentDataProvider, unreadCountersManagerProvider, authSessionManagerProvider, contentIdsManagerProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, nativeAdAnalyticsProvider, contentProviderProvider, itemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, overlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, menuCacheRepositoryProvider, gallerySnackViewerProvider, nativeAdFactoryProvider, rootNavigationControllerProvider, galleryPagerLimiterProvider, extraElementItemsGalleryManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, galleryStateSaveIdProviderProvider, frozenControllerProvider, galleryViewItemEventListenerProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topFragmentsControllerProvider, watchdogNativeAdManagerProvider, galleryItemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProviderProvider, tutorialsHelperProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, galleryUXStateControllerProvider, galleryUXStateSlidingPanelHelperProvider, frequencyStateDaoProvider, galleryBlockedUserControllerProvider, galleryTutorialOverlayControllerProvider, galleryLottieAnimationPresenterProvider, extendedSlidingPanelListenerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, verticalFeedCriterionProvider, galleryBottomPanelPresenterProvider, showSmilesByDefaultCriterionProvider, galleryErrorControllerProvider, galleryUIStateProviderProvider, sharingActionsViewModelProvider, contentSharePopupViewControllerProvider, nativeAdSharePopupViewControllerProvider, commentsSlidePanelPresenterProvider, topSlidePanelPresenterProvider, commentsFragmentControllerProvider, galleryItemDecoratorProvider, galleryRecyclerViewHapticManagerProvider, galleryPaginationManagerProvider, prefetchConfigProvider, garlaVelAppFeaturesHelperProvider, galleryVisibleItemsRangeProviderProvider, galleryBanPopupControllerProvider, galleryAdapterItemNativeAdsPlacerProvider, counterManagerDelegateProvider, menuActionsDirectorProvider, banPopupControllerProvider);
    }

    /**
     * The annotation records the fully qualified field this setter writes. The setter is public
     * and static, so one field can be set on a fragment without running the whole injector.
     * Writing the field directly from this class requires
     * NewMenuGalleryFragment.mBanPopupController not to be private.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMenuGalleryFragment.mBanPopupController")
    public static void injectMBanPopupController(NewMenuGalleryFragment newMenuGalleryFragment, BanPopupController banPopupController) {
        // A plain assignment with no null check, so null is stored as given, and a later call
        // overwrites an earlier value.
        newMenuGalleryFragment.mBanPopupController = banPopupController;
    }

    /**
     * Sets only mCounterManagerDelegate. injectMembers calls it with the value from
     * counterManagerDelegateProvider, after all values handed to the other injectors.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMenuGalleryFragment.mCounterManagerDelegate")
    public static void injectMCounterManagerDelegate(NewMenuGalleryFragment newMenuGalleryFragment, NotificationCounterManagerDelegate notificationCounterManagerDelegate) {
        newMenuGalleryFragment.mCounterManagerDelegate = notificationCounterManagerDelegate;
    }

    /**
     * Sets only mMenuActionsDirector, under the same rules as the other two setters here: a direct
     * field write, no check, and the last call wins.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMenuGalleryFragment.mMenuActionsDirector")
    public static void injectMMenuActionsDirector(NewMenuGalleryFragment newMenuGalleryFragment, MenuActionsDirector menuActionsDirector) {
        newMenuGalleryFragment.mMenuActionsDirector = menuActionsDirector;
    }

    /**
     * Calls get() once on every provider except the sliding-panel helper's, which is passed on as
     * a provider, and writes each result through a static setter. The order is fixed: two toolbar
     * values, six menu values, the gallery values through NewGalleryFragment_MembersInjector, and
     * last the three fields declared on NewMenuGalleryFragment. If any get() or setter throws, the
     * method stops there and every later field in the sequence is left unassigned. Whether get()
     * returns a fresh object or a shared one depends on how each binding is scoped.
     */
    @Override
    public void injectMembers(NewMenuGalleryFragment newMenuGalleryFragment) {
        // Toolbar group first. ToolbarFragment_MembersInjector's setters accept this fragment, so
        // these two values are in place before any menu or gallery value.
        ToolbarFragment_MembersInjector.injectToolbarController(newMenuGalleryFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(newMenuGalleryFragment, this.fragmentViewStatesHolderProvider.get());
        // MenuFragment_MembersInjector group: six values, all set before any gallery field.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(newMenuGalleryFragment, this.navigationControllerProxyProvider.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(newMenuGalleryFragment, this.popupQueuePresenterProvider.get());
        // intValue() unboxes the Integer for a setter that takes an int. A null from the provider
        // throws NullPointerException here, and every later field stays unset.
        MenuFragment_MembersInjector.injectMToolbarLayout(newMenuGalleryFragment, this.toolbarLayoutProvider.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(newMenuGalleryFragment, this.fragmentAppearedProviderProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(newMenuGalleryFragment, this.menuBadgeToolbarControllerProvider.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(newMenuGalleryFragment, this.doubleBackPressedControllerProvider.get());
        // Start of the NewGalleryFragment_MembersInjector group. Its calls follow the field
        // declaration order exactly, through the native ads placer.
        NewGalleryFragment_MembersInjector.injectMContentData(newMenuGalleryFragment, this.contentDataProvider.get());
        NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(newMenuGalleryFragment, this.unreadCountersManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMAuthSessionManager(newMenuGalleryFragment, this.authSessionManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentIdsManager(newMenuGalleryFragment, this.contentIdsManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(newMenuGalleryFragment, this.singlePlayerHolderProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(newMenuGalleryFragment, this.galleryAdapterItemsDelegateProvider.get());
        // get() returns ContentFilter<GarlaVel>, matching the parameterized key on the field.
        NewGalleryFragment_MembersInjector.injectMContentFilter(newMenuGalleryFragment, this.contentFilterProvider.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(newMenuGalleryFragment, this.nativeAdAnalyticsProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentProvider(newMenuGalleryFragment, this.contentProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsProvider(newMenuGalleryFragment, this.itemsProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsData(newMenuGalleryFragment, this.itemsDataProvider.get());
        NewGalleryFragment_MembersInjector.injectMKeyboardController(newMenuGalleryFragment, this.keyboardControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMShareController(newMenuGalleryFragment, this.shareControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMOverlayController(newMenuGalleryFragment, this.overlayControllerProvider.get());
        // The factory is passed as is; this method builds no view model from it.
        NewGalleryFragment_MembersInjector.injectMViewModelFactory(newMenuGalleryFragment, this.viewModelFactoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(newMenuGalleryFragment, this.galleryContentLoadDispatcherProvider.get());
        NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(newMenuGalleryFragment, this.menuCacheRepositoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(newMenuGalleryFragment, this.gallerySnackViewerProvider.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdFactory(newMenuGalleryFragment, this.nativeAdFactoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMRootNavigationController(newMenuGalleryFragment, this.rootNavigationControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(newMenuGalleryFragment, this.galleryPagerLimiterProvider.get());
        NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(newMenuGalleryFragment, this.extraElementItemsGalleryManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdLogger(newMenuGalleryFragment, this.nativeAdLoggerProvider.get());
        NewGalleryFragment_MembersInjector.injectMStateOrmRepository(newMenuGalleryFragment, this.stateOrmRepositoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(newMenuGalleryFragment, this.galleryStateSaveIdProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMFrozenController(newMenuGalleryFragment, this.frozenControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(newMenuGalleryFragment, this.galleryViewItemEventListenerProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(newMenuGalleryFragment, this.contentRestoreCheckerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformer(newMenuGalleryFragment, this.pageTransformerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(newMenuGalleryFragment, this.pagerScrollNotifierProvider.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(newMenuGalleryFragment, this.pageTransformNotifierProvider.get());
        NewGalleryFragment_MembersInjector.injectMTopFragmentsController(newMenuGalleryFragment, this.topFragmentsControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(newMenuGalleryFragment, this.watchdogNativeAdManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(newMenuGalleryFragment, this.galleryItemStateControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(newMenuGalleryFragment, this.pagerComponentsHolderProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(newMenuGalleryFragment, this.commentsEventsManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerAdProvider(newMenuGalleryFragment, this.bannerAdProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMTutorialsHelper(newMenuGalleryFragment, this.tutorialsHelperProvider.get());
        NewGalleryFragment_MembersInjector.injectMTilingGalleryController(newMenuGalleryFragment, this.tilingGalleryControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(newMenuGalleryFragment, this.inAppInviteNotificationsControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(newMenuGalleryFragment, this.galleryUXStateControllerProvider.get());
        // The only call that hands over a Provider instead of a resolved value, so no
        // NewGalleryUXStateSlidingPanelHelper is created during injection. The fragment decides
        // when to call get(), and how often.
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(newMenuGalleryFragment, this.galleryUXStateSlidingPanelHelperProvider);
        NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(newMenuGalleryFragment, this.frequencyStateDaoProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(newMenuGalleryFragment, this.galleryBlockedUserControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(newMenuGalleryFragment, this.galleryTutorialOverlayControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(newMenuGalleryFragment, this.galleryLottieAnimationPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(newMenuGalleryFragment, this.extendedSlidingPanelListenerProvider.get());
        // Taken from lastActionViewModelProvider directly, not built through the factory set
        // earlier in this method.
        NewGalleryFragment_MembersInjector.injectMLastActionViewModel(newMenuGalleryFragment, this.lastActionViewModelProvider.get());
        NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(newMenuGalleryFragment, this.captchaBroadcastReceiverProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(newMenuGalleryFragment, this.contentViewedPositionControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(newMenuGalleryFragment, this.interstitialOnStartManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMIntroViewController(newMenuGalleryFragment, this.introViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMIntroManager(newMenuGalleryFragment, this.introManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPrefs(newMenuGalleryFragment, this.prefsProvider.get());
        NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(newMenuGalleryFragment, this.verticalFeedCriterionProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(newMenuGalleryFragment, this.galleryBottomPanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(newMenuGalleryFragment, this.showSmilesByDefaultCriterionProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryErrorController(newMenuGalleryFragment, this.galleryErrorControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(newMenuGalleryFragment, this.galleryUIStateProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(newMenuGalleryFragment, this.sharingActionsViewModelProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(newMenuGalleryFragment, this.contentSharePopupViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(newMenuGalleryFragment, this.nativeAdSharePopupViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(newMenuGalleryFragment, this.commentsSlidePanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(newMenuGalleryFragment, this.topSlidePanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(newMenuGalleryFragment, this.commentsFragmentControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(newMenuGalleryFragment, this.galleryItemDecoratorProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(newMenuGalleryFragment, this.galleryRecyclerViewHapticManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(newMenuGalleryFragment, this.galleryPaginationManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPrefetchConfig(newMenuGalleryFragment, this.prefetchConfigProvider.get());
        NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(newMenuGalleryFragment, this.garlaVelAppFeaturesHelperProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(newMenuGalleryFragment, this.galleryVisibleItemsRangeProviderProvider.get());
        // Sets the ban popup controller through NewGalleryFragment_MembersInjector, fed by
        // galleryBanPopupControllerProvider. The field of the same name on NewMenuGalleryFragment
        // is set separately, at the end of this method, from banPopupControllerProvider.
        NewGalleryFragment_MembersInjector.injectMBanPopupController(newMenuGalleryFragment, this.galleryBanPopupControllerProvider.get());
        // Last value of the gallery group; only the three fields owned by NewMenuGalleryFragment
        // remain.
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(newMenuGalleryFragment, this.galleryAdapterItemNativeAdsPlacerProvider.get());
        // From here on the setters are this class's own static methods, called without a class
        // prefix. They write fields declared on NewMenuGalleryFragment, after everything above.
        injectMCounterManagerDelegate(newMenuGalleryFragment, this.counterManagerDelegateProvider.get());
        injectMMenuActionsDirector(newMenuGalleryFragment, this.menuActionsDirectorProvider.get());
        // Final assignment of the method. Its value comes from a different provider than the ban
        // popup controller set through NewGalleryFragment_MembersInjector, so the two fields hold
        // one object only when both bindings yield the same instance.
        injectMBanPopupController(newMenuGalleryFragment, this.banPopupControllerProvider.get());
    }
}
