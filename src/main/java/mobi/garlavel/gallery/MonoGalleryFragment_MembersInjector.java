/*
 * Fills the injected fields of an existing MonoGalleryFragment from javax.inject.Provider objects
 * that are supplied once, either to the constructor or to the static create factory that forwards
 * to it. Construction only stores the providers; no provider is asked for a value until
 * injectMembers runs. injectMembers works through four groups of fields in a fixed order. It first
 * hands values to the static inject methods of ToolbarFragment_MembersInjector, then
 * MenuFragment_MembersInjector, then GalleryFragment_MembersInjector, and last to this class's own
 * static methods, which write the fields MonoGalleryFragment declares itself. Each provider yields
 * one value per injectMembers call, with one exception: the sliding-panel helper provider is
 * passed on unopened, so the fragment decides when to call get().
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
import mobi.garlavel.comments.controllers.CommentShowController;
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
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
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
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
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
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * Implements Dagger's MembersInjector contract: injectMembers receives an object that already
 * exists and sets its fields, instead of constructing it. Android fragments are created by the
 * framework through their no-argument constructor, so their dependencies have to arrive this way.
 * Every field holds a Provider rather than a value, which lets this injector be built before any
 * dependency exists. Each injectMembers call asks every provider again, apart from the one passed
 * through unopened. Whether get() returns a shared or a fresh object depends on how the component
 * binds that type, which this class does not decide.
 */
@DaggerGenerated
public final class MonoGalleryFragment_MembersInjector implements MembersInjector<MonoGalleryFragment> {
  /**
   * This field and fragmentViewStatesHolderProvider below are the only ones consumed by
   * ToolbarFragment_MembersInjector, and they are injected before anything else. The fields are
   * declared in the same order in which the constructor assigns them and injectMembers reads them,
   * so a field that is added here needs a matching parameter, assignment and injection call at the
   * same relative position.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Start of the six providers consumed by MenuFragment_MembersInjector, running from this one
   * through doubleBackPressedControllerProvider. They are injected second, after the two toolbar
   * values and before every GalleryFragment value.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProvider;

  private final Provider<PopupQueuePresenter> popupQueueProvider;

  /**
   * Supplies a boxed Integer rather than a service object, and it goes to
   * MenuFragment_MembersInjector.injectMToolbarLayout. Integer is a general type, so which
   * concrete number fills it is decided entirely by the binding the component passes to create;
   * nothing in this class constrains the value.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> appearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * First of the providers consumed by GalleryFragment_MembersInjector, a run that ends at
   * scrollableChildViewHelperProvider. Both AdapterItemDelegate here and
   * GalleryAdapterItemsDelegate two fields below are injected, into separate GalleryFragment
   * targets, injectMAdapterItemsDelegate and injectGalleryAdapterItemsDelegate, so the two are not
   * interchangeable despite their similar names.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * Dagger keys this binding on the full generic type ContentFilter<GarlaVel>, so a ContentFilter
   * bound with a different type argument would not satisfy it.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  /**
   * The doubled suffix is literal: this is a javax.inject.Provider whose get() returns a
   * GalleryContentProvider object. That object, not any content, is what injectContentProvider
   * receives. galleryItemsProviderProvider follows the same pattern for GalleryItemsProvider.
   */
  private final Provider<GalleryContentProvider> galleryContentProviderProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryItemsProvider> galleryItemsProviderProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  /**
   * Holds the androidx ViewModelProvider.Factory. The fragment receives the factory object itself,
   * so any ViewModel it creates through ViewModelProvider with this factory is built later, when
   * the fragment asks for it, not during injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GallerySnackViewer> snackViewerProvider;

  private final Provider<NativeAdFactory> nativeAdFactoryProvider;

  private final Provider<GalleryTagListener> tagListenerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PagerLimiter> pagerLimiterProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<NativeAdLogger> nativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  /**
   * The name drops the usual Provider suffix, but the field is still a Provider. Its get() returns
   * a GalleryStateSaveIdProvider, which goes to
   * GalleryFragment_MembersInjector.injectStateSaveIdProvider. trackingValueProvider and
   * smileResourcesProvider below follow the same naming.
   */
  private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<FrozenController> frozenControllerProvider;

