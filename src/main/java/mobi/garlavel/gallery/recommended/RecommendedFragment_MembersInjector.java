/*
 * Fills the injectable fields of a RecommendedFragment from 99 javax.inject Providers. The
 * providers arrive through create() or the constructor in one fixed positional order and are held
 * in final fields. Nothing is resolved until injectMembers runs. injectMembers then calls get() on
 * each provider and passes the value to a static setter. The setters run in this order: those of
 * ToolbarFragment_MembersInjector, MenuFragment_MembersInjector, GalleryFragment_MembersInjector
 * and MenuGalleryFragment_MembersInjector, then the nine declared here for RecommendedFragment's
 * own fields. One provider, for GalleryUXStateSlidingPanelHelper, is passed on as a Provider
 * instead of being resolved. The static setters are public, so they can also be called directly
 * with any value.
 */
package mobi.garlavel.gallery.recommended;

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
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.controllers.CommentShowController;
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
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.nativead.GalleryAdsReplacer;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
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
 * Implements Dagger's MembersInjector for RecommendedFragment. It never constructs the fragment;
 * it only assigns fields on an instance that already exists. The class keeps providers and no
 * per-fragment state, so one injector can fill any number of fragments. Each injectMembers call
 * asks every provider afresh, and whether two calls yield the same object depends on the provider,
 * not on this class.
 */
@DaggerGenerated
public final class RecommendedFragment_MembersInjector implements MembersInjector<RecommendedFragment> {
  /**
   * Feeds ToolbarFragment_MembersInjector.injectToolbarController, which is the first assignment
   * injectMembers makes on a fragment.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed to the concrete FragmentViewStatesHolderImpl rather than an interface, so whatever
   * supplies it must produce that exact class. It is resolved into
   * injectMFragmentViewStatesHolder.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * First of the six providers consumed by MenuFragment_MembersInjector setters. The field order
   * from here to doubleBackPressedControllerProvider matches the order of those setter calls in
   * injectMembers.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies a boxed Integer that injectMembers hands to
   * MenuFragment_MembersInjector.injectMToolbarLayout unchanged. This class neither checks nor
   * transforms the value.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * Despite the single Provider suffix, this is a Provider of FragmentAppearedProvider. get()
   * returns the appeared-provider object itself, which injectMFragmentAppearedProvider stores.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * First of 79 providers, through scrollableChildViewHelperProvider, that feed
   * GalleryFragment_MembersInjector setters. Their field order matches the order of the setter
   * calls in injectMembers.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

  /**
   * Resolved into GalleryFragment_MembersInjector.injectSinglePlayerHolder. The holder is fetched
   * once for each injectMembers call, like every other provider in the gallery group.
   */
  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  /**
   * GalleryAdapterItemsDelegate is a different type from the AdapterItemDelegate in
   * adapterItemsDelegateProvider, despite the near-identical names. They go to
   * injectGalleryAdapterItemsDelegate and injectMAdapterItemsDelegate respectively, so keep them
   * apart when editing.
   */
  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * The type argument GarlaVel is part of the requested type. A ContentFilter of another element
   * type would be a different binding and would not satisfy this parameter. Resolved into
   * injectContentFilter.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  /**
   * The field name contentProvider refers to the Provider of GalleryContentProvider.
   * contentProvider.get() therefore yields the gallery content provider object, which
   * injectContentProvider stores.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  /**
   * Pairs with contentProvider. A separate Provider of GalleryContentData is resolved into
   * injectContentData right after the content provider.
   */
  private final Provider<GalleryContentData> contentDataProvider;

  /**
   * Follows the same pattern as the content pair. itemsProvider yields a GalleryItemsProvider and
   * itemsDataProvider a GalleryItemsData, and they are resolved into injectItemsProvider and
   * injectItemsData in that order.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  /**
   * Holds an androidx ViewModelProvider.Factory, the object androidx asks to create ViewModel
   * instances. It is resolved once per injectMembers call into injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Resolved into injectContentLoadDispatcher. The setter name drops the gallery prefix, so search
   * by provider name when tracing this value.
   */
  private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;

