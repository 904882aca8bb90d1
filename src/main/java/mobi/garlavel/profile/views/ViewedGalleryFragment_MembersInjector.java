package mobi.garlavel.profile.views;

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
import mobi.garlavel.interstitial.InterstitialOnStartManager;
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
import mobi.garlavel.profile.views.model.ViewsViewModel;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

@DaggerGenerated
public final class ViewedGalleryFragment_MembersInjector implements MembersInjector<ViewedGalleryFragment> {
   /**
    * There is one provider per injected member, kept for the whole life of this injector. The
    * fields are listed in the same order as the constructor parameters and the calls in
    * injectMembers.
    */
   private final Provider<ToolbarController> toolbarController;
   private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
   private final Provider<NavigationControllerProxy> navigationControllerProxy;
   private final Provider<PopupQueuePresenter> popupQueuePresenter;
   /**
    * This provider supplies a boxed Integer, which injectMembers unboxes to int. It is the only
    * non-reference member in the set.
    */
   private final Provider<Integer> toolbarLayout;
   private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
   private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
   private final Provider<DoubleBackPressedController> doubleBackPressedController;
   private final Provider<AdapterItemDelegate> adapterItemDelegate;
   private final Provider<SinglePlayerHolder> singlePlayerHolder;
   private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;
   /**
    * The type argument is kept on the provider, but the value is passed on through a raw
    * ContentFilter cast in injectMembers.
    */
   private final Provider<ContentFilter<GarlaVel>> contentFilter;
   private final Provider<InnerAnalytic> innerAnalytic;
   private final Provider<NativeAdAnalytics> nativeAdAnalytics;
   private final Provider<GalleryContentProvider> galleryContentProvider;
   private final Provider<GalleryContentData> galleryContentData;
   private final Provider<GalleryItemsProvider> galleryItemsProvider;
   private final Provider<GalleryItemsData> galleryItemsData;
   private final Provider<KeyboardController> keyboardController;
   private final Provider<ShareController> shareController;
   private final Provider<ProfileUpdateHelper> profileUpdateHelper;
   private final Provider<OverlayController> overlayController;
   /**
    * This holds the ViewModelProvider.Factory from androidx.lifecycle that the
    * GalleryFragment-level member receives. The fragment's own viewModel does not come through
    * this factory; it comes from the separate viewsViewModel provider.
    */
   private final Provider<ViewModelProvider.Factory> viewModelFactory;
   private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher;
   private final Provider<SharePopupViewController> sharePopupViewController;
   private final Provider<MenuCacheRepository> menuCacheRepository;
   private final Provider<GallerySnackViewer> gallerySnackViewer;
   private final Provider<NativeAdFactory> nativeAdFactory;
   private final Provider<GalleryTagListener> galleryTagListener;
   private final Provider<RootNavigationController> rootNavigationController;
   private final Provider<PagerLimiter> pagerLimiter;
   private final Provider<IUnreadsManager> unreadsManager;
   private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;
   private final Provider<NativeAdLogger> nativeAdLogger;
   private final Provider<GalleryStateOrmRepository> galleryStateOrmRepository;
   private final Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider;
   private final Provider<FrozenController> frozenController;
   private final Provider<GalleryViewItemEventListener> galleryViewItemEventListener;
   private final Provider<TrackingValueProvider> trackingValueProvider;
   private final Provider<ContentRestoreChecker> contentRestoreChecker;
   private final Provider<GalleryPageTransformer> galleryPageTransformer;
   private final Provider<PagerScrollNotifier> pagerScrollNotifier;
   private final Provider<PageTransformNotifier> pageTransformNotifier;
   private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;
   private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;
   private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;
   private final Provider<GalleryItemStateController> galleryItemStateController;
   private final Provider<PagerComponentsHolder> pagerComponentsHolder;
   private final Provider<CommentsEventsManager> commentsEventsManager;
   private final Provider<BannerAdProvider> bannerAdProvider;
   private final Provider<TutorialsHelper> tutorialsHelper;
   private final Provider<AuthSessionManager> authSessionManager;
   private final Provider<TilingGalleryController> tilingGalleryController;
   private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;
   private final Provider<GalleryUXStateController> galleryUXStateController;
   /**
    * Unlike every other field, this provider is handed to the fragment itself rather than read
    * once during injection.
    */
   private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;
   private final Provider<FrequencyStateDao> frequencyStateDao;
   private final Provider<GalleryBlockedUserController> galleryBlockedUserController;
   private final Provider<SaveContentViewModel> saveContentViewModel;
   private final Provider<BoostController> boostController;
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
   private final Provider<ContentViewedTimeController> contentViewedTimeController;
   private final Provider<LastActionViewModel> lastActionViewModel;
   private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;
   private final Provider<ContentViewedPositionController> contentViewedPositionController;
   private final Provider<InterstitialOnStartManager> interstitialOnStartManager;
   private final Provider<IntroViewController> introViewController;
   private final Provider<IntroManager> introManager;
   private final Provider<Prefs> prefs;
   private final Provider<IContentIdsSendingManager> contentIdsSendingManager;
   private final Provider<VerticalFeedCriterion> verticalFeedCriterion;
   private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;
   private final Provider<PagingLibrary3Criterion> pagingLibrary3Criterion;
   private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;
   private final Provider<GalleryAdsReplacer> galleryAdsReplacer;
   private final Provider<PrefetchConfig> prefetchConfig;
   private final Provider<BanPopupController> banPopupController;
   private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;
   /**
    * This provider feeds the fragment's own viewModel field. It is the only provider here whose
    * value is written by this class's own static method instead of a supertype injector.
    */
   private final Provider<ViewsViewModel> viewsViewModel;