  private final Provider<GalleryViewItemEventListener> viewItemEventListenerProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> itemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  /**
   * The field name says data, but the type is Provider<BannerAdProvider>, and get() yields the
   * BannerAdProvider object passed to injectBannerAdProvider.
   */
  private final Provider<BannerAdProvider> bannerAdDataProvider;

  private final Provider<TutorialsHelper> tutorialsHelperProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * Unlike every other field, this provider is never opened by injectMembers. It is handed as-is
   * to GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider, so no
   * GalleryUXStateSlidingPanelHelper is obtained during injection. Each later get() by the
   * fragment goes back to the component's binding for that type.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<GalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<SaveContentViewModel> saveContentViewModelProvider;

  private final Provider<BoostController> boostControllerProvider;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider;

  private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

  private final Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  private final Provider<SharingButtonController> sharingButtonControllerProvider;

  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  private final Provider<UserSmiledManager> userSmiledManagerProvider;

  private final Provider<ContentViewedTimeController> contentViewedTimeControllerProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  /**
   * The type is AdOnStartManager, while the field and its target method,
   * injectInterstitialManager, use the word interstitial. Search by type, not by name, when
   * tracing where this dependency comes from.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManagerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * One of two fields with the identical type Provider<RecommendedFeedCriterion>. This one feeds
   * GalleryFragment_MembersInjector.injectRecommendedFeedCriterion, while
   * recommendedFeedSecondaryProvider feeds MonoGalleryFragment.recommendedFeedCriterion2. Whether
   * the two targets end up holding the same object depends on the component's binding, not on this
   * class.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<GalleryAdsReplacer> adsReplacerProvider;

  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  /**
   * Start of the last six providers, which serve fields declared directly on MonoGalleryFragment.
   * They are written through the static inject methods at the bottom of this class rather than
   * through another injector.
   */
  private final Provider<PublicationManager> publicationManagerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  /**
   * Named as a source, but it holds Provider<RootMenuItemProvider>. Its value goes through
   * injectRootMenuItemProvider into MonoGalleryFragment.rootMenuItemProvider.
   */
  private final Provider<RootMenuItemProvider> rootMenuItemSource;