  /**
   * Resolved into injectSharePopupController. The setter name says controller where the type says
   * SharePopupViewController.
   */
  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  /**
   * Resolved into injectSnackViewer. This gallery-level snack viewer is separate from the
   * SnackHelper held in snackHelperProvider, which goes to injectSnackHelper.
   */
  private final Provider<GallerySnackViewer> gallerySnackViewerProvider;

  private final Provider<NativeAdFactory> nativeAdFactoryProvider;

  /**
   * Resolved into injectTagListener.
   */
  private final Provider<GalleryTagListener> galleryTagListenerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PagerLimiter> pagerLimiterProvider;

  /**
   * Named unreadCountersManagerProvider but typed IUnreadsManager. injectMembers passes its value
   * to injectUnreadsManager.
   */
  private final Provider<IUnreadsManager> unreadCountersManagerProvider;

  /**
   * Typed to the interface ExtraElementItemsManagerInterface, so any implementation bound to it is
   * accepted. Resolved into injectExtraElementsManager.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<NativeAdLogger> nativeAdLoggerProvider;

  /**
   * Resolved into injectStateRepository. The field, the type GalleryStateOrmRepository and the
   * setter all use different names for the same value.
   */
  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  /**
   * A Provider of GalleryStateSaveIdProvider. get() returns the save-id provider object, which
   * injectStateSaveIdProvider stores.
   */
  private final Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider;

  private final Provider<FrozenController> frozenControllerProvider;

  /**
   * Resolved into injectItemEventListener.
   */
  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  /**
   * The field name has a single Provider suffix, but this is a Provider of TrackingValueProvider.
   * injectTrackingValueProvider receives the result of get(), not the Provider.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Resolved into injectRestoreChecker.
   */
  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  /**
   * Resolved into injectPageTransformer. Its two neighbours, pagerScrollNotifierProvider and
   * pageTransformNotifierProvider, are resolved right after it in the same order.
   */
  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  /**
   * Resolved into injectTopPanelFragmentsController.
   */
  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

  /**
   * Resolved into injectItemStateController.
   */
  private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  /**
   * A Provider of BannerAdProvider whose get() result goes to injectBannerAdProvider. The banner
   * ad report controller comes from bannerAdReportControllerProvider separately.
   */
  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelperProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Resolved into injectTilingController.
   */
  private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

  /**
   * Resolved into injectInAppInviteController.
   */
  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  /**
   * Resolved into injectUxStateController, one line before its sliding-panel helper is handed
   * over.
   */
  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  /**
   * The only provider on which injectMembers does not call get(). The Provider object itself goes
   * to injectUxSlidingPanelHelperProvider, so no GalleryUXStateSlidingPanelHelper is created
   * during injection. Each later get() by the fragment goes back to this provider.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  /**
   * Resolved into injectBlockedUserController.
   */
  private final Provider<GalleryBlockedUserController> galleryBlockedUserControllerProvider;

  /**
   * This ViewModel type comes from a plain Provider, not through viewModelFactoryProvider. What
   * get() returns, and whether it is shared, is decided by whatever supplies this provider.
   */
  private final Provider<SaveContentViewModel> saveContentViewModelProvider;

  private final Provider<BoostController> boostControllerProvider;

  /**
   * Resolved into injectTutorialOverlayController.
   */
  private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider;

  private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

  /**
   * Resolved into injectLottieAnimatorHolder.
   */
  private final Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider;

  /**
   * A Provider of SmileResourcesProvider. get() yields the resources provider object for
   * injectSmileResourcesProvider.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  private final Provider<SharingButtonController> sharingButtonControllerProvider;

  /**
   * Resolved into injectVerticalSwipesCriterion.
   */
  private final Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterionProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  private final Provider<UserSmiledManager> userSmiledManagerProvider;

