/*
 * Fills the dependency fields of a GalleryFragment. The injector is built once from 87
 * javax.inject Provider objects, and each injectMembers call reads them in exactly the order they
 * were passed in and writes the results into the fragment. The first eight values go through the
 * static setters of ToolbarFragment_MembersInjector and MenuFragment_MembersInjector. The other 79
 * go through this class's own public static setters, each of which assigns one fragment field
 * named in its @InjectedFieldSignature. The one value that is not read from its provider is the
 * sliding-panel helper: its Provider object itself is stored on the fragment. Nothing is checked,
 * wrapped or transformed on the way, so the argument order at construction is the whole contract
 * with the caller.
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
 * The class is final and holds no state besides its provider fields, so one instance can inject
 * any number of GalleryFragment objects. Each injectMembers call reads every provider again.
 * Whether two fragments end up sharing a dependency object therefore depends on how each provider
 * is bound, not on anything in this class.
 */
@DaggerGenerated
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
    /**
     * Position 1 in both the constructor and create, and the first provider read by injectMembers.
     * Its value goes to ToolbarFragment_MembersInjector.injectToolbarController rather than to a
     * setter declared in this class.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * Typed with the concrete FragmentViewStatesHolderImpl rather than an interface, so a binding
     * for any other holder type cannot fill this slot. Its value is passed to
     * ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder, which is the second and
     * last call routed through that injector.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    /**
     * Starts the run of six providers, positions 3 through 8, whose values are written by
     * MenuFragment_MembersInjector. This one feeds injectMNavigationControllerProxy.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    /**
     * The only provider here whose type argument is a boxed primitive. get() returns an Integer,
     * and injectMembers passes it unchanged to MenuFragment_MembersInjector.injectMToolbarLayout.
     */
    private final Provider<Integer> toolbarLayoutProvider;

    /**
     * Holds a Provider of a type whose own name already ends in Provider, so the field name
     * carries the suffix once. get() returns the FragmentAppearedProvider object that is handed to
     * injectMFragmentAppearedProvider.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

    /**
     * Position 8, and the last value routed through MenuFragment_MembersInjector. Every provider
     * declared after this one is written by a static setter of this class.
     */
    private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

    /**
     * Position 9, and the first value set by one of this class's own setters. The matching
     * fragment field keeps its m prefix. AdapterItemDelegate is a different type from the
     * GalleryAdapterItemsDelegate at position 11, so passing those two arguments in swapped order
     * does not compile.
     */
    private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

    private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

    private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

    /**
     * Parameterised as ContentFilter<GarlaVel>. Provider is invariant in its type argument, so a
     * provider of a ContentFilter over any other element type cannot be passed here, even if that
     * filter would be assignable at runtime.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

    private final Provider<InnerAnalytic> innerAnalyticProvider;

    private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

    /**
     * get() returns the GalleryContentProvider stored in the fragment's contentProvider field. The
     * word Provider appears twice in this name because the injected type already ends in it.
     */
    private final Provider<GalleryContentProvider> galleryContentProviderProvider;

    /**
     * Paired with the field above. It is read at call 16, straight after it, and written to
     * contentData.
     */
    private final Provider<GalleryContentData> galleryContentDataProvider;

    /**
     * Positions 17 and 18 mirror the content pair above for items. This provider fills
     * itemsProvider, and the next fills itemsData, in that order.
     */
    private final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

    private final Provider<GalleryItemsData> galleryItemsDataProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    private final Provider<ShareController> shareControllerProvider;

    private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

    /**
     * OverlayController, like GalleryContentLoadDispatcher, GallerySnackViewer,
     * TrackingValueProvider, BannerAdProvider and several other types here, has no import. It is
     * therefore resolved in this class's own package, mobi.garlavel.gallery.
     */
    private final Provider<OverlayController> overlayControllerProvider;

    /**
     * Supplies the androidx ViewModelProvider.Factory itself, not any view model. The fragment
     * gets the factory at call 23 and can build view models from it later. The two view models at
     * positions 59 and 72 are instead taken directly from their own providers.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;

    private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

    private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

    /**
     * Feeds the fragment's snackViewer at call 27. A separate SnackHelper from mobi.garlavel.util
     * arrives at position 68 as snackHelper, so the fragment holds two distinct snack-related
     * references.
     */
    private final Provider<GallerySnackViewer> gallerySnackViewerProvider;

    private final Provider<NativeAdFactory> nativeAdFactoryProvider;

    private final Provider<GalleryTagListener> galleryTagListenerProvider;

    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    private final Provider<PagerLimiter> pagerLimiterProvider;

    /**
     * Typed with the IUnreadsManager interface, so any implementation bound to that interface is
     * accepted. The value is stored as unreadsManager at call 32.
     */
    private final Provider<IUnreadsManager> unreadsManagerProvider;

    /**
     * Also interface-typed. Its value is stored under the shorter fragment name
     * extraElementsManager at call 33.
     */
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

    private final Provider<NativeAdLogger> nativeAdLoggerProvider;

    /**
     * Its GalleryStateOrmRepository goes to stateRepository at call 35. Call 36 then stores the
     * GalleryStateSaveIdProvider from the next field into stateSaveIdProvider, so the two state
     * objects are set back to back.
     */
    private final Provider<GalleryStateOrmRepository> galleryStateOrmRepositoryProvider;

    private final Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider;

    private final Provider<FrozenController> frozenControllerProvider;

    /**
     * get() returns the GalleryViewItemEventListener that the fragment keeps as itemEventListener,
     * written at call 38.
     */
    private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;

    /**
     * Shares its name with the fragment field it feeds, but the two hold different things. This
     * field is the Provider<TrackingValueProvider>; the fragment's trackingValueProvider receives
     * the object that get() returns at call 39.
     */
    private final Provider<TrackingValueProvider> trackingValueProvider;

    /**
     * Position 40. Its ContentRestoreChecker is stored under the shorter fragment name
     * restoreChecker.
     */
    private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

    /**
     * Starts three consecutive pager-related providers, positions 41 to 43: the page transformer,
     * the pager scroll notifier and the page transform notifier, written in that order.
     */
    private final Provider<GalleryPageTransformer> galleryPageTransformerProvider;

    private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

    private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

    /**
     * Its TopSlidingPanelFragmentsController lands in the fragment as topPanelFragmentsController
     * at call 44; the field name drops the word Sliding.
     */
    private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider;

    private final Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider;

    /**
     * Position 46, right after the native ad report watcher at 45. Both advertising objects are
     * written at consecutive calls.
     */
    private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

    private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;

    private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

    private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

    /**
     * Like trackingValueProvider, this field has the same name as the fragment field it fills.
     * Here it is the Provider<BannerAdProvider>, while the fragment field gets the
     * BannerAdProvider returned at call 50.
     */
    private final Provider<BannerAdProvider> bannerAdProvider;

    private final Provider<TutorialsHelper> tutorialsHelperProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * Position 53. Its TilingGalleryController is stored as tilingController.
     */
    private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

    /**
     * Its InAppInviteNotificationsController is kept by the fragment under the shorter name
     * inAppInviteController, written at call 54.
     */
    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

    /**
     * The only provider whose Provider object, rather than the result of get(), is passed to the
     * fragment, at call 56. Building the fragment's other dependencies therefore does not create a
     * GalleryUXStateSlidingPanelHelper through this field.
     */
    private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider;

    /**
     * Position 57. The FrequencyStateDao from the orm package is handed to the fragment directly,
     * so the fragment works with the data-access object itself.
     */
    private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

    private final Provider<GalleryBlockedUserController> galleryBlockedUserControllerProvider;

    /**
     * Position 59. The SaveContentViewModel comes straight from this provider, not from the
     * ViewModelProvider.Factory at position 23.
     */
    private final Provider<SaveContentViewModel> saveContentViewModelProvider;

    private final Provider<BoostController> boostControllerProvider;

    private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider;

    private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

    private final Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider;

    /**
     * Another field named like the fragment field it feeds. get() returns the
     * SmileResourcesProvider written at call 64, and this Provider object stays in the injector.
     */
    private final Provider<SmileResourcesProvider> smileResourcesProvider;

    private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

    private final Provider<SharingButtonController> sharingButtonControllerProvider;

    /**
     * Position 67, written to verticalSwipesCriterion. This is a different type from
     * VerticalFeedCriterion at position 80, and each goes to its own fragment field.
     */
    private final Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider;

    private final Provider<SnackHelper> snackHelperProvider;

    private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

    private final Provider<UserSmiledManager> userSmiledManagerProvider;

    /**
     * Position 71, stored as viewedTimeController. Its companion, the viewed-position controller,
     * is read three calls later at position 74, not next to it.
     */
    private final Provider<ContentViewedTimeController> contentViewedTimeControllerProvider;

    /**
     * Position 72. Like the save-content view model, this LastActionViewModel is taken directly
     * from its provider.
     */
    private final Provider<LastActionViewModel> lastActionViewModelProvider;

    /**
     * Position 73. The CaptchaBroadcastReceiver object returned here is stored in the fragment's
     * captchaReceiver field.
     */
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

    private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

    /**
     * Named after interstitials, but typed AdOnStartManager. The value ends up in the fragment's
     * interstitialManager at call 75, so all three names differ.
     */
    private final Provider<AdOnStartManager> interstitialOnStartManagerProvider;

    /**
     * Positions 76 and 77. The intro view controller is written before the intro manager, which
     * reverses the order their setters are declared in below.
     */
    private final Provider<IntroViewController> introViewControllerProvider;

    private final Provider<IntroManager> introManagerProvider;

    private final Provider<Prefs> prefsProvider;

    /**
     * Position 79. It is interface-typed with IContentIdsSendingManager and stored as
     * contentIdsSendingManager.
     */
    private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

    /**
     * Position 82. Its PagingLibrary3Criterion lands in pagingLibraryCriterion, a field name
     * without the digit.
     */
    private final Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider;

    /**
     * Position 83. The GarlaVelAppFeaturesHelper is stored in the fragment's featuresHelper, not a
     * field named after this provider.
     */
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    private final Provider<GalleryAdsReplacer> galleryAdsReplacerProvider;

    private final Provider<PrefetchConfig> prefetchConfigProvider;

    private final Provider<BanPopupController> banPopupControllerProvider;

    /**
     * Position 87, the last constructor parameter and the last provider read by injectMembers. It
     * fills the fragment's scrollableChildHelper.
     */
    private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

    /**
     * Stores the providers without calling get() on any of them, so building the injector creates
     * no dependency objects. There is no null check. A null provider only fails with a
     * NullPointerException at its get() call inside injectMembers, after every earlier field has
     * already been written.
     */
    public GalleryFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
                                           Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                           Provider<NavigationControllerProxy> navigationControllerProxyProvider,
                                           Provider<PopupQueuePresenter> popupQueuePresenterProvider,
                                           Provider<Integer> toolbarLayoutProvider,
                                           Provider<FragmentAppearedProvider> fragmentAppearedProvider,
                                           Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
                                           Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
                                           Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
                                           Provider<SinglePlayerHolder> singlePlayerHolderProvider,
                                           Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
                                           Provider<ContentFilter<GarlaVel>> contentFilterProvider,
                                           Provider<InnerAnalytic> innerAnalyticProvider,
                                           Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
                                           Provider<GalleryContentProvider> galleryContentProviderProvider,
                                           Provider<GalleryContentData> galleryContentDataProvider,
                                           Provider<GalleryItemsProvider> galleryItemsProviderProvider,
                                           Provider<GalleryItemsData> galleryItemsDataProvider,
                                           Provider<KeyboardController> keyboardControllerProvider,
                                           Provider<ShareController> shareControllerProvider,
                                           Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
                                           Provider<OverlayController> overlayControllerProvider,
                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                           Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
                                           Provider<SharePopupViewController> sharePopupViewControllerProvider,
                                           Provider<MenuCacheRepository> menuCacheRepositoryProvider,
                                           Provider<GallerySnackViewer> gallerySnackViewerProvider,
                                           Provider<NativeAdFactory> nativeAdFactoryProvider,
                                           Provider<GalleryTagListener> galleryTagListenerProvider,
                                           Provider<RootNavigationController> rootNavigationControllerProvider,
                                           Provider<PagerLimiter> pagerLimiterProvider,
                                           Provider<IUnreadsManager> unreadsManagerProvider,
                                           Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
                                           Provider<NativeAdLogger> nativeAdLoggerProvider,
                                           Provider<GalleryStateOrmRepository> galleryStateOrmRepositoryProvider,
                                           Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider,
                                           Provider<FrozenController> frozenControllerProvider,
                                           Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
                                           Provider<TrackingValueProvider> trackingValueProvider,
                                           Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
                                           Provider<GalleryPageTransformer> galleryPageTransformerProvider,
                                           Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
                                           Provider<PageTransformNotifier> pageTransformNotifierProvider,
                                           Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
                                           Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
                                           Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
                                           Provider<GalleryItemStateController> galleryItemStateControllerProvider,
                                           Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
                                           Provider<CommentsEventsManager> commentsEventsManagerProvider,
                                           Provider<BannerAdProvider> bannerAdProvider,
                                           Provider<TutorialsHelper> tutorialsHelperProvider,
                                           Provider<AuthSessionManager> authSessionManagerProvider,
                                           Provider<TilingGalleryController> tilingGalleryControllerProvider,
                                           Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
                                           Provider<GalleryUXStateController> galleryUXStateControllerProvider,
                                           Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider,
                                           Provider<FrequencyStateDao> frequencyStateDaoProvider,
                                           Provider<GalleryBlockedUserController> galleryBlockedUserControllerProvider,
                                           Provider<SaveContentViewModel> saveContentViewModelProvider,
                                           Provider<BoostController> boostControllerProvider,
                                           Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider,
                                           Provider<BannerAdReportController> bannerAdReportControllerProvider,
                                           Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider,
                                           Provider<SmileResourcesProvider> smileResourcesProvider,
                                           Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
                                           Provider<SharingButtonController> sharingButtonControllerProvider,
                                           Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider,
                                           Provider<SnackHelper> snackHelperProvider,
                                           Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
                                           Provider<UserSmiledManager> userSmiledManagerProvider,
                                           Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
                                           Provider<LastActionViewModel> lastActionViewModelProvider,
                                           Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
                                           Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
                                           Provider<AdOnStartManager> interstitialOnStartManagerProvider,
                                           Provider<IntroViewController> introViewControllerProvider,
                                           Provider<IntroManager> introManagerProvider,
                                           Provider<Prefs> prefsProvider,
                                           Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
                                           Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
                                           Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
                                           Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
                                           Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
                                           Provider<GalleryAdsReplacer> galleryAdsReplacerProvider,
                                           Provider<PrefetchConfig> prefetchConfigProvider,
                                           Provider<BanPopupController> banPopupControllerProvider,
                                           Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider) {
        // Each field is final and assigned exactly once here. One injector therefore reads the
        // same 87 providers for every fragment it injects.
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.popupQueuePresenterProvider = popupQueuePresenterProvider;
        // The boxed Integer provider is stored like the others. Nothing is unboxed or read until
        // injectMembers runs.
        this.toolbarLayoutProvider = toolbarLayoutProvider;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
        this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
        this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
        this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
        this.singlePlayerHolderProvider = singlePlayerHolderProvider;
        this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
        this.contentFilterProvider = contentFilterProvider;
        this.innerAnalyticProvider = innerAnalyticProvider;
        this.nativeAdAnalyticsProvider = nativeAdAnalyticsProvider;
        this.galleryContentProviderProvider = galleryContentProviderProvider;
        this.galleryContentDataProvider = galleryContentDataProvider;
        this.galleryItemsProviderProvider = galleryItemsProviderProvider;
        this.galleryItemsDataProvider = galleryItemsDataProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.shareControllerProvider = shareControllerProvider;
        this.profileUpdateHelperProvider = profileUpdateHelperProvider;
        this.overlayControllerProvider = overlayControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.galleryContentLoadDispatcherProvider = galleryContentLoadDispatcherProvider;
        this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
        this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
        this.gallerySnackViewerProvider = gallerySnackViewerProvider;
        this.nativeAdFactoryProvider = nativeAdFactoryProvider;
        this.galleryTagListenerProvider = galleryTagListenerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.pagerLimiterProvider = pagerLimiterProvider;
        this.unreadsManagerProvider = unreadsManagerProvider;
        this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
        this.nativeAdLoggerProvider = nativeAdLoggerProvider;
        this.galleryStateOrmRepositoryProvider = galleryStateOrmRepositoryProvider;
        this.galleryStateSaveIdProviderProvider = galleryStateSaveIdProviderProvider;
        this.frozenControllerProvider = frozenControllerProvider;
        this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
        // Assigns this injector's own Provider<TrackingValueProvider> field. The fragment field
        // with the same name is only set by injectTrackingValueProvider.
        this.trackingValueProvider = trackingValueProvider;
        this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
        this.galleryPageTransformerProvider = galleryPageTransformerProvider;
        this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
        this.pageTransformNotifierProvider = pageTransformNotifierProvider;
        this.topSlidingPanelFragmentsControllerProvider = topSlidingPanelFragmentsControllerProvider;
        this.nativeAdReportWatcherProvider = nativeAdReportWatcherProvider;
        this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
        this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
        this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
        this.commentsEventsManagerProvider = commentsEventsManagerProvider;
        // Stores the provider of BannerAdProvider, not a banner ad provider object; the name
        // overlap with the fragment field is the same as for trackingValueProvider.
        this.bannerAdProvider = bannerAdProvider;
        this.tutorialsHelperProvider = tutorialsHelperProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
        this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
        this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
        // Kept as a provider and later forwarded unread. This is the single field whose value
        // reaches the fragment without a get() call.
        this.galleryUXStateSlidingPanelHelperProvider = galleryUXStateSlidingPanelHelperProvider;
        this.frequencyStateDaoProvider = frequencyStateDaoProvider;
        this.galleryBlockedUserControllerProvider = galleryBlockedUserControllerProvider;
        this.saveContentViewModelProvider = saveContentViewModelProvider;
        this.boostControllerProvider = boostControllerProvider;
        this.galleryTutorialOverlayControllerProvider = galleryTutorialOverlayControllerProvider;
        this.bannerAdReportControllerProvider = bannerAdReportControllerProvider;
        this.galleryLottieAnimatorHolderProvider = galleryLottieAnimatorHolderProvider;
        this.smileResourcesProvider = smileResourcesProvider;
        this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
        this.sharingButtonControllerProvider = sharingButtonControllerProvider;
        this.galleryVerticalSwipesCriterionProvider = galleryVerticalSwipesCriterionProvider;
        this.snackHelperProvider = snackHelperProvider;
        this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
        this.userSmiledManagerProvider = userSmiledManagerProvider;
        this.contentViewedTimeControllerProvider = contentViewedTimeControllerProvider;
        this.lastActionViewModelProvider = lastActionViewModelProvider;
        this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
        this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
        this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
        this.introViewControllerProvider = introViewControllerProvider;
        this.introManagerProvider = introManagerProvider;
        this.prefsProvider = prefsProvider;
        this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
        this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
        this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
        this.pagingLibrary3CriterionProvider = pagingLibrary3CriterionProvider;
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
        this.galleryAdsReplacerProvider = galleryAdsReplacerProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
        this.banPopupControllerProvider = banPopupControllerProvider;
        // The last of the 87 assignments. If a provider is added, it needs a field, a constructor
        // parameter, an assignment, a create parameter, a create argument and an injectMembers
        // call, all at matching positions.
        this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    }

    /**
     * Exposes the same 87-parameter list as the constructor and returns the result as the
     * MembersInjector interface, so callers depend only on injectMembers and not on this class's
     * type.
     */
    public static MembersInjector<GalleryFragment> create(Provider<ToolbarController> toolbarControllerProvider,
                                                          Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
                                                          Provider<NavigationControllerProxy> navigationControllerProxyProvider,
                                                          Provider<PopupQueuePresenter> popupQueuePresenterProvider,
                                                          Provider<Integer> toolbarLayoutProvider,
                                                          Provider<FragmentAppearedProvider> fragmentAppearedProvider,
                                                          Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
                                                          Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
                                                          Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
                                                          Provider<SinglePlayerHolder> singlePlayerHolderProvider,
                                                          Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
                                                          Provider<ContentFilter<GarlaVel>> contentFilterProvider,
                                                          Provider<InnerAnalytic> innerAnalyticProvider,
                                                          Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
                                                          Provider<GalleryContentProvider> galleryContentProviderProvider,
                                                          Provider<GalleryContentData> galleryContentDataProvider,
                                                          Provider<GalleryItemsProvider> galleryItemsProviderProvider,
                                                          Provider<GalleryItemsData> galleryItemsDataProvider,
                                                          Provider<KeyboardController> keyboardControllerProvider,
                                                          Provider<ShareController> shareControllerProvider,
                                                          Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
                                                          Provider<OverlayController> overlayControllerProvider,
                                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                          Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
                                                          Provider<SharePopupViewController> sharePopupViewControllerProvider,
                                                          Provider<MenuCacheRepository> menuCacheRepositoryProvider,
                                                          Provider<GallerySnackViewer> gallerySnackViewerProvider,
                                                          Provider<NativeAdFactory> nativeAdFactoryProvider,
                                                          Provider<GalleryTagListener> galleryTagListenerProvider,
                                                          Provider<RootNavigationController> rootNavigationControllerProvider,
                                                          Provider<PagerLimiter> pagerLimiterProvider,
                                                          Provider<IUnreadsManager> unreadsManagerProvider,
                                                          Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
                                                          Provider<NativeAdLogger> nativeAdLoggerProvider,
                                                          Provider<GalleryStateOrmRepository> galleryStateOrmRepositoryProvider,
                                                          Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider,
                                                          Provider<FrozenController> frozenControllerProvider,
                                                          Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
                                                          Provider<TrackingValueProvider> trackingValueProvider,
                                                          Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
                                                          Provider<GalleryPageTransformer> galleryPageTransformerProvider,
                                                          Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
                                                          Provider<PageTransformNotifier> pageTransformNotifierProvider,
                                                          Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
                                                          Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
                                                          Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
                                                          Provider<GalleryItemStateController> galleryItemStateControllerProvider,
                                                          Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
                                                          Provider<CommentsEventsManager> commentsEventsManagerProvider,
                                                          Provider<BannerAdProvider> bannerAdProvider,
                                                          Provider<TutorialsHelper> tutorialsHelperProvider,
                                                          Provider<AuthSessionManager> authSessionManagerProvider,
                                                          Provider<TilingGalleryController> tilingGalleryControllerProvider,
                                                          Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
                                                          Provider<GalleryUXStateController> galleryUXStateControllerProvider,
                                                          Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider,
                                                          Provider<FrequencyStateDao> frequencyStateDaoProvider,
                                                          Provider<GalleryBlockedUserController> galleryBlockedUserControllerProvider,
                                                          Provider<SaveContentViewModel> saveContentViewModelProvider,
                                                          Provider<BoostController> boostControllerProvider,
                                                          Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider,
                                                          Provider<BannerAdReportController> bannerAdReportControllerProvider,
                                                          Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider,
                                                          Provider<SmileResourcesProvider> smileResourcesProvider,
                                                          Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
                                                          Provider<SharingButtonController> sharingButtonControllerProvider,
                                                          Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider,
                                                          Provider<SnackHelper> snackHelperProvider,
                                                          Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
                                                          Provider<UserSmiledManager> userSmiledManagerProvider,
                                                          Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
                                                          Provider<LastActionViewModel> lastActionViewModelProvider,
                                                          Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
                                                          Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
                                                          Provider<AdOnStartManager> interstitialOnStartManagerProvider,
                                                          Provider<IntroViewController> introViewControllerProvider,
                                                          Provider<IntroManager> introManagerProvider,
                                                          Provider<Prefs> prefsProvider,
                                                          Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
                                                          Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
                                                          Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
                                                          Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
                                                          Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
                                                          Provider<GalleryAdsReplacer> galleryAdsReplacerProvider,
                                                          Provider<PrefetchConfig> prefetchConfigProvider,
                                                          Provider<BanPopupController> banPopupControllerProvider,
                                                          Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider) {
        // Passes the arguments through by position. No two of the 87 parameters share a Provider
        // type argument, so a reordering mistake here or at a call site fails to compile instead
        // of silently crossing two dependencies.
        return new GalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, galleryContentProviderProvider, galleryContentDataProvider, galleryItemsProviderProvider, galleryItemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, overlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, gallerySnackViewerProvider, nativeAdFactoryProvider, galleryTagListenerProvider, rootNavigationControllerProvider, pagerLimiterProvider, unreadsManagerProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, galleryStateOrmRepositoryProvider, galleryStateSaveIdProviderProvider, frozenControllerProvider, galleryViewItemEventListenerProvider, trackingValueProvider, contentRestoreCheckerProvider, galleryPageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topSlidingPanelFragmentsControllerProvider, nativeAdReportWatcherProvider, watchdogNativeAdManagerProvider, galleryItemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProvider, tutorialsHelperProvider, authSessionManagerProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, galleryUXStateControllerProvider, galleryUXStateSlidingPanelHelperProvider, frequencyStateDaoProvider, galleryBlockedUserControllerProvider, saveContentViewModelProvider, boostControllerProvider, galleryTutorialOverlayControllerProvider, bannerAdReportControllerProvider, galleryLottieAnimatorHolderProvider, smileResourcesProvider, extendedSlidingPanelListenerProvider, sharingButtonControllerProvider, galleryVerticalSwipesCriterionProvider, snackHelperProvider, anonSmilesCriterionProvider, userSmiledManagerProvider, contentViewedTimeControllerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, contentIdsSendingManagerProvider, verticalFeedCriterionProvider, recommendedFeedCriterionProvider, pagingLibrary3CriterionProvider, appFeaturesHelperProvider, galleryAdsReplacerProvider, prefetchConfigProvider, banPopupControllerProvider, scrollableChildViewHelperProvider);
    }

    /**
     * Public and static so other code can set this single field without building the injector. It
     * assigns the field directly, so the field must not be private in GalleryFragment; being in
     * the same package, package access is enough. There is no null check: a null argument is
     * stored as null.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mAdapterItemsDelegate")
    public static void injectMAdapterItemsDelegate(GalleryFragment instance,
                                                   AdapterItemDelegate mAdapterItemsDelegate) {
        instance.mAdapterItemsDelegate = mAdapterItemsDelegate;
    }

    /**
     * Writes anonSmilesCriterion. In injectMembers this happens at call 69, immediately before
     * userSmiledManager.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.anonSmilesCriterion")
    public static void injectAnonSmilesCriterion(GalleryFragment instance,
                                                  AnonSmilesCriterion anonSmilesCriterion) {
        instance.anonSmilesCriterion = anonSmilesCriterion;
    }

    /**
     * The parameter is named appFeaturesHelper but the target is featuresHelper, which is the name
     * the annotation string records. Renaming the fragment field means updating both the string
     * and the assignment.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.featuresHelper")
    public static void injectFeaturesHelper(GalleryFragment instance,
                                                GarlaVelAppFeaturesHelper appFeaturesHelper) {
        instance.featuresHelper = appFeaturesHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.authSessionManager")
    public static void injectAuthSessionManager(GalleryFragment instance,
                                                 AuthSessionManager authSessionManager) {
        instance.authSessionManager = authSessionManager;
    }

    /**
     * Writes banPopupController at call 86, the next-to-last step of injectMembers.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.banPopupController")
    public static void injectBanPopupController(GalleryFragment instance,
                                                 BanPopupController banPopupController) {
        instance.banPopupController = banPopupController;
    }

    /**
     * Receives the BannerAdProvider value, not the Provider. It should not be confused with this
     * injector's field of the same name.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.bannerAdProvider")
    public static void injectBannerAdProvider(GalleryFragment instance,
                                               BannerAdProvider bannerAdProvider) {
        instance.bannerAdProvider = bannerAdProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.bannerAdReportController")
    public static void injectBannerAdReportController(GalleryFragment instance,
                                                       BannerAdReportController bannerAdReportController) {
        instance.bannerAdReportController = bannerAdReportController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.boostController")
    public static void injectBoostController(GalleryFragment instance,
                                              BoostController boostController) {
        instance.boostController = boostController;
    }

    /**
     * Stores the CaptchaBroadcastReceiver object in captchaReceiver at call 73. The setter does
     * nothing else with it.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.captchaReceiver")
    public static void injectCaptchaReceiver(GalleryFragment instance,
                                                       CaptchaBroadcastReceiver captchaReceiver) {
        instance.captchaReceiver = captchaReceiver;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.commentsEventsManager")
    public static void injectCommentsEventsManager(GalleryFragment instance,
                                                    CommentsEventsManager commentsEventsManager) {
        instance.commentsEventsManager = commentsEventsManager;
    }

    /**
     * Sets contentData. injectMembers calls this right after injectContentProvider, so the content
     * source and its data are assigned at consecutive steps.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.contentData")
    public static void injectContentData(GalleryFragment instance,
                                          GalleryContentData contentData) {
        instance.contentData = contentData;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.contentFilter")
    public static void injectContentFilter(GalleryFragment instance,
                                            ContentFilter<GarlaVel> contentFilter) {
        instance.contentFilter = contentFilter;
    }

    /**
     * Interface-typed parameter; any IContentIdsSendingManager implementation is accepted and
     * stored as it is.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.contentIdsSendingManager")
    public static void injectContentIdsSendingManager(GalleryFragment instance,
                                                IContentIdsSendingManager contentIdsSendingManager) {
        instance.contentIdsSendingManager = contentIdsSendingManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.contentProvider")
    public static void injectContentProvider(GalleryFragment instance,
                                              GalleryContentProvider contentProvider) {
        instance.contentProvider = contentProvider;
    }

    /**
     * The annotation names restoreChecker, which differs from the provider's name
     * contentRestoreCheckerProvider. Tools that match injected fields by name should use this
     * string.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.restoreChecker")
    public static void injectRestoreChecker(GalleryFragment instance,
                                                    ContentRestoreChecker restoreChecker) {
        instance.restoreChecker = restoreChecker;
    }

    /**
     * Writes viewedPositionController at call 74. Its time-based counterpart is set by
     * injectViewedTimeController at call 71.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.viewedPositionController")
    public static void injectViewedPositionController(GalleryFragment instance,
                                                              ContentViewedPositionController viewedPositionController) {
        instance.viewedPositionController = viewedPositionController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.viewedTimeController")
    public static void injectViewedTimeController(GalleryFragment instance,
                                                          ContentViewedTimeController viewedTimeController) {
        instance.viewedTimeController = viewedTimeController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.extendedSlidingPanelListener")
    public static void injectExtendedSlidingPanelListener(GalleryFragment instance,
                                                           ExtendedSlidingPanelListener extendedSlidingPanelListener) {
        instance.extendedSlidingPanelListener = extendedSlidingPanelListener;
    }

    /**
     * Accepts the ExtraElementItemsManagerInterface type and stores it under the shorter name
     * extraElementsManager.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.extraElementsManager")
    public static void injectExtraElementsManager(GalleryFragment instance,
                                                              ExtraElementItemsManagerInterface extraElementsManager) {
        instance.extraElementsManager = extraElementsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.frequencyStateDao")
    public static void injectFrequencyStateDao(GalleryFragment instance,
                                                FrequencyStateDao frequencyStateDao) {
        instance.frequencyStateDao = frequencyStateDao;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.frozenController")
    public static void injectFrozenController(GalleryFragment instance,
                                               FrozenController frozenController) {
        instance.frozenController = frozenController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.galleryAdapterItemsDelegate")
    public static void injectGalleryAdapterItemsDelegate(GalleryFragment instance,
                                                          GalleryAdapterItemsDelegate galleryAdapterItemsDelegate) {
        instance.galleryAdapterItemsDelegate = galleryAdapterItemsDelegate;
    }

    /**
     * Writes adsReplacer at call 84, between the features helper and the prefetch config.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.adsReplacer")
    public static void injectAdsReplacer(GalleryFragment instance,
                                                 GalleryAdsReplacer adsReplacer) {
        instance.adsReplacer = adsReplacer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.blockedUserController")
    public static void injectBlockedUserController(GalleryFragment instance,
                                                           GalleryBlockedUserController blockedUserController) {
        instance.blockedUserController = blockedUserController;
    }

    /**
     * The GalleryContentLoadDispatcher type is resolved in this package. Its value is assigned at
     * call 24, right after the view-model factory.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.contentLoadDispatcher")
    public static void injectContentLoadDispatcher(GalleryFragment instance,
                                                           GalleryContentLoadDispatcher contentLoadDispatcher) {
        instance.contentLoadDispatcher = contentLoadDispatcher;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.itemStateController")
    public static void injectItemStateController(GalleryFragment instance,
                                                         GalleryItemStateController itemStateController) {
        instance.itemStateController = itemStateController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.lottieAnimatorHolder")
    public static void injectLottieAnimatorHolder(GalleryFragment instance,
                                                          GalleryLottieAnimatorHolder lottieAnimatorHolder) {
        instance.lottieAnimatorHolder = lottieAnimatorHolder;
    }

    /**
     * Writes pagerLimiter at call 31. Its provider sits at position 31 of the constructor as well.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pagerLimiter")
    public static void injectPagerLimiter(GalleryFragment instance, PagerLimiter pagerLimiter) {
        instance.pagerLimiter = pagerLimiter;
    }

    /**
     * The parameter is named gallerySnackViewer but the field is snackViewer; the annotation
     * string follows the field.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.snackViewer")
    public static void injectSnackViewer(GalleryFragment instance,
                                                 GallerySnackViewer gallerySnackViewer) {
        instance.snackViewer = gallerySnackViewer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.stateSaveIdProvider")
    public static void injectStateSaveIdProvider(GalleryFragment instance,
                                                         GalleryStateSaveIdProvider stateSaveIdProvider) {
        instance.stateSaveIdProvider = stateSaveIdProvider;
    }

    /**
     * As with the snack viewer, the parameter name galleryTagListener differs from the target
     * field tagListener.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.tagListener")
    public static void injectTagListener(GalleryFragment instance,
                                                 GalleryTagListener galleryTagListener) {
        instance.tagListener = galleryTagListener;
    }

    /**
     * Writes the TrackingValueProvider object itself. The fragment gets the value, not a Provider,
     * even though both names end in Provider.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.trackingValueProvider")
    public static void injectTrackingValueProvider(GalleryFragment instance,
                                                           TrackingValueProvider trackingValueProvider) {
        instance.trackingValueProvider = trackingValueProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.tutorialOverlayController")
    public static void injectTutorialOverlayController(GalleryFragment instance,
                                                               GalleryTutorialOverlayController tutorialOverlayController) {
        instance.tutorialOverlayController = tutorialOverlayController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.uxStateController")
    public static void injectUxStateController(GalleryFragment instance,
                                                       GalleryUXStateController uxStateController) {
        instance.uxStateController = uxStateController;
    }

    /**
     * Unlike every other setter here, it takes a Provider<GalleryUXStateSlidingPanelHelper>, and
     * the fragment decides when, and how often, to call get(). Whether repeated get() calls return
     * one helper or new ones depends on how that provider is bound.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.uxSlidingPanelHelperProvider")
    public static void injectUxSlidingPanelHelperProvider(GalleryFragment instance,
                                                                       Provider<GalleryUXStateSlidingPanelHelper> uxSlidingPanelHelperProvider) {
        instance.uxSlidingPanelHelperProvider = uxSlidingPanelHelperProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.verticalSwipesCriterion")
    public static void injectVerticalSwipesCriterion(GalleryFragment instance,
                                                             GalleryVerticalSwipesCriterion verticalSwipesCriterion) {
        instance.verticalSwipesCriterion = verticalSwipesCriterion;
    }

    /**
     * Stores the GalleryViewItemEventListener as itemEventListener. The provider it comes from is
     * at position 38.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.itemEventListener")
    public static void injectItemEventListener(GalleryFragment instance,
                                                           GalleryViewItemEventListener itemEventListener) {
        instance.itemEventListener = itemEventListener;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.inAppInviteController")
    public static void injectInAppInviteController(GalleryFragment instance,
                                                                 InAppInviteNotificationsController inAppInviteController) {
        instance.inAppInviteController = inAppInviteController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.innerAnalytic")
    public static void injectInnerAnalytic(GalleryFragment instance, InnerAnalytic innerAnalytic) {
        instance.innerAnalytic = innerAnalytic;
    }

    /**
     * Stores the AdOnStartManager in interstitialManager. The type, the field and the provider all
     * use different names for this object.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.interstitialManager")
    public static void injectInterstitialManager(GalleryFragment instance,
                                                         AdOnStartManager interstitialManager) {
        instance.interstitialManager = interstitialManager;
    }

    /**
     * Sets introManager. injectMembers calls this at step 77, one step after
     * injectIntroViewController.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.introManager")
    public static void injectIntroManager(GalleryFragment instance, IntroManager introManager) {
        instance.introManager = introManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.introViewController")
    public static void injectIntroViewController(GalleryFragment instance,
                                                  IntroViewController introViewController) {
        instance.introViewController = introViewController;
    }

    /**
     * Sets itemsData at call 18, straight after injectItemsProvider at call 17.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.itemsData")
    public static void injectItemsData(GalleryFragment instance, GalleryItemsData itemsData) {
        instance.itemsData = itemsData;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.itemsProvider")
    public static void injectItemsProvider(GalleryFragment instance,
                                            GalleryItemsProvider itemsProvider) {
        instance.itemsProvider = itemsProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.keyboardController")
    public static void injectKeyboardController(GalleryFragment instance,
                                                 KeyboardController keyboardController) {
        instance.keyboardController = keyboardController;
    }

    /**
     * The LastActionViewModel passed here in injectMembers comes from its own provider, not from
     * the factory stored by injectViewModelFactory.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.lastActionViewModel")
    public static void injectLastActionViewModel(GalleryFragment instance,
                                                  LastActionViewModel lastActionViewModel) {
        instance.lastActionViewModel = lastActionViewModel;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.menuCacheRepository")
    public static void injectMenuCacheRepository(GalleryFragment instance,
                                                  MenuCacheRepository menuCacheRepository) {
        instance.menuCacheRepository = menuCacheRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.nativeAdAnalytics")
    public static void injectNativeAdAnalytics(GalleryFragment instance,
                                                NativeAdAnalytics nativeAdAnalytics) {
        instance.nativeAdAnalytics = nativeAdAnalytics;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.nativeAdFactory")
    public static void injectNativeAdFactory(GalleryFragment instance,
                                              NativeAdFactory nativeAdFactory) {
        instance.nativeAdFactory = nativeAdFactory;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.nativeAdLogger")
    public static void injectNativeAdLogger(GalleryFragment instance, NativeAdLogger nativeAdLogger) {
        instance.nativeAdLogger = nativeAdLogger;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.nativeAdReportWatcher")
    public static void injectNativeAdReportWatcher(GalleryFragment instance,
                                                    NativeAdReportWatcher nativeAdReportWatcher) {
        instance.nativeAdReportWatcher = nativeAdReportWatcher;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.overlayController")
    public static void injectOverlayController(GalleryFragment instance,
                                                OverlayController overlayController) {
        instance.overlayController = overlayController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pageTransformNotifier")
    public static void injectPageTransformNotifier(GalleryFragment instance,
                                                    PageTransformNotifier pageTransformNotifier) {
        instance.pageTransformNotifier = pageTransformNotifier;
    }

    /**
     * Sets pageTransformer at call 41. The two notifier setters run at calls 42 and 43.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pageTransformer")
    public static void injectPageTransformer(GalleryFragment instance,
                                              GalleryPageTransformer pageTransformer) {
        instance.pageTransformer = pageTransformer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pagerComponentsHolder")
    public static void injectPagerComponentsHolder(GalleryFragment instance,
                                                    PagerComponentsHolder pagerComponentsHolder) {
        instance.pagerComponentsHolder = pagerComponentsHolder;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pagerScrollNotifier")
    public static void injectPagerScrollNotifier(GalleryFragment instance,
                                                  PagerScrollNotifier pagerScrollNotifier) {
        instance.pagerScrollNotifier = pagerScrollNotifier;
    }

    /**
     * Target field pagingLibraryCriterion holds a PagingLibrary3Criterion. The field name does not
     * carry the digit that the type name has.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.pagingLibraryCriterion")
    public static void injectPagingLibraryCriterion(GalleryFragment instance,
                                                      PagingLibrary3Criterion pagingLibraryCriterion) {
        instance.pagingLibraryCriterion = pagingLibraryCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.prefetchConfig")
    public static void injectPrefetchConfig(GalleryFragment instance, PrefetchConfig prefetchConfig) {
        instance.prefetchConfig = prefetchConfig;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.prefs")
    public static void injectPrefs(GalleryFragment instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.profileUpdateHelper")
    public static void injectProfileUpdateHelper(GalleryFragment instance,
                                                  ProfileUpdateHelper profileUpdateHelper) {
        instance.profileUpdateHelper = profileUpdateHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.recommendedFeedCriterion")
    public static void injectRecommendedFeedCriterion(GalleryFragment instance,
                                                       RecommendedFeedCriterion recommendedFeedCriterion) {
        instance.recommendedFeedCriterion = recommendedFeedCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.rootNavigationController")
    public static void injectRootNavigationController(GalleryFragment instance,
                                                       RootNavigationController rootNavigationController) {
        instance.rootNavigationController = rootNavigationController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.saveContentViewModel")
    public static void injectSaveContentViewModel(GalleryFragment instance,
                                                   SaveContentViewModel saveContentViewModel) {
        instance.saveContentViewModel = saveContentViewModel;
    }

    /**
     * The parameter and field are named scrollableChildHelper, while the provider is
     * scrollableChildViewHelperProvider. This setter runs at the final step, 87.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.scrollableChildHelper")
    public static void injectScrollableChildHelper(GalleryFragment instance,
                                                        GalleryScrollableChildViewHelper scrollableChildHelper) {
        instance.scrollableChildHelper = scrollableChildHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.shareController")
    public static void injectShareController(GalleryFragment instance,
                                              ShareController shareController) {
        instance.shareController = shareController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.sharePopupController")
    public static void injectSharePopupController(GalleryFragment instance,
                                                       SharePopupViewController sharePopupController) {
        instance.sharePopupController = sharePopupController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.sharingButtonController")
    public static void injectSharingButtonController(GalleryFragment instance,
                                                      SharingButtonController sharingButtonController) {
        instance.sharingButtonController = sharingButtonController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.singlePlayerHolder")
    public static void injectSinglePlayerHolder(GalleryFragment instance,
                                                 SinglePlayerHolder singlePlayerHolder) {
        instance.singlePlayerHolder = singlePlayerHolder;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.smileResourcesProvider")
    public static void injectSmileResourcesProvider(GalleryFragment instance,
                                                     SmileResourcesProvider smileResourcesProvider) {
        instance.smileResourcesProvider = smileResourcesProvider;
    }

    /**
     * The SnackHelper from mobi.garlavel.util is kept separately from the gallery's snackViewer.
     * The two are set at calls 68 and 27.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.snackHelper")
    public static void injectSnackHelper(GalleryFragment instance, SnackHelper snackHelper) {
        instance.snackHelper = snackHelper;
    }

    /**
     * The parameter and field are stateRepository, while the provider is
     * galleryStateOrmRepositoryProvider at position 35.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.stateRepository")
    public static void injectStateRepository(GalleryFragment instance,
                                                 GalleryStateOrmRepository stateRepository) {
        instance.stateRepository = stateRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.tilingController")
    public static void injectTilingController(GalleryFragment instance,
                                                       TilingGalleryController tilingController) {
        instance.tilingController = tilingController;
    }

    /**
     * Stores the sliding-panel fragments controller under the shorter name
     * topPanelFragmentsController.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.topPanelFragmentsController")
    public static void injectTopPanelFragmentsController(GalleryFragment instance,
                                                                 TopSlidingPanelFragmentsController topPanelFragmentsController) {
        instance.topPanelFragmentsController = topPanelFragmentsController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.tutorialsHelper")
    public static void injectTutorialsHelper(GalleryFragment instance,
                                               TutorialsHelper tutorialsHelper) {
        instance.tutorialsHelper = tutorialsHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.unreadsManager")
    public static void injectUnreadsManager(GalleryFragment instance,
                                                    IUnreadsManager unreadsManager) {
        instance.unreadsManager = unreadsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.userSmiledManager")
    public static void injectUserSmiledManager(GalleryFragment instance,
                                                UserSmiledManager userSmiledManager) {
        instance.userSmiledManager = userSmiledManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.verticalFeedCriterion")
    public static void injectVerticalFeedCriterion(GalleryFragment instance,
                                                    VerticalFeedCriterion verticalFeedCriterion) {
        instance.verticalFeedCriterion = verticalFeedCriterion;
    }

    /**
     * Stores the ViewModelProvider.Factory. The shown code stores it and does not use it to create
     * any of the view models injected here.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.viewModelFactory")
    public static void injectViewModelFactory(GalleryFragment instance,
                                               ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Writes watchdogNativeAdManager at call 46, right after nativeAdReportWatcher.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.watchdogNativeAdManager")
    public static void injectWatchdogNativeAdManager(GalleryFragment instance,
                                                      WatchdogNativeAdManager watchdogNativeAdManager) {
        instance.watchdogNativeAdManager = watchdogNativeAdManager;
    }

    /**
     * Reads each provider exactly once, in constructor order, and writes each result before moving
     * on. Calls 1 to 8 use the toolbar and menu injectors, and calls 9 to 87 use this class's
     * setters. If a get() throws, the method stops there: earlier fields keep their new values and
     * later ones keep whatever they held before. Calling it again on the same fragment overwrites
     * every field with newly read values.
     */
    @Override
    public void injectMembers(GalleryFragment instance) {
        // Call 1. The toolbar-level fields are set first, so any code in the later providers'
        // get() runs after the fragment already holds its toolbar controller.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
        // Calls 3 to 8 go through MenuFragment_MembersInjector, and each passes the same instance
        // with one freshly read value.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
        // The Integer from the toolbar layout provider is passed on as returned. What the
        // receiving setter does with it is up to MenuFragment_MembersInjector.
        MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
        // Call 9 is the first of this class's own setters. From here to the end, each line pairs
        // one stored provider with the setter for its fragment field.
        injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
        injectSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
        injectGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
        injectContentFilter(instance, contentFilterProvider.get());
        injectInnerAnalytic(instance, innerAnalyticProvider.get());
        injectNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
        // Calls 13 to 18 alternate between content and items objects: contentProvider,
        // contentData, itemsProvider, itemsData, each from its own provider.
        injectContentProvider(instance, galleryContentProviderProvider.get());
        injectContentData(instance, galleryContentDataProvider.get());
        injectItemsProvider(instance, galleryItemsProviderProvider.get());
        injectItemsData(instance, galleryItemsDataProvider.get());
        injectKeyboardController(instance, keyboardControllerProvider.get());
        injectShareController(instance, shareControllerProvider.get());
        injectProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
        injectOverlayController(instance, overlayControllerProvider.get());
        // Call 23 stores the view-model factory. The two view models at calls 59 and 72 do not go
        // through it.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectContentLoadDispatcher(instance, galleryContentLoadDispatcherProvider.get());
        injectSharePopupController(instance, sharePopupViewControllerProvider.get());
        injectMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
        injectSnackViewer(instance, gallerySnackViewerProvider.get());
        injectNativeAdFactory(instance, nativeAdFactoryProvider.get());
        injectTagListener(instance, galleryTagListenerProvider.get());
        injectRootNavigationController(instance, rootNavigationControllerProvider.get());
        injectPagerLimiter(instance, pagerLimiterProvider.get());
        // Calls 32 and 33 store interface-typed dependencies, so the concrete classes come from
        // the bindings behind these providers.
        injectUnreadsManager(instance, unreadsManagerProvider.get());
        injectExtraElementsManager(instance, extraElementItemsManagerProvider.get());
        injectNativeAdLogger(instance, nativeAdLoggerProvider.get());
        injectStateRepository(instance, galleryStateOrmRepositoryProvider.get());
        injectStateSaveIdProvider(instance, galleryStateSaveIdProviderProvider.get());
        injectFrozenController(instance, frozenControllerProvider.get());
        injectItemEventListener(instance, galleryViewItemEventListenerProvider.get());
        // Call 39 reads this injector's trackingValueProvider field and writes the result to the
        // fragment's field with the same name.
        injectTrackingValueProvider(instance, trackingValueProvider.get());
        injectRestoreChecker(instance, contentRestoreCheckerProvider.get());
        injectPageTransformer(instance, galleryPageTransformerProvider.get());
        injectPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
        injectPageTransformNotifier(instance, pageTransformNotifierProvider.get());
        injectTopPanelFragmentsController(instance, topSlidingPanelFragmentsControllerProvider.get());
        injectNativeAdReportWatcher(instance, nativeAdReportWatcherProvider.get());
        injectWatchdogNativeAdManager(instance, watchdogNativeAdManagerProvider.get());
        injectItemStateController(instance, galleryItemStateControllerProvider.get());
        injectPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
        injectCommentsEventsManager(instance, commentsEventsManagerProvider.get());
        // Call 50 follows the same pattern for bannerAdProvider: get() on the injector field, with
        // the result stored in the fragment field of the same name.
        injectBannerAdProvider(instance, bannerAdProvider.get());
        injectTutorialsHelper(instance, tutorialsHelperProvider.get());
        injectAuthSessionManager(instance, authSessionManagerProvider.get());
        injectTilingController(instance, tilingGalleryControllerProvider.get());
        injectInAppInviteController(instance, inAppInviteNotificationsControllerProvider.get());
        injectUxStateController(instance, galleryUXStateControllerProvider.get());
        // Call 56 is the only step without get(). The stored provider itself is handed over, so
        // this step never throws from a provider read and creates no helper.
        injectUxSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelperProvider);
        injectFrequencyStateDao(instance, frequencyStateDaoProvider.get());
        injectBlockedUserController(instance, galleryBlockedUserControllerProvider.get());
        // Call 59 reads the save-content view model directly from its provider.
        injectSaveContentViewModel(instance, saveContentViewModelProvider.get());
        injectBoostController(instance, boostControllerProvider.get());
        injectTutorialOverlayController(instance, galleryTutorialOverlayControllerProvider.get());
        injectBannerAdReportController(instance, bannerAdReportControllerProvider.get());
        injectLottieAnimatorHolder(instance, galleryLottieAnimatorHolderProvider.get());
        injectSmileResourcesProvider(instance, smileResourcesProvider.get());
        injectExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
        injectSharingButtonController(instance, sharingButtonControllerProvider.get());
        injectVerticalSwipesCriterion(instance, galleryVerticalSwipesCriterionProvider.get());
        // Call 68 sets snackHelper, which is separate from snackViewer set at call 27.
        injectSnackHelper(instance, snackHelperProvider.get());
        injectAnonSmilesCriterion(instance, anonSmilesCriterionProvider.get());
        injectUserSmiledManager(instance, userSmiledManagerProvider.get());
        injectViewedTimeController(instance, contentViewedTimeControllerProvider.get());
        injectLastActionViewModel(instance, lastActionViewModelProvider.get());
        injectCaptchaReceiver(instance, captchaBroadcastReceiverProvider.get());
        injectViewedPositionController(instance, contentViewedPositionControllerProvider.get());
        // Call 75 stores the AdOnStartManager in interstitialManager.
        injectInterstitialManager(instance, interstitialOnStartManagerProvider.get());
        injectIntroViewController(instance, introViewControllerProvider.get());
        injectIntroManager(instance, introManagerProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectContentIdsSendingManager(instance, contentIdsSendingManagerProvider.get());
        injectVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
        injectRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
        injectPagingLibraryCriterion(instance, pagingLibrary3CriterionProvider.get());
        // Call 83 stores the app features helper under the fragment name featuresHelper.
        injectFeaturesHelper(instance, appFeaturesHelperProvider.get());
        injectAdsReplacer(instance, galleryAdsReplacerProvider.get());
        injectPrefetchConfig(instance, prefetchConfigProvider.get());
        injectBanPopupController(instance, banPopupControllerProvider.get());
        // Call 87, the last step. Once it returns, every field this injector knows of has been
        // assigned, including the sliding-panel helper provider.
        injectScrollableChildHelper(instance, scrollableChildViewHelperProvider.get());
    }
}