  /**
   * Shares its type with recommendedFeedCriterionProvider, so only the position of the argument in
   * the constructor decides which field receives which provider. This one fills
   * recommendedFeedCriterion2.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedSecondaryProvider;

  private final Provider<CommentShowController> commentShowControllerProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  /**
   * Stores each argument in the field of the same name and does nothing else: it calls no get()
   * and checks nothing for null. A null provider therefore goes unnoticed until injectMembers
   * dereferences it and throws NullPointerException. Java generics are invariant, so passing a
   * Provider of any other type in the wrong position fails to compile. The exception is the two
   * Provider<RecommendedFeedCriterion> parameters, which can be swapped without any error.
   */
  public MonoGalleryFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider,
      Provider<PopupQueuePresenter> popupQueueProvider, Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> appearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> galleryItemsProviderProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> tagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider, Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdDataProvider,
      Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> blockedUserControllerProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<BoostController> boostControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<BannerAdReportController> bannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GalleryAdsReplacer> adsReplacerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<PublicationManager> publicationManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<RootMenuItemProvider> rootMenuItemSource,
      Provider<RecommendedFeedCriterion> recommendedFeedSecondaryProvider,
      Provider<CommentShowController> commentShowControllerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    // Assignments follow the parameter order exactly. A parameter that is left unassigned would
    // leave its final field unset, which the compiler rejects, so every provider passed in is
    // kept.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.popupQueueProvider = popupQueueProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.appearedProvider = appearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.nativeAdAnalyticsProvider = nativeAdAnalyticsProvider;
    this.galleryContentProviderProvider = galleryContentProviderProvider;
    this.contentDataProvider = contentDataProvider;
    this.galleryItemsProviderProvider = galleryItemsProviderProvider;
    this.itemsDataProvider = itemsDataProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.nativeAdFactoryProvider = nativeAdFactoryProvider;
    this.tagListenerProvider = tagListenerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
    this.nativeAdLoggerProvider = nativeAdLoggerProvider;
    this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.viewItemEventListenerProvider = viewItemEventListenerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.pageTransformerProvider = pageTransformerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.topSlidingPanelFragmentsControllerProvider = topSlidingPanelFragmentsControllerProvider;
    this.nativeAdReportWatcherProvider = nativeAdReportWatcherProvider;
    this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
    this.itemStateControllerProvider = itemStateControllerProvider;
    this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
    this.commentsEventsManagerProvider = commentsEventsManagerProvider;
    this.bannerAdDataProvider = bannerAdDataProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
    this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.saveContentViewModelProvider = saveContentViewModelProvider;
    this.boostControllerProvider = boostControllerProvider;
    this.tutorialOverlayControllerProvider = tutorialOverlayControllerProvider;
    this.bannerAdReportControllerProvider = bannerAdReportControllerProvider;
    this.lottieAnimatorHolderProvider = lottieAnimatorHolderProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
    this.sharingButtonControllerProvider = sharingButtonControllerProvider;
    this.verticalSwipesCriterionProvider = verticalSwipesCriterionProvider;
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
    this.adsReplacerProvider = adsReplacerProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.publicationManagerProvider = publicationManagerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    // Keeps the field's own name instead of the parameter-name pattern used elsewhere. The value
    // is still read by injectMembers and sent to injectRootMenuItemProvider.
    this.rootMenuItemSource = rootMenuItemSource;
    // Assigned immediately after rootMenuItemSource and before commentShowControllerProvider,
    // matching its position in the parameter list and in injectMembers.
    this.recommendedFeedSecondaryProvider = recommendedFeedSecondaryProvider;
    this.commentShowControllerProvider = commentShowControllerProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
  }

  /**
   * Static factory with the constructor's exact parameter list. It returns the
   * MembersInjector<MonoGalleryFragment> interface type, so a caller holding the result depends
   * only on injectMembers and not on this class's fields.
   */
  public static MembersInjector<MonoGalleryFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider,
      Provider<PopupQueuePresenter> popupQueueProvider, Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> appearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> galleryItemsProviderProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> tagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider, Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdDataProvider,
      Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> blockedUserControllerProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<BoostController> boostControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<BannerAdReportController> bannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider, Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GalleryAdsReplacer> adsReplacerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<PublicationManager> publicationManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<RootMenuItemProvider> rootMenuItemSource,
      Provider<RecommendedFeedCriterion> recommendedFeedSecondaryProvider,
      Provider<CommentShowController> commentShowControllerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    // Forwards every argument positionally. The two RecommendedFeedCriterion providers must stay
    // in this relative order; if they were swapped, GalleryFragment's criterion and
    // MonoGalleryFragment's recommendedFeedCriterion2 would each silently receive the other's
    // binding.
    return new MonoGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProvider, popupQueueProvider, toolbarLayoutProvider, appearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, galleryContentProviderProvider, contentDataProvider, galleryItemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, snackViewerProvider, nativeAdFactoryProvider, tagListenerProvider, rootNavigationControllerProvider, pagerLimiterProvider, unreadsManagerProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, stateSaveIdProvider, frozenControllerProvider, viewItemEventListenerProvider, trackingValueProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topSlidingPanelFragmentsControllerProvider, nativeAdReportWatcherProvider, watchdogNativeAdManagerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdDataProvider, tutorialsHelperProvider, authSessionManagerProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, saveContentViewModelProvider, boostControllerProvider, tutorialOverlayControllerProvider, bannerAdReportControllerProvider, lottieAnimatorHolderProvider, smileResourcesProvider, extendedSlidingPanelListenerProvider, sharingButtonControllerProvider, verticalSwipesCriterionProvider, snackHelperProvider, anonSmilesCriterionProvider, userSmiledManagerProvider, contentViewedTimeControllerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, contentIdsSendingManagerProvider, verticalFeedCriterionProvider, recommendedFeedCriterionProvider, pagingLibrary3CriterionProvider, appFeaturesHelperProvider, adsReplacerProvider, prefetchConfigProvider, banPopupControllerProvider, scrollableChildViewHelperProvider, publicationManagerProvider, studioAnalyticsManagerProvider, rootMenuItemSource, recommendedFeedSecondaryProvider, commentShowControllerProvider, hideCollectiveCriterionProvider);
  }

  /**
   * Injects in four stages (toolbar, menu, gallery, own fields) and fetches each value immediately
   * before the call that stores it. If a provider throws, the exception propagates and the fields
   * already written stay written. For example, if prefsProvider.get() throws, every field from
   * toolbarController through introManager is already set, while prefs, contentIdsSendingManager
   * and everything after them keep their default values. Calling this method twice asks every
   * provider again and overwrites all the fields.
   */
  @Override
  public void injectMembers(MonoGalleryFragment instance) {
    // The toolbar stage comes first; only two values go through ToolbarFragment_MembersInjector.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The menu stage uses MenuFragment_MembersInjector for the six values from the navigation
    // controller proxy down to the double-back-press controller.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueueProvider.get());
    // The boxed Integer from toolbarLayoutProvider passes straight through here; this class
    // neither checks nor changes the value.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, appearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // The gallery stage starts here. GalleryFragment_MembersInjector is used without an import, so
    // it belongs to the mobi.garlavel.gallery package, the same as this class.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    // Passes the ContentFilter<GarlaVel> instance obtained from the generically typed binding
    // described on its field.
    GalleryFragment_MembersInjector.injectContentFilter(instance, contentFilterProvider.get());
    GalleryFragment_MembersInjector.injectInnerAnalytic(instance, innerAnalyticProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    GalleryFragment_MembersInjector.injectContentProvider(instance, galleryContentProviderProvider.get());
    GalleryFragment_MembersInjector.injectContentData(instance, contentDataProvider.get());
    // The item provider and item data are fetched and injected back to back, mirroring the content
    // provider and content data calls just above.
    GalleryFragment_MembersInjector.injectItemsProvider(instance, galleryItemsProviderProvider.get());
    GalleryFragment_MembersInjector.injectItemsData(instance, itemsDataProvider.get());
    GalleryFragment_MembersInjector.injectKeyboardController(instance, keyboardControllerProvider.get());
    GalleryFragment_MembersInjector.injectShareController(instance, shareControllerProvider.get());
    GalleryFragment_MembersInjector.injectProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    GalleryFragment_MembersInjector.injectOverlayController(instance, overlayControllerProvider.get());
    // The fragment receives only the factory here; no ViewModel is created by this line.
    GalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryFragment_MembersInjector.injectContentLoadDispatcher(instance, contentLoadDispatcherProvider.get());
    GalleryFragment_MembersInjector.injectSharePopupController(instance, sharePopupViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectSnackViewer(instance, snackViewerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdFactory(instance, nativeAdFactoryProvider.get());
    GalleryFragment_MembersInjector.injectTagListener(instance, tagListenerProvider.get());
    GalleryFragment_MembersInjector.injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    GalleryFragment_MembersInjector.injectPagerLimiter(instance, pagerLimiterProvider.get());
    GalleryFragment_MembersInjector.injectUnreadsManager(instance, unreadsManagerProvider.get());
    GalleryFragment_MembersInjector.injectExtraElementsManager(instance, extraElementItemsManagerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdLogger(instance, nativeAdLoggerProvider.get());
    // The target method's name, injectStateRepository, differs from the field name
    // stateOrmRepositoryProvider; the GalleryStateOrmRepository type ties the two together.
    GalleryFragment_MembersInjector.injectStateRepository(instance, stateOrmRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectFrozenController(instance, frozenControllerProvider.get());
    GalleryFragment_MembersInjector.injectItemEventListener(instance, viewItemEventListenerProvider.get());
    GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectRestoreChecker(instance, contentRestoreCheckerProvider.get());
    GalleryFragment_MembersInjector.injectPageTransformer(instance, pageTransformerProvider.get());
    GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
    GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, pageTransformNotifierProvider.get());
    GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, topSlidingPanelFragmentsControllerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, nativeAdReportWatcherProvider.get());
    GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, watchdogNativeAdManagerProvider.get());
    GalleryFragment_MembersInjector.injectItemStateController(instance, itemStateControllerProvider.get());
    GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
    GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    // The BannerAdProvider object from bannerAdDataProvider is handed to injectBannerAdProvider.
    GalleryFragment_MembersInjector.injectBannerAdProvider(instance, bannerAdDataProvider.get());
    GalleryFragment_MembersInjector.injectTutorialsHelper(instance, tutorialsHelperProvider.get());
    GalleryFragment_MembersInjector.injectAuthSessionManager(instance, authSessionManagerProvider.get());
    GalleryFragment_MembersInjector.injectTilingController(instance, tilingGalleryControllerProvider.get());
    GalleryFragment_MembersInjector.injectInAppInviteController(instance, inAppInviteNotificationsControllerProvider.get());
    GalleryFragment_MembersInjector.injectUxStateController(instance, uxStateControllerProvider.get());
    // No get() here: the Provider object itself is passed, so the fragment stores a way to fetch
    // GalleryUXStateSlidingPanelHelper later. This call cannot fail because of that helper's
    // construction, since nothing is constructed yet.
    GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelperProvider);
    GalleryFragment_MembersInjector.injectFrequencyStateDao(instance, frequencyStateDaoProvider.get());
    GalleryFragment_MembersInjector.injectBlockedUserController(instance, blockedUserControllerProvider.get());
    GalleryFragment_MembersInjector.injectSaveContentViewModel(instance, saveContentViewModelProvider.get());
    GalleryFragment_MembersInjector.injectBoostController(instance, boostControllerProvider.get());
    GalleryFragment_MembersInjector.injectTutorialOverlayController(instance, tutorialOverlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectBannerAdReportController(instance, bannerAdReportControllerProvider.get());
    GalleryFragment_MembersInjector.injectLottieAnimatorHolder(instance, lottieAnimatorHolderProvider.get());
    GalleryFragment_MembersInjector.injectSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
    GalleryFragment_MembersInjector.injectSharingButtonController(instance, sharingButtonControllerProvider.get());
    GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(instance, verticalSwipesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectSnackHelper(instance, snackHelperProvider.get());
    GalleryFragment_MembersInjector.injectAnonSmilesCriterion(instance, anonSmilesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectUserSmiledManager(instance, userSmiledManagerProvider.get());
    GalleryFragment_MembersInjector.injectViewedTimeController(instance, contentViewedTimeControllerProvider.get());
    GalleryFragment_MembersInjector.injectLastActionViewModel(instance, lastActionViewModelProvider.get());
    // Only an object reference is stored. This method contains no Android receiver registration,
    // so any registration of the CaptchaBroadcastReceiver happens in the fragment's own code.
    GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, captchaBroadcastReceiverProvider.get());
    GalleryFragment_MembersInjector.injectViewedPositionController(instance, contentViewedPositionControllerProvider.get());
    // The AdOnStartManager from interstitialOnStartManagerProvider goes to
    // injectInterstitialManager.
    GalleryFragment_MembersInjector.injectInterstitialManager(instance, interstitialOnStartManagerProvider.get());
    GalleryFragment_MembersInjector.injectIntroViewController(instance, introViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectIntroManager(instance, introManagerProvider.get());
    GalleryFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, contentIdsSendingManagerProvider.get());
    GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    // The first of the two RecommendedFeedCriterion values; this one goes into the field that
    // GalleryFragment_MembersInjector.injectRecommendedFeedCriterion writes.
    GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, pagingLibrary3CriterionProvider.get());
    GalleryFragment_MembersInjector.injectFeaturesHelper(instance, appFeaturesHelperProvider.get());
    GalleryFragment_MembersInjector.injectAdsReplacer(instance, adsReplacerProvider.get());
    GalleryFragment_MembersInjector.injectPrefetchConfig(instance, prefetchConfigProvider.get());
    GalleryFragment_MembersInjector.injectBanPopupController(instance, banPopupControllerProvider.get());
    // The last gallery-stage call. Everything after this writes fields declared by
    // MonoGalleryFragment through this class's own static methods.
    GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, scrollableChildViewHelperProvider.get());
    // The own-field stage starts here. The six calls run in field order, which differs from the
    // alphabetical order in which the static methods are declared below; only this call sequence
    // determines the order of the writes.
    injectPublicationManager(instance, publicationManagerProvider.get());
    injectStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    // Reads rootMenuItemSource, the one field whose name does not end in Provider, and stores its
    // value in rootMenuItemProvider.
    injectRootMenuItemProvider(instance, rootMenuItemSource.get());
    // The second RecommendedFeedCriterion value, taken from recommendedFeedSecondaryProvider and
    // written to recommendedFeedCriterion2, separately from the value injected through
    // GalleryFragment_MembersInjector above.
    injectRecommendedFeedCriterion2(instance, recommendedFeedSecondaryProvider.get());
    injectCommentShowController(instance, commentShowControllerProvider.get());
    // The final write of injectMembers. When it returns, every field this injector handles has
    // been assigned once during this call.
    injectHideCollectiveCriterion(instance, hideCollectiveCriterionProvider.get());
  }

  /**
   * Writes the field named in the InjectedFieldSignature value directly, which compiles only
   * because that field is not private and this class shares its package. The method is public and
   * static, so code holding no injector instance can call it, in the same way injectMembers calls
   * the static methods of the other injectors. The value is stored without a null check, and a
   * null instance throws NullPointerException.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.commentShowController")
  public static void injectCommentShowController(MonoGalleryFragment instance,
      CommentShowController mCommentShowController) {
    instance.commentShowController = mCommentShowController;
  }

  /**
   * Same direct-assignment pattern as above. The HideCollectiveCriterion is stored as given, and
   * this is the last field written by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.hideCollectiveCriterion")
  public static void injectHideCollectiveCriterion(MonoGalleryFragment instance,
      HideCollectiveCriterion mHideCollectiveCriterion) {
    instance.hideCollectiveCriterion = mHideCollectiveCriterion;
  }

  /**
   * Same pattern. This method is declared third here but is the first of the own-field writes in
   * injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.publicationManager")
  public static void injectPublicationManager(MonoGalleryFragment instance,
      PublicationManager mPublicationManager) {
    instance.publicationManager = mPublicationManager;
  }

  /**
   * Stores the RecommendedFeedCriterion under the field name recommendedFeedCriterion2, so the
   * fragment keeps this value apart from the one written through
   * GalleryFragment_MembersInjector.injectRecommendedFeedCriterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.recommendedFeedCriterion2")
  public static void injectRecommendedFeedCriterion2(MonoGalleryFragment instance,
      RecommendedFeedCriterion mRecommendedFeedCriterion) {
    // The parameter name drops the 2, but the target is recommendedFeedCriterion2. Replacing this
    // with the GalleryFragment field would overwrite the value that the gallery stage already set.
    instance.recommendedFeedCriterion2 = mRecommendedFeedCriterion;
  }

  /**
   * Receives the value that injectMembers reads from rootMenuItemSource; the field name on the
   * fragment is rootMenuItemProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.rootMenuItemProvider")
  public static void injectRootMenuItemProvider(MonoGalleryFragment instance,
      RootMenuItemProvider mRootMenuItemProvider) {
    instance.rootMenuItemProvider = mRootMenuItemProvider;
  }

  /**
   * Same pattern. injectMembers calls this second among the own-field writes, directly after
   * injectPublicationManager.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.studioAnalyticsManager")
  public static void injectStudioAnalyticsManager(MonoGalleryFragment instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.studioAnalyticsManager = mStudioAnalyticsManager;
  }
}