  /**
   * Resolved into injectViewedTimeController. Its position counterpart,
   * contentViewedPositionControllerProvider, goes to injectViewedPositionController.
   */
  private final Provider<ContentViewedTimeController> contentViewedTimeControllerProvider;

  /**
   * Like saveContentViewModelProvider, this ViewModel comes from a plain Provider and goes to
   * injectLastActionViewModel.
   */
  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  /**
   * Resolved into injectCaptchaReceiver.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  /**
   * Feeds GalleryFragment_MembersInjector.injectInterstitialManager, not RecommendedFragment's own
   * interstitial field.
   */
  private final Provider<AdOnStartManager> galleryInterstitialOnStartManagerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  /**
   * Resolved into injectVerticalFeedCriterion, immediately before the gallery-level
   * RecommendedFeedCriterion.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * First of two RecommendedFeedCriterion providers. This one goes to
   * GalleryFragment_MembersInjector.injectRecommendedFeedCriterion, while
   * recommendedFeedCriterionProvider feeds this class's own method of the same name. Each is
   * resolved by its own get() call.
   */
  private final Provider<RecommendedFeedCriterion> galleryRecommendedFeedCriterionProvider;

  /**
   * Resolved into injectPagingLibraryCriterion.
   */
  private final Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider;

  /**
   * Like galleryAdsReplacer and prefetchConfig below, this field name has no Provider suffix, yet
   * it is a Provider. injectMembers calls get() on it and passes the result to
   * injectFeaturesHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  /**
   * A Provider despite the name. It is resolved into injectAdsReplacer.
   */
  private final Provider<GalleryAdsReplacer> galleryAdsReplacer;

  /**
   * A Provider despite the name. It is resolved into injectPrefetchConfig.
   */
  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * First of two BanPopupController providers. This one feeds
   * GalleryFragment_MembersInjector.injectBanPopupController, and menuBanPopupControllerProvider
   * feeds MenuGalleryFragment_MembersInjector.injectBanPopupController2.
   */
  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * Last of the gallery-level providers. It is resolved into injectScrollableChildHelper.
   */
  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  /**
   * First of three providers for MenuGalleryFragment_MembersInjector setters. This one is resolved
   * into injectNotificationCounterDelegate.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  /**
   * Resolved into MenuGalleryFragment_MembersInjector.injectMenuActionsDirector.
   */
  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  /**
   * The second BanPopupController provider. It is resolved into injectBanPopupController2, and the
   * two values come from separate get() calls.
   */
  private final Provider<BanPopupController> menuBanPopupControllerProvider;

  /**
   * First of the nine providers that fill RecommendedFragment's own fields through the static
   * setters of this class. Its value is typed to the interface
   * IFeaturedCollectiveTabsToolbarController.
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider;

  /**
   * Resolved into injectUnreadContentCounterViewController. It is the second of the own-field
   * assignments in injectMembers.
   */
  private final Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider;

  /**
   * Resolved into injectAppExperimentsHelper, which writes
   * RecommendedFragment.appExperimentsHelper.
   */
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  /**
   * Resolved into injectCommentShowController.
   */
  private final Provider<CommentShowController> commentShowControllerProvider;

  /**
   * The RecommendedFeedCriterion for RecommendedFragment.recommendedFeedCriterion. Its value is
   * obtained separately from galleryRecommendedFeedCriterionProvider, even though both have the
   * same type.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  /**
   * Resolved into injectUnreadProgressBarViewController.
   */
  private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider;

  /**
   * Resolved into injectMGalleryDialogsController, which writes the field
   * mGalleryDialogsController.
   */
  private final Provider<GalleryDialogsController> galleryDialogsControllerProvider;

  /**
   * A second AdOnStartManager provider, separate from
   * galleryInterstitialOnStartManagerProvider. This one feeds RecommendedFragment's own field, and
   * the other feeds GalleryFragment's field. Both have the same type, so swapping them in the
   * constructor or in create() still compiles but crosses the wiring.
   */
  private final Provider<AdOnStartManager> interstitialOnStartManagerProvider;