   /**
    * The constructor only stores the providers; it calls no get(), so building the injector has no
    * side effects on the bindings. The parameter order is positional and must match create and the
    * field list. Because each parameter has a distinct generic type, a swapped pair is rejected at
    * compile time.
    */
   public ViewedGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<AdapterItemDelegate> adapterItemDelegate, Provider<SinglePlayerHolder> singlePlayerHolder, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate, Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic, Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> galleryContentProvider, Provider<GalleryContentData> galleryContentData, Provider<GalleryItemsProvider> galleryItemsProvider, Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController, Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper, Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher, Provider<SharePopupViewController> sharePopupViewController, Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> galleryTagListener, Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager, Provider<ExtraElementItemsManagerInterface> extraElementItemsManager, Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> galleryStateOrmRepository, Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider, Provider<FrozenController> frozenController, Provider<GalleryViewItemEventListener> galleryViewItemEventListener, Provider<TrackingValueProvider> trackingValueProvider, Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> galleryPageTransformer, Provider<PagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier, Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController, Provider<NativeAdReportWatcher> nativeAdReportWatcher, Provider<WatchdogNativeAdManager> watchdogNativeAdManager, Provider<GalleryItemStateController> galleryItemStateController, Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager, Provider<TilingGalleryController> tilingGalleryController, Provider<InAppInviteNotificationsController> inAppInviteNotificationsController, Provider<GalleryUXStateController> galleryUXStateController, Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper, Provider<FrequencyStateDao> frequencyStateDao, Provider<GalleryBlockedUserController> galleryBlockedUserController, Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController, Provider<BannerAdReportController> bannerAdReportController, Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener, Provider<SharingButtonController> sharingButtonController, Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion, Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion, Provider<UserSmiledManager> userSmiledManager, Provider<ContentViewedTimeController> contentViewedTimeController, Provider<LastActionViewModel> lastActionViewModel, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver, Provider<ContentViewedPositionController> contentViewedPositionController, Provider<InterstitialOnStartManager> interstitialOnStartManager, Provider<IntroViewController> introViewController, Provider<IntroManager> introManager, Provider<Prefs> prefs, Provider<IContentIdsSendingManager> contentIdsSendingManager, Provider<VerticalFeedCriterion> verticalFeedCriterion, Provider<RecommendedFeedCriterion> recommendedFeedCriterion, Provider<PagingLibrary3Criterion> pagingLibrary3Criterion, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig, Provider<BanPopupController> banPopupController, Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper, Provider<ViewsViewModel> viewsViewModel) {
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
      this.topSlidingPanelFragmentsController = topSlidingPanelFragmentsController;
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
      this.banPopupController = banPopupController;
      this.scrollableChildViewHelper = scrollableChildViewHelper;
      this.viewsViewModel = viewsViewModel;
   }

   /**
    * This static factory forwards its arguments unchanged and in the same order to the
    * constructor. It is the entry point the component uses, so the constructor's parameter list
    * and this one change together.
    */
   public static MembersInjector<ViewedGalleryFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<AdapterItemDelegate> adapterItemDelegate, Provider<SinglePlayerHolder> singlePlayerHolder, Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate, Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic, Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> galleryContentProvider, Provider<GalleryContentData> galleryContentData, Provider<GalleryItemsProvider> galleryItemsProvider, Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController, Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper, Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher, Provider<SharePopupViewController> sharePopupViewController, Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> galleryTagListener, Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager, Provider<ExtraElementItemsManagerInterface> extraElementItemsManager, Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> galleryStateOrmRepository, Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider, Provider<FrozenController> frozenController, Provider<GalleryViewItemEventListener> galleryViewItemEventListener, Provider<TrackingValueProvider> trackingValueProvider, Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> galleryPageTransformer, Provider<PagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier, Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController, Provider<NativeAdReportWatcher> nativeAdReportWatcher, Provider<WatchdogNativeAdManager> watchdogNativeAdManager, Provider<GalleryItemStateController> galleryItemStateController, Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper, Provider<AuthSessionManager> authSessionManager, Provider<TilingGalleryController> tilingGalleryController, Provider<InAppInviteNotificationsController> inAppInviteNotificationsController, Provider<GalleryUXStateController> galleryUXStateController, Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper, Provider<FrequencyStateDao> frequencyStateDao, Provider<GalleryBlockedUserController> galleryBlockedUserController, Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController, Provider<BannerAdReportController> bannerAdReportController, Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder, Provider<SmileResourcesProvider> smileResourcesProvider, Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener, Provider<SharingButtonController> sharingButtonController, Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion, Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion, Provider<UserSmiledManager> userSmiledManager, Provider<ContentViewedTimeController> contentViewedTimeController, Provider<LastActionViewModel> lastActionViewModel, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver, Provider<ContentViewedPositionController> contentViewedPositionController, Provider<InterstitialOnStartManager> interstitialOnStartManager, Provider<IntroViewController> introViewController, Provider<IntroManager> introManager, Provider<Prefs> prefs, Provider<IContentIdsSendingManager> contentIdsSendingManager, Provider<VerticalFeedCriterion> verticalFeedCriterion, Provider<RecommendedFeedCriterion> recommendedFeedCriterion, Provider<PagingLibrary3Criterion> pagingLibrary3Criterion, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig, Provider<BanPopupController> banPopupController, Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper, Provider<ViewsViewModel> viewsViewModel) {
      return new ViewedGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, galleryContentProvider, galleryContentData, galleryItemsProvider, galleryItemsData, keyboardController, shareController, profileUpdateHelper, overlayController, viewModelFactory, galleryContentLoadDispatcher, sharePopupViewController, menuCacheRepository, gallerySnackViewer, nativeAdFactory, galleryTagListener, rootNavigationController, pagerLimiter, unreadsManager, extraElementItemsManager, nativeAdLogger, galleryStateOrmRepository, galleryStateSaveIdProvider, frozenController, galleryViewItemEventListener, trackingValueProvider, contentRestoreChecker, galleryPageTransformer, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, galleryBlockedUserController, saveContentViewModel, boostController, galleryTutorialOverlayController, bannerAdReportController, galleryLottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, galleryVerticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, interstitialOnStartManager, introViewController, introManager, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, pagingLibrary3Criterion, appFeaturesHelper, galleryAdsReplacer, prefetchConfig, banPopupController, scrollableChildViewHelper, viewsViewModel);
   }

   /**
    * The annotation records which field this method fills, by its fully qualified name. The method
    * is public and static so that an injector for a subclass of ViewedGalleryFragment can reuse
    * it, the same way this class reuses the GalleryFragment, MenuFragment and ToolbarFragment
    * injectors.
    */
   @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedGalleryFragment.viewModel")
   public static void injectViewModel(ViewedGalleryFragment instance, ViewsViewModel viewModel) {
      // This is a plain field write with no null check: a null viewModel is stored as is. A null
      // instance throws a NullPointerException on this assignment. The field must stay visible
      // from this package for the write to compile.
      instance.viewModel = viewModel;
   }

   @Override
   public void injectMembers(ViewedGalleryFragment instance) {
      // Members are filled supertype-first: the ToolbarFragment-level members, then the
      // MenuFragment-level ones, then the GalleryFragment-level ones, and the fragment's own
      // viewModel last. Each provider's get() runs in exactly this sequence on every call. If any
      // get() throws, the members set before it stay set and the ones after it keep their
      // defaults. The fragment must therefore not rely on a partly injected state.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, (ToolbarController)this.toolbarController.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, (FragmentViewStatesHolderImpl)this.fragmentViewStatesHolder.get());
      // From here on the MenuFragment-level members are set, after the ToolbarFragment-level ones
      // above.
      MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, (NavigationControllerProxy)this.navigationControllerProxy.get());
      MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, (PopupQueuePresenter)this.popupQueuePresenter.get());
      // The provider yields a boxed Integer, and intValue() unboxes it because the target takes a
      // primitive int. A null from this provider throws a NullPointerException here and stops
      // injection. Every member set after this line is then left at its default.
      MenuFragment_MembersInjector.injectMToolbarLayout(instance, ((Integer)this.toolbarLayout.get()).intValue());
      MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, (FragmentAppearedProvider)this.fragmentAppearedProvider.get());
      MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, (MenuBadgeToolbarController)this.menuBadgeToolbarController.get());
      MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, (DoubleBackPressedController)this.doubleBackPressedController.get());
      // The provider field names in this class do not have to match the names of the target
      // members. Here adapterItemDelegate feeds injectMAdapterItemsDelegate, and later
      // pagerLimiter feeds injectMGalleryPagerLimiter, unreadsManager feeds
      // injectMUnreadCountersManager, and contentIdsSendingManager feeds injectMContentIdsManager.
      // Go by the method called, not by the field name, when tracing which member gets which
      // value.
      GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, (AdapterItemDelegate)this.adapterItemDelegate.get());
      GalleryFragment_MembersInjector.injectSinglePlayerHolder(instance, (SinglePlayerHolder)this.singlePlayerHolder.get());
      GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(instance, (GalleryAdapterItemsDelegate)this.galleryAdapterItemsDelegate.get());
      // The cast is to the raw ContentFilter type, so the compiler does not check the GarlaVel type
      // argument at this call. The object passed is exactly the one the provider returned; the
      // cast does not convert it.
      GalleryFragment_MembersInjector.injectContentFilter(instance, (ContentFilter)this.contentFilter.get());
      GalleryFragment_MembersInjector.injectInnerAnalytic(instance, (InnerAnalytic)this.innerAnalytic.get());
      GalleryFragment_MembersInjector.injectNativeAdAnalytics(instance, (NativeAdAnalytics)this.nativeAdAnalytics.get());
      GalleryFragment_MembersInjector.injectContentProvider(instance, (GalleryContentProvider)this.galleryContentProvider.get());
      GalleryFragment_MembersInjector.injectContentData(instance, (GalleryContentData)this.galleryContentData.get());
      GalleryFragment_MembersInjector.injectItemsProvider(instance, (GalleryItemsProvider)this.galleryItemsProvider.get());
      GalleryFragment_MembersInjector.injectItemsData(instance, (GalleryItemsData)this.galleryItemsData.get());
      GalleryFragment_MembersInjector.injectKeyboardController(instance, (KeyboardController)this.keyboardController.get());
      GalleryFragment_MembersInjector.injectShareController(instance, (ShareController)this.shareController.get());
      GalleryFragment_MembersInjector.injectProfileUpdateHelper(instance, (ProfileUpdateHelper)this.profileUpdateHelper.get());
      GalleryFragment_MembersInjector.injectOverlayController(instance, (OverlayController)this.overlayController.get());
      GalleryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactory.get());
      GalleryFragment_MembersInjector.injectContentLoadDispatcher(instance, (GalleryContentLoadDispatcher)this.galleryContentLoadDispatcher.get());
      GalleryFragment_MembersInjector.injectSharePopupController(instance, (SharePopupViewController)this.sharePopupViewController.get());
      GalleryFragment_MembersInjector.injectMenuCacheRepository(instance, (MenuCacheRepository)this.menuCacheRepository.get());
      GalleryFragment_MembersInjector.injectSnackViewer(instance, (GallerySnackViewer)this.gallerySnackViewer.get());
      GalleryFragment_MembersInjector.injectNativeAdFactory(instance, (NativeAdFactory)this.nativeAdFactory.get());
      GalleryFragment_MembersInjector.injectTagListener(instance, (GalleryTagListener)this.galleryTagListener.get());
      GalleryFragment_MembersInjector.injectRootNavigationController(instance, (RootNavigationController)this.rootNavigationController.get());
      // PagerLimiter is injected into the member named for a gallery pager limiter. The provider
      // field name is shorter than the target member's name.
      GalleryFragment_MembersInjector.injectPagerLimiter(instance, (PagerLimiter)this.pagerLimiter.get());
      // IUnreadsManager goes into the member named for unread counters.
      GalleryFragment_MembersInjector.injectUnreadsManager(instance, (IUnreadsManager)this.unreadsManager.get());
      // ExtraElementItemsManagerInterface goes into the member named for the extra element items
      // gallery manager.
      GalleryFragment_MembersInjector.injectExtraElementsManager(instance, (ExtraElementItemsManagerInterface)this.extraElementItemsManager.get());
      GalleryFragment_MembersInjector.injectNativeAdLogger(instance, (NativeAdLogger)this.nativeAdLogger.get());
      // The ORM repository is set before the save-id provider below. Both members are filled
      // before injectMembers returns, so their relative order matters only if get() itself has
      // side effects.
      GalleryFragment_MembersInjector.injectStateRepository(instance, (GalleryStateOrmRepository)this.galleryStateOrmRepository.get());
      GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, (GalleryStateSaveIdProvider)this.galleryStateSaveIdProvider.get());
      GalleryFragment_MembersInjector.injectFrozenController(instance, (FrozenController)this.frozenController.get());
      GalleryFragment_MembersInjector.injectItemEventListener(instance, (GalleryViewItemEventListener)this.galleryViewItemEventListener.get());
      // TrackingValueProvider lands in the member named for gallery tracking.
      GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, (TrackingValueProvider)this.trackingValueProvider.get());
      GalleryFragment_MembersInjector.injectRestoreChecker(instance, (ContentRestoreChecker)this.contentRestoreChecker.get());
      // GalleryPageTransformer is injected into the member named simply for the page transformer.
      GalleryFragment_MembersInjector.injectPageTransformer(instance, (GalleryPageTransformer)this.galleryPageTransformer.get());
      GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, (PagerScrollNotifier)this.pagerScrollNotifier.get());
      GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, (PageTransformNotifier)this.pageTransformNotifier.get());
      GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, (TopSlidingPanelFragmentsController)this.topSlidingPanelFragmentsController.get());
      GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, (NativeAdReportWatcher)this.nativeAdReportWatcher.get());
      GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, (WatchdogNativeAdManager)this.watchdogNativeAdManager.get());
      GalleryFragment_MembersInjector.injectItemStateController(instance, (GalleryItemStateController)this.galleryItemStateController.get());
      // PagerComponentsHolder is obtained once per injectMembers call, like every other member
      // except the sliding panel helper provider below.
      GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, (PagerComponentsHolder)this.pagerComponentsHolder.get());
      GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, (CommentsEventsManager)this.commentsEventsManager.get());
      GalleryFragment_MembersInjector.injectBannerAdProvider(instance, (BannerAdProvider)this.bannerAdProvider.get());
      GalleryFragment_MembersInjector.injectTutorialsHelper(instance, (TutorialsHelper)this.tutorialsHelper.get());
      GalleryFragment_MembersInjector.injectAuthSessionManager(instance, (AuthSessionManager)this.authSessionManager.get());
      GalleryFragment_MembersInjector.injectTilingController(instance, (TilingGalleryController)this.tilingGalleryController.get());
      GalleryFragment_MembersInjector.injectInAppInviteController(instance, (InAppInviteNotificationsController)this.inAppInviteNotificationsController.get());
      GalleryFragment_MembersInjector.injectUxStateController(instance, (GalleryUXStateController)this.galleryUXStateController.get());
      // This is the one member that receives the Provider itself instead of a value. get() is not
      // called here, so no GalleryUXStateSlidingPanelHelper is obtained during injection. The
      // fragment decides when and how often to call get(). Whether repeated calls return one
      // shared object or new ones depends on how the binding is scoped in the component. Passing
      // .get() here would also require the target member's type to change from a provider to the
      // helper itself.
      GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(instance, this.galleryUXStateSlidingPanelHelper);
      GalleryFragment_MembersInjector.injectFrequencyStateDao(instance, (FrequencyStateDao)this.frequencyStateDao.get());
      GalleryFragment_MembersInjector.injectBlockedUserController(instance, (GalleryBlockedUserController)this.galleryBlockedUserController.get());
      GalleryFragment_MembersInjector.injectSaveContentViewModel(instance, (SaveContentViewModel)this.saveContentViewModel.get());
      GalleryFragment_MembersInjector.injectBoostController(instance, (BoostController)this.boostController.get());
      GalleryFragment_MembersInjector.injectTutorialOverlayController(instance, (GalleryTutorialOverlayController)this.galleryTutorialOverlayController.get());
      GalleryFragment_MembersInjector.injectBannerAdReportController(instance, (BannerAdReportController)this.bannerAdReportController.get());
      GalleryFragment_MembersInjector.injectLottieAnimatorHolder(instance, (GalleryLottieAnimatorHolder)this.galleryLottieAnimatorHolder.get());
      GalleryFragment_MembersInjector.injectSmileResourcesProvider(instance, (SmileResourcesProvider)this.smileResourcesProvider.get());
      GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(instance, (ExtendedSlidingPanelListener)this.extendedSlidingPanelListener.get());
      GalleryFragment_MembersInjector.injectSharingButtonController(instance, (SharingButtonController)this.sharingButtonController.get());
      GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(instance, (GalleryVerticalSwipesCriterion)this.galleryVerticalSwipesCriterion.get());
      GalleryFragment_MembersInjector.injectSnackHelper(instance, (SnackHelper)this.snackHelper.get());
      GalleryFragment_MembersInjector.injectAnonSmilesCriterion(instance, (AnonSmilesCriterion)this.anonSmilesCriterion.get());
      GalleryFragment_MembersInjector.injectUserSmiledManager(instance, (UserSmiledManager)this.userSmiledManager.get());
      GalleryFragment_MembersInjector.injectViewedTimeController(instance, (ContentViewedTimeController)this.contentViewedTimeController.get());
      GalleryFragment_MembersInjector.injectLastActionViewModel(instance, (LastActionViewModel)this.lastActionViewModel.get());
      GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, (CaptchaBroadcastReceiver)this.captchaBroadcastReceiver.get());
      GalleryFragment_MembersInjector.injectViewedPositionController(instance, (ContentViewedPositionController)this.contentViewedPositionController.get());
      GalleryFragment_MembersInjector.injectInterstitialManager(instance, (InterstitialOnStartManager)this.interstitialOnStartManager.get());
      GalleryFragment_MembersInjector.injectIntroViewController(instance, (IntroViewController)this.introViewController.get());
      GalleryFragment_MembersInjector.injectIntroManager(instance, (IntroManager)this.introManager.get());
      GalleryFragment_MembersInjector.injectPrefs(instance, (Prefs)this.prefs.get());
      // IContentIdsSendingManager is injected into the member named for the content ids manager.
      GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, (IContentIdsSendingManager)this.contentIdsSendingManager.get());
      GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, (VerticalFeedCriterion)this.verticalFeedCriterion.get());
      GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, (RecommendedFeedCriterion)this.recommendedFeedCriterion.get());
      GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, (PagingLibrary3Criterion)this.pagingLibrary3Criterion.get());
      GalleryFragment_MembersInjector.injectFeaturesHelper(instance, (GarlaVelAppFeaturesHelper)this.appFeaturesHelper.get());
      GalleryFragment_MembersInjector.injectAdsReplacer(instance, (GalleryAdsReplacer)this.galleryAdsReplacer.get());
      GalleryFragment_MembersInjector.injectPrefetchConfig(instance, (PrefetchConfig)this.prefetchConfig.get());
      GalleryFragment_MembersInjector.injectBanPopupController(instance, (BanPopupController)this.banPopupController.get());
      // This is the last inherited member. After this line only the fragment's own viewModel
      // remains.
      GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, (GalleryScrollableChildViewHelper)this.scrollableChildViewHelper.get());
      // The fragment's own member is injected last, after every inherited member is in place. It
      // goes through the static injectViewModel below rather than a direct field write, so there
      // is one place that sets it.
      injectViewModel(instance, (ViewsViewModel)this.viewsViewModel.get());
   }
}