  /**
   * get() yields a boxed Boolean, and injectUnreadRecommendedCriterion takes a primitive boolean.
   * Java unboxes the value at the call, so a null from this provider throws NullPointerException
   * inside injectMembers. This provider is used in the final step, so every other field would
   * already be set when that happens.
   */
  private final Provider<Boolean> unreadRecommendedCriterionProvider;

  /**
   * The parameter order is positional and must match create() and the call that builds this
   * injector. Several parameters share a type (BanPopupController, RecommendedFeedCriterion,
   * AdOnStartManager), so a swap would compile silently and inject the wrong instance
   * into a field. The constructor only stores the providers and calls none of them.
   */
  public RecommendedFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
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
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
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
      Provider<IUnreadsManager> unreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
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
      Provider<AdOnStartManager> galleryInterstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> galleryRecommendedFeedCriterionProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryAdsReplacer> galleryAdsReplacer,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider,
      Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<CommentShowController> commentShowControllerProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider,
      Provider<GalleryDialogsController> galleryDialogsControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<Boolean> unreadRecommendedCriterionProvider) {
    // Each assignment copies one parameter into the field of the same name. Nothing is validated
    // here, so a null provider is stored as is and only fails once injectMembers uses it. For the
    // sliding-panel helper, it is the fragment that would receive the null.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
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
    this.contentProvider = contentProvider;
    this.contentDataProvider = contentDataProvider;
    this.itemsProvider = itemsProvider;
    this.itemsDataProvider = itemsDataProvider;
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
    this.unreadCountersManagerProvider = unreadCountersManagerProvider;
    this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
    this.nativeAdLoggerProvider = nativeAdLoggerProvider;
    this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
    this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.pageTransformerProvider = pageTransformerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.topSlidingPanelFragmentsControllerProvider = topSlidingPanelFragmentsControllerProvider;
    this.nativeAdReportWatcherProvider = nativeAdReportWatcherProvider;
    this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
    this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
    this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
    this.commentsEventsManagerProvider = commentsEventsManagerProvider;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
    this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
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
    // Stores the provider for GalleryFragment's interstitial manager.
    // interstitialOnStartManagerProvider, assigned near the end, serves RecommendedFragment's own
    // field.
    this.galleryInterstitialOnStartManagerProvider = galleryInterstitialOnStartManagerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.introManagerProvider = introManagerProvider;
    this.prefsProvider = prefsProvider;
    this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    // The gallery-level RecommendedFeedCriterion provider. It is kept apart from
    // recommendedFeedCriterionProvider, which is assigned further down.
    this.galleryRecommendedFeedCriterionProvider = galleryRecommendedFeedCriterionProvider;
    this.pagingLibrary3CriterionProvider = pagingLibrary3CriterionProvider;
    this.appFeaturesHelper = appFeaturesHelper;
    this.galleryAdsReplacer = galleryAdsReplacer;
    this.prefetchConfig = prefetchConfig;
    // Stores the BanPopupController provider for GalleryFragment. menuBanPopupControllerProvider,
    // assigned a few lines down, holds the one for MenuGalleryFragment.
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.counterManagerDelegateProvider = counterManagerDelegateProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.menuBanPopupControllerProvider = menuBanPopupControllerProvider;
    this.recommendedToolbarControllerProvider = recommendedToolbarControllerProvider;
    this.unreadContentCounterViewControllerProvider = unreadContentCounterViewControllerProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.commentShowControllerProvider = commentShowControllerProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.unreadProgressBarViewControllerProvider = unreadProgressBarViewControllerProvider;
    this.galleryDialogsControllerProvider = galleryDialogsControllerProvider;
    this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
    // Last assignment. With it, all 99 providers are held and the injector is ready for any number
    // of injectMembers calls.
    this.unreadRecommendedCriterionProvider = unreadRecommendedCriterionProvider;
  }

  /**
   * Static factory that forwards its 99 arguments unchanged, and in the same order, to the
   * constructor. It returns the MembersInjector interface, so callers rely only on injectMembers.
   * Its parameter list duplicates the constructor's, so a parameter added, removed or moved has to
   * change in both lists and in the forwarding call below.
   */
  public static MembersInjector<RecommendedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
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
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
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
      Provider<IUnreadsManager> unreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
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
      Provider<AdOnStartManager> galleryInterstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> galleryRecommendedFeedCriterionProvider,
      Provider<PagingLibrary3Criterion> pagingLibrary3CriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<GalleryAdsReplacer> galleryAdsReplacer,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider,
      Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<CommentShowController> commentShowControllerProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider,
      Provider<GalleryDialogsController> galleryDialogsControllerProvider,
      Provider<AdOnStartManager> interstitialOnStartManagerProvider,
      Provider<Boolean> unreadRecommendedCriterionProvider) {
    // This argument list is the only link between create()'s parameters and the constructor's.
    // Several neighbours share a type, so after any edit compare it with the constructor by name,
    // not by type. A crossed pair compiles without complaint.
    return new RecommendedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, contentProvider, contentDataProvider, itemsProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, overlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, gallerySnackViewerProvider, nativeAdFactoryProvider, galleryTagListenerProvider, rootNavigationControllerProvider, pagerLimiterProvider, unreadCountersManagerProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, galleryStateSaveIdProvider, frozenControllerProvider, galleryViewItemEventListenerProvider, trackingValueProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topSlidingPanelFragmentsControllerProvider, nativeAdReportWatcherProvider, watchdogNativeAdManagerProvider, galleryItemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProvider, tutorialsHelperProvider, authSessionManagerProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, galleryUXStateControllerProvider, galleryUXStateSlidingPanelHelperProvider, frequencyStateDaoProvider, galleryBlockedUserControllerProvider, saveContentViewModelProvider, boostControllerProvider, galleryTutorialOverlayControllerProvider, bannerAdReportControllerProvider, galleryLottieAnimatorHolderProvider, smileResourcesProvider, extendedSlidingPanelListenerProvider, sharingButtonControllerProvider, galleryVerticalSwipesCriterionProvider, snackHelperProvider, anonSmilesCriterionProvider, userSmiledManagerProvider, contentViewedTimeControllerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, galleryInterstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, prefsProvider, contentIdsSendingManagerProvider, verticalFeedCriterionProvider, galleryRecommendedFeedCriterionProvider, pagingLibrary3CriterionProvider, appFeaturesHelper, galleryAdsReplacer, prefetchConfig, banPopupControllerProvider, scrollableChildViewHelperProvider, counterManagerDelegateProvider, menuActionsDirectorProvider, menuBanPopupControllerProvider, recommendedToolbarControllerProvider, unreadContentCounterViewControllerProvider, appExperimentsHelperProvider, commentShowControllerProvider, recommendedFeedCriterionProvider, unreadProgressBarViewControllerProvider, galleryDialogsControllerProvider, interstitialOnStartManagerProvider, unreadRecommendedCriterionProvider);
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.appExperimentsHelper")
  public static void injectAppExperimentsHelper(RecommendedFragment instance,
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    instance.appExperimentsHelper = appExperimentsHelper;
  }

  /**
   * Public and static, so it can set the field without an injector instance. injectMembers calls
   * it with the value from commentShowControllerProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.commentShowController")
  public static void injectCommentShowController(RecommendedFragment instance,
      CommentShowController commentShowController) {
    instance.commentShowController = commentShowController;
  }

  /**
   * The field and the setter both keep the m prefix. Renaming mGalleryDialogsController alone
   * would stop the assignment below from compiling, so the method and its signature string have to
   * change with it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.mGalleryDialogsController")
  public static void injectMGalleryDialogsController(RecommendedFragment instance,
      GalleryDialogsController mGalleryDialogsController) {
    instance.mGalleryDialogsController = mGalleryDialogsController;
  }

  /**
   * Sets only RecommendedFragment.mInterstitialOnStartManager. The interstitial manager at the
   * GalleryFragment level is set separately, through injectInterstitialManager, from a different
   * provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.mInterstitialOnStartManager")
  public static void injectMInterstitialOnStartManager(RecommendedFragment instance,
      AdOnStartManager mInterstitialOnStartManager) {
    instance.mInterstitialOnStartManager = mInterstitialOnStartManager;
  }

  /**
   * Shares its name with GalleryFragment_MembersInjector.injectRecommendedFeedCriterion. The
   * unqualified call in injectMembers resolves to this method, which writes
   * RecommendedFragment.recommendedFeedCriterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.recommendedFeedCriterion")
  public static void injectRecommendedFeedCriterion(RecommendedFragment instance,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    instance.recommendedFeedCriterion = recommendedFeedCriterion;
  }

  /**
   * Accepts any implementation of IFeaturedCollectiveTabsToolbarController. The field it writes is
   * the one declared on RecommendedFragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.recommendedToolbarController")
  public static void injectRecommendedToolbarController(RecommendedFragment instance,
      IFeaturedCollectiveTabsToolbarController recommendedToolbarController) {
    instance.recommendedToolbarController = recommendedToolbarController;
  }

  /**
   * Stores the counter view controller unchanged. Like the other setters here, it neither reads
   * nor replaces the field's previous value.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.unreadContentCounterViewController")
  public static void injectUnreadContentCounterViewController(RecommendedFragment instance,
      IUnreadContentCounterViewController unreadContentCounterViewController) {
    instance.unreadContentCounterViewController = unreadContentCounterViewController;
  }

  /**
   * Stores the progress bar view controller unchanged. It is called with
   * unreadProgressBarViewControllerProvider.get() just before the dialogs controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.unreadProgressBarViewController")
  public static void injectUnreadProgressBarViewController(RecommendedFragment instance,
      IUnreadProgressBarViewController unreadProgressBarViewController) {
    instance.unreadProgressBarViewController = unreadProgressBarViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.recommended.RecommendedFragment.unreadRecommendedCriterion")
  @Named("unreadRecommendedCriterion")
  public static void injectUnreadRecommendedCriterion(RecommendedFragment instance,
      boolean unreadRecommendedCriterion) {
    // The parameter is a primitive boolean, so a caller passing a Boolean causes unboxing at the
    // call site, before this line runs.
    instance.unreadRecommendedCriterion = unreadRecommendedCriterion;
  }

  /**
   * Resolves each stored provider once, in a fixed order, and writes the results into instance.
   * Calling it twice on the same fragment calls every provider again and overwrites each field. If
   * a get() or a setter throws, the fields assigned before it stay set and the later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(RecommendedFragment instance) {
    // The two ToolbarFragment setters run first.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Six MenuFragment setters follow. mToolbarLayout receives the Integer from
    // toolbarLayoutProvider.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // From here through injectScrollableChildHelper, 79 GalleryFragment setters run. Each get()
    // call happens in this order, so any provider that builds its object on get() does so in this
    // sequence.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    GalleryFragment_MembersInjector.injectGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectContentFilter(instance, contentFilterProvider.get());
    GalleryFragment_MembersInjector.injectInnerAnalytic(instance, innerAnalyticProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    GalleryFragment_MembersInjector.injectContentProvider(instance, contentProvider.get());
    GalleryFragment_MembersInjector.injectContentData(instance, contentDataProvider.get());
    GalleryFragment_MembersInjector.injectItemsProvider(instance, itemsProvider.get());
    GalleryFragment_MembersInjector.injectItemsData(instance, itemsDataProvider.get());
    GalleryFragment_MembersInjector.injectKeyboardController(instance, keyboardControllerProvider.get());
    GalleryFragment_MembersInjector.injectShareController(instance, shareControllerProvider.get());
    GalleryFragment_MembersInjector.injectProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    GalleryFragment_MembersInjector.injectOverlayController(instance, overlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryFragment_MembersInjector.injectContentLoadDispatcher(instance, galleryContentLoadDispatcherProvider.get());
    GalleryFragment_MembersInjector.injectSharePopupController(instance, sharePopupViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectSnackViewer(instance, gallerySnackViewerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdFactory(instance, nativeAdFactoryProvider.get());
    GalleryFragment_MembersInjector.injectTagListener(instance, galleryTagListenerProvider.get());
    GalleryFragment_MembersInjector.injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    GalleryFragment_MembersInjector.injectPagerLimiter(instance, pagerLimiterProvider.get());
    GalleryFragment_MembersInjector.injectUnreadsManager(instance, unreadCountersManagerProvider.get());
    GalleryFragment_MembersInjector.injectExtraElementsManager(instance, extraElementItemsManagerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdLogger(instance, nativeAdLoggerProvider.get());
    GalleryFragment_MembersInjector.injectStateRepository(instance, stateOrmRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectStateSaveIdProvider(instance, galleryStateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectFrozenController(instance, frozenControllerProvider.get());
    GalleryFragment_MembersInjector.injectItemEventListener(instance, galleryViewItemEventListenerProvider.get());
    GalleryFragment_MembersInjector.injectTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectRestoreChecker(instance, contentRestoreCheckerProvider.get());
    GalleryFragment_MembersInjector.injectPageTransformer(instance, pageTransformerProvider.get());
    GalleryFragment_MembersInjector.injectPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
    GalleryFragment_MembersInjector.injectPageTransformNotifier(instance, pageTransformNotifierProvider.get());
    GalleryFragment_MembersInjector.injectTopPanelFragmentsController(instance, topSlidingPanelFragmentsControllerProvider.get());
    GalleryFragment_MembersInjector.injectNativeAdReportWatcher(instance, nativeAdReportWatcherProvider.get());
    GalleryFragment_MembersInjector.injectWatchdogNativeAdManager(instance, watchdogNativeAdManagerProvider.get());
    GalleryFragment_MembersInjector.injectItemStateController(instance, galleryItemStateControllerProvider.get());
    GalleryFragment_MembersInjector.injectPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
    GalleryFragment_MembersInjector.injectCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    GalleryFragment_MembersInjector.injectBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectTutorialsHelper(instance, tutorialsHelperProvider.get());
    GalleryFragment_MembersInjector.injectAuthSessionManager(instance, authSessionManagerProvider.get());
    GalleryFragment_MembersInjector.injectTilingController(instance, tilingGalleryControllerProvider.get());
    GalleryFragment_MembersInjector.injectInAppInviteController(instance, inAppInviteNotificationsControllerProvider.get());
    GalleryFragment_MembersInjector.injectUxStateController(instance, galleryUXStateControllerProvider.get());
    // Unlike every other line in this method, there is no get() call here. The Provider itself is
    // injected, so the helper is not created at this point.
    GalleryFragment_MembersInjector.injectUxSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelperProvider);
    GalleryFragment_MembersInjector.injectFrequencyStateDao(instance, frequencyStateDaoProvider.get());
    GalleryFragment_MembersInjector.injectBlockedUserController(instance, galleryBlockedUserControllerProvider.get());
    GalleryFragment_MembersInjector.injectSaveContentViewModel(instance, saveContentViewModelProvider.get());
    GalleryFragment_MembersInjector.injectBoostController(instance, boostControllerProvider.get());
    GalleryFragment_MembersInjector.injectTutorialOverlayController(instance, galleryTutorialOverlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectBannerAdReportController(instance, bannerAdReportControllerProvider.get());
    GalleryFragment_MembersInjector.injectLottieAnimatorHolder(instance, galleryLottieAnimatorHolderProvider.get());
    GalleryFragment_MembersInjector.injectSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
    GalleryFragment_MembersInjector.injectSharingButtonController(instance, sharingButtonControllerProvider.get());
    GalleryFragment_MembersInjector.injectVerticalSwipesCriterion(instance, galleryVerticalSwipesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectSnackHelper(instance, snackHelperProvider.get());
    GalleryFragment_MembersInjector.injectAnonSmilesCriterion(instance, anonSmilesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectUserSmiledManager(instance, userSmiledManagerProvider.get());
    GalleryFragment_MembersInjector.injectViewedTimeController(instance, contentViewedTimeControllerProvider.get());
    GalleryFragment_MembersInjector.injectLastActionViewModel(instance, lastActionViewModelProvider.get());
    GalleryFragment_MembersInjector.injectCaptchaReceiver(instance, captchaBroadcastReceiverProvider.get());
    GalleryFragment_MembersInjector.injectViewedPositionController(instance, contentViewedPositionControllerProvider.get());
    // GalleryFragment's interstitial manager comes from galleryInterstitialOnStartManagerProvider.
    // The fragment's own mInterstitialOnStartManager is filled near the end from
    // interstitialOnStartManagerProvider.
    GalleryFragment_MembersInjector.injectInterstitialManager(instance, galleryInterstitialOnStartManagerProvider.get());
    GalleryFragment_MembersInjector.injectIntroViewController(instance, introViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectIntroManager(instance, introManagerProvider.get());
    GalleryFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    GalleryFragment_MembersInjector.injectContentIdsSendingManager(instance, contentIdsSendingManagerProvider.get());
    GalleryFragment_MembersInjector.injectVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    // Calls GalleryFragment_MembersInjector's injectRecommendedFeedCriterion with the
    // gallery-level provider. The like-named call further down is this class's own method and uses
    // a separate provider.
    GalleryFragment_MembersInjector.injectRecommendedFeedCriterion(instance, galleryRecommendedFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectPagingLibraryCriterion(instance, pagingLibrary3CriterionProvider.get());
    GalleryFragment_MembersInjector.injectFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectAdsReplacer(instance, galleryAdsReplacer.get());
    GalleryFragment_MembersInjector.injectPrefetchConfig(instance, prefetchConfig.get());
    // Sets the GalleryFragment BanPopupController. The MenuGalleryFragment one follows later,
    // through injectBanPopupController2 from menuBanPopupControllerProvider.
    GalleryFragment_MembersInjector.injectBanPopupController(instance, banPopupControllerProvider.get());
    GalleryFragment_MembersInjector.injectScrollableChildHelper(instance, scrollableChildViewHelperProvider.get());
    // The three MenuGalleryFragment setters run next.
    MenuGalleryFragment_MembersInjector.injectNotificationCounterDelegate(instance, counterManagerDelegateProvider.get());
    MenuGalleryFragment_MembersInjector.injectMenuActionsDirector(instance, menuActionsDirectorProvider.get());
    MenuGalleryFragment_MembersInjector.injectBanPopupController2(instance, menuBanPopupControllerProvider.get());
    // From here, this class's static setters fill RecommendedFragment's own fields. Their call
    // order differs from the order in which they are declared above, and only this call order
    // decides when each provider's get() runs.
    injectRecommendedToolbarController(instance, recommendedToolbarControllerProvider.get());
    injectUnreadContentCounterViewController(instance, unreadContentCounterViewControllerProvider.get());
    injectAppExperimentsHelper(instance, appExperimentsHelperProvider.get());
    injectCommentShowController(instance, commentShowControllerProvider.get());
    // Unqualified, so this resolves to this class's injectRecommendedFeedCriterion, not the
    // GalleryFragment setter called earlier. The value comes from
    // recommendedFeedCriterionProvider.
    injectRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
    injectUnreadProgressBarViewController(instance, unreadProgressBarViewControllerProvider.get());
    injectMGalleryDialogsController(instance, galleryDialogsControllerProvider.get());
    // The second AdOnStartManager resolved in this method. This one goes into
    // RecommendedFragment's own field.
    injectMInterstitialOnStartManager(instance, interstitialOnStartManagerProvider.get());
    // Final step: the Boolean from the provider is unboxed to boolean for the setter. A null here
    // throws NullPointerException after every other field has already been assigned.
    injectUnreadRecommendedCriterion(instance, unreadRecommendedCriterionProvider.get());
  }
}
