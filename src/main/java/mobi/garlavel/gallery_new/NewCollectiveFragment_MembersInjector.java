/*
 * Fills the injectable fields of a NewCollectiveFragment from Dagger providers, covering the
 * fields it inherits and the four it declares itself. The component passes all 88 providers in
 * through create, which only stores them, so nothing is resolved until injectMembers runs against
 * a fragment instance. injectMembers takes one value per provider and writes the fields in a fixed
 * order: the ToolbarFragment_MembersInjector fields first, then those of
 * MenuFragment_MembersInjector, NewGalleryFragment_MembersInjector and
 * NewMenuGalleryFragment_MembersInjector, and last the fragment's own fields. One provider, the
 * sliding-panel UX helper's, is handed over unresolved so that the fragment can ask for the helper
 * later.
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
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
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
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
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
import mobi.garlavel.gallery_new.collective.NewCollectiveTutorialNotificationManager;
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
 * Holds one javax.inject.Provider per injectable field of NewCollectiveFragment and implements
 * Dagger's MembersInjector, which fills fields on an object that was already constructed
 * elsewhere. That fits a fragment, because the Android framework can create a fragment by itself,
 * for example while restoring state, and the component can only inject it afterwards. The class
 * keeps no state besides its final providers. One injector can therefore serve any number of
 * fragment instances, and each injection makes its own round of get() calls.
 */
@DaggerGenerated
public final class NewCollectiveFragment_MembersInjector implements MembersInjector<NewCollectiveFragment> {
  /**
   * Providers for the two fields written through ToolbarFragment_MembersInjector, which
   * injectMembers resolves before anything else. Like every field in this class, it is final and
   * assigned once in the constructor, so the set of providers never changes while the injector
   * exists.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed by the concrete class FragmentViewStatesHolderImpl rather than an interface, so the
   * component needs a binding for exactly that class. A binding for an interface it implements
   * would not match this key.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Opens the six providers whose results go through MenuFragment_MembersInjector, ending with
   * mDoubleBackPressedControllerProvider.
   */
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  /**
   * Provides a boxed Integer rather than an object with behaviour. The component binding for this
   * key alone decides the value, which goes to MenuFragment_MembersInjector.injectMToolbarLayout.
   */
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  /**
   * Opens the 73 providers routed through NewGalleryFragment_MembersInjector, the largest group,
   * which runs down to mGalleryAdapterItemNativeAdsPlacerProvider.
   */
  private final Provider<GalleryContentData> mContentDataProvider;

  private final Provider<IUnreadsManager> mUnreadCountersManagerProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  private final Provider<IContentIdsSendingManager> mContentIdsManagerProvider;

  private final Provider<NewSinglePlayerHolder> mSinglePlayerHolderProvider;

  private final Provider<NewGalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider;

  /**
   * Keyed by ContentFilter with its specific type argument. Dagger matches generic arguments
   * exactly, so a binding for ContentFilter with any other argument would not satisfy this field.
   */
  private final Provider<ContentFilter<GarlaVel>> mContentFilterProvider;

  private final Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider;

  /**
   * Calling get() here yields a GalleryContentProvider object, and the fragment receives that
   * object, not a javax.inject.Provider. The same holds for mFragmentAppearedProvider,
   * mItemsProvider, mGalleryStateSaveIdProvider, mBannerAdProvider, mGalleryUIStateProvider,
   * mGalleryVisibleItemsRangeProvider and mCollectiveCounterProvider, even though their names end
   * the same way.
   */
  private final Provider<GalleryContentProvider> mContentProvider;

  private final Provider<GalleryItemsProvider> mItemsProvider;

  private final Provider<GalleryItemsData> mItemsDataProvider;

  private final Provider<KeyboardController> mKeyboardControllerProvider;

  private final Provider<ShareController> mShareControllerProvider;

  private final Provider<NewOverlayController> mOverlayControllerProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory, and the fragment receives the factory object
   * itself. By contrast, mLastActionViewModelProvider and mSharingActionsViewModelProvider hand
   * over finished view model objects through get().
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<NewGalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<NewGallerySnackViewer> mGallerySnackViewerProvider;

  private final Provider<NativeAdFactory> mNativeAdFactoryProvider;

  private final Provider<RootNavigationController> mRootNavigationControllerProvider;

  private final Provider<PagerLimiter> mGalleryPagerLimiterProvider;

  private final Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider;

  private final Provider<NativeAdLogger> mNativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider;

  private final Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProvider;

  private final Provider<NewFrozenController> mFrozenControllerProvider;

  private final Provider<NewGalleryViewItemEventListener> mGalleryViewItemEventListenerProvider;

  private final Provider<ContentRestoreChecker> mContentRestoreCheckerProvider;

  private final Provider<GalleryPageTransformer> mPageTransformerProvider;

  private final Provider<NewPagerScrollNotifier> mPagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> mPageTransformNotifierProvider;

  private final Provider<TopFragmentsController> mTopFragmentsControllerProvider;

  private final Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> mGalleryItemStateControllerProvider;

  private final Provider<PagerComponentsHolder> mPagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> mCommentsEventsManagerProvider;

  private final Provider<BannerAdProvider> mBannerAdProvider;

  private final Provider<NewTutorialsHelper> mTutorialsHelperProvider;

  private final Provider<TilingGalleryController> mTilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> mGalleryUXStateControllerProvider;

  /**
   * The only provider that injectMembers passes to the fragment as a provider; every other field
   * receives the result of get(). No sliding-panel helper is created during injection. Each later
   * get() by the fragment returns a new helper or a shared one, depending on how the component
   * scopes that binding.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> mFrequencyStateDaoProvider;

  private final Provider<NewGalleryBlockedUserController> mGalleryBlockedUserControllerProvider;

  private final Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider;

  private final Provider<GalleryLottieAnimationPresenter> mGalleryLottieAnimationPresenterProvider;

  private final Provider<NewExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider;

  /**
   * Resolved through get() like the ordinary dependencies. Which LastActionViewModel instance the
   * fragment holds, and how long that instance lives, therefore depends on the component binding
   * and not on anything in this class.
   */
  private final Provider<LastActionViewModel> mLastActionViewModelProvider;

  private final Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider;

  private final Provider<AdOnStartManager> mInterstitialOnStartManagerProvider;

  private final Provider<IntroViewController> mIntroViewControllerProvider;

  private final Provider<IntroManager> mIntroManagerProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider;

  private final Provider<GalleryBottomPanelPresenter> mGalleryBottomPanelPresenterProvider;

  private final Provider<ShowSmilesByDefaultCriterion> mShowSmilesByDefaultCriterionProvider;

  private final Provider<GalleryErrorController> mGalleryErrorControllerProvider;

  private final Provider<GalleryUIStateProvider> mGalleryUIStateProvider;

  private final Provider<SharingActionsViewModel> mSharingActionsViewModelProvider;

  private final Provider<ContentSharePopupViewController> mContentSharePopupViewControllerProvider;

  private final Provider<NativeAdSharePopupViewController> mNativeAdSharePopupViewControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> mCommentsSlidePanelPresenterProvider;

  private final Provider<TopSlidePanelPresenter> mTopSlidePanelPresenterProvider;

  private final Provider<CommentsFragmentController> mCommentsFragmentControllerProvider;

  private final Provider<GalleryItemDecorator> mGalleryItemDecoratorProvider;

  private final Provider<GalleryRecyclerViewHapticManager> mGalleryRecyclerViewHapticManagerProvider;

  private final Provider<GalleryPaginationManager> mGalleryPaginationManagerProvider;

  private final Provider<PrefetchConfig> mPrefetchConfigProvider;

  private final Provider<GarlaVelAppFeaturesHelper> mGarlaVelAppFeaturesHelperProvider;

  private final Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProvider;

  /**
   * The first of two providers with the same type, BanPopupController. This one feeds the field
   * written by NewGalleryFragment_MembersInjector, and mBanPopupControllerProvider2 feeds the
   * field written by NewMenuGalleryFragment_MembersInjector.
   */
  private final Provider<BanPopupController> mBanPopupControllerProvider;

  /**
   * Keyed by NativeAdsPlacer with GalleryAdapterItem as its type argument, so only a binding for
   * that exact type satisfies it. It is the last provider in the
   * NewGalleryFragment_MembersInjector group.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider;

  /**
   * Opens the three providers routed through NewMenuGalleryFragment_MembersInjector: this
   * delegate, the menu actions director and the second BanPopupController provider.
   */
  private final Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider;

  private final Provider<MenuActionsDirector> mMenuActionsDirectorProvider;

  /**
   * Kept separate from mBanPopupControllerProvider because each inherited field gets its own
   * provider and its own get() call. The two have the same Java type, so only their position among
   * the constructor arguments tells them apart.
   */
  private final Provider<BanPopupController> mBanPopupControllerProvider2;

  /**
   * Opens the four providers for fields that NewCollectiveFragment declares itself. The static
   * methods at the bottom of this class write these fields, after all the inherited inject calls.
   */
  private final Provider<CollectiveCounterProvider> mCollectiveCounterProvider;

  private final Provider<ICollectivePromoPopupController> mCollectivePromoPopupControllerProvider;

  private final Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider;

  private final Provider<NewCollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider;

  /**
   * Stores each provider without calling get(), so building the injector creates none of the
   * dependencies. No argument is checked. A null provider only shows up as a NullPointerException
   * when injectMembers reaches its get(), and by then the earlier inject calls have already run.
   * The exception is the sliding-panel helper provider, whose null would simply be passed to the
   * fragment.
   */
  public NewCollectiveFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<GalleryContentData> mContentDataProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<IContentIdsSendingManager> mContentIdsManagerProvider,
      Provider<NewSinglePlayerHolder> mSinglePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> mContentFilterProvider,
      Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> mContentProvider,
      Provider<GalleryItemsProvider> mItemsProvider, Provider<GalleryItemsData> mItemsDataProvider,
      Provider<KeyboardController> mKeyboardControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<NewOverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider,
      Provider<NativeAdLogger> mNativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<NewFrozenController> mFrozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<ContentRestoreChecker> mContentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<NewPagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopFragmentsController> mTopFragmentsControllerProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider,
      Provider<NewTutorialsHelper> mTutorialsHelperProvider,
      Provider<TilingGalleryController> mTilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> mGalleryUXStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> mFrequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> mGalleryBlockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> mGalleryLottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider,
      Provider<AdOnStartManager> mInterstitialOnStartManagerProvider,
      Provider<IntroViewController> mIntroViewControllerProvider,
      Provider<IntroManager> mIntroManagerProvider, Provider<Prefs> mPrefsProvider,
      Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> mGalleryBottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> mShowSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> mGalleryErrorControllerProvider,
      Provider<GalleryUIStateProvider> mGalleryUIStateProvider,
      Provider<SharingActionsViewModel> mSharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> mContentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> mNativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> mCommentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> mTopSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> mCommentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> mGalleryItemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> mGalleryRecyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> mGalleryPaginationManagerProvider,
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> mGarlaVelAppFeaturesHelperProvider,
      Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mBanPopupControllerProvider2,
      Provider<CollectiveCounterProvider> mCollectiveCounterProvider,
      Provider<ICollectivePromoPopupController> mCollectivePromoPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<NewCollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider) {
    // The assignments follow the parameter order one for one, and injectMembers reads the fields
    // in the same order. A new dependency needs a field, a parameter in the same slot here and in
    // create, and a call in injectMembers.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProvider = mFragmentAppearedProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
    this.mContentDataProvider = mContentDataProvider;
    this.mUnreadCountersManagerProvider = mUnreadCountersManagerProvider;
    this.mAuthSessionManagerProvider = mAuthSessionManagerProvider;
    this.mContentIdsManagerProvider = mContentIdsManagerProvider;
    this.mSinglePlayerHolderProvider = mSinglePlayerHolderProvider;
    this.mGalleryAdapterItemsDelegateProvider = mGalleryAdapterItemsDelegateProvider;
    this.mContentFilterProvider = mContentFilterProvider;
    this.mNativeAdAnalyticsProvider = mNativeAdAnalyticsProvider;
    this.mContentProvider = mContentProvider;
    this.mItemsProvider = mItemsProvider;
    this.mItemsDataProvider = mItemsDataProvider;
    this.mKeyboardControllerProvider = mKeyboardControllerProvider;
    this.mShareControllerProvider = mShareControllerProvider;
    this.mOverlayControllerProvider = mOverlayControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mGalleryContentLoadDispatcherProvider = mGalleryContentLoadDispatcherProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mGallerySnackViewerProvider = mGallerySnackViewerProvider;
    this.mNativeAdFactoryProvider = mNativeAdFactoryProvider;
    this.mRootNavigationControllerProvider = mRootNavigationControllerProvider;
    this.mGalleryPagerLimiterProvider = mGalleryPagerLimiterProvider;
    this.mExtraElementItemsGalleryManagerProvider = mExtraElementItemsGalleryManagerProvider;
    this.mNativeAdLoggerProvider = mNativeAdLoggerProvider;
    this.mStateOrmRepositoryProvider = mStateOrmRepositoryProvider;
    this.mGalleryStateSaveIdProvider = mGalleryStateSaveIdProvider;
    this.mFrozenControllerProvider = mFrozenControllerProvider;
    this.mGalleryViewItemEventListenerProvider = mGalleryViewItemEventListenerProvider;
    this.mContentRestoreCheckerProvider = mContentRestoreCheckerProvider;
    this.mPageTransformerProvider = mPageTransformerProvider;
    this.mPagerScrollNotifierProvider = mPagerScrollNotifierProvider;
    this.mPageTransformNotifierProvider = mPageTransformNotifierProvider;
    this.mTopFragmentsControllerProvider = mTopFragmentsControllerProvider;
    this.mWatchdogNativeAdManagerProvider = mWatchdogNativeAdManagerProvider;
    this.mGalleryItemStateControllerProvider = mGalleryItemStateControllerProvider;
    this.mPagerComponentsHolderProvider = mPagerComponentsHolderProvider;
    this.mCommentsEventsManagerProvider = mCommentsEventsManagerProvider;
    this.mBannerAdProvider = mBannerAdProvider;
    this.mTutorialsHelperProvider = mTutorialsHelperProvider;
    this.mTilingGalleryControllerProvider = mTilingGalleryControllerProvider;
    this.mInAppInviteNotificationsControllerProvider = mInAppInviteNotificationsControllerProvider;
    this.mGalleryUXStateControllerProvider = mGalleryUXStateControllerProvider;
    this.mGalleryUXStateSlidingPanelHelperProvider = mGalleryUXStateSlidingPanelHelperProvider;
    this.mFrequencyStateDaoProvider = mFrequencyStateDaoProvider;
    this.mGalleryBlockedUserControllerProvider = mGalleryBlockedUserControllerProvider;
    this.mGalleryTutorialOverlayControllerProvider = mGalleryTutorialOverlayControllerProvider;
    this.mGalleryLottieAnimationPresenterProvider = mGalleryLottieAnimationPresenterProvider;
    this.mExtendedSlidingPanelListenerProvider = mExtendedSlidingPanelListenerProvider;
    this.mLastActionViewModelProvider = mLastActionViewModelProvider;
    this.mCaptchaBroadcastReceiverProvider = mCaptchaBroadcastReceiverProvider;
    this.mContentViewedPositionControllerProvider = mContentViewedPositionControllerProvider;
    this.mInterstitialOnStartManagerProvider = mInterstitialOnStartManagerProvider;
    this.mIntroViewControllerProvider = mIntroViewControllerProvider;
    this.mIntroManagerProvider = mIntroManagerProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mVerticalFeedCriterionProvider = mVerticalFeedCriterionProvider;
    this.mGalleryBottomPanelPresenterProvider = mGalleryBottomPanelPresenterProvider;
    this.mShowSmilesByDefaultCriterionProvider = mShowSmilesByDefaultCriterionProvider;
    this.mGalleryErrorControllerProvider = mGalleryErrorControllerProvider;
    this.mGalleryUIStateProvider = mGalleryUIStateProvider;
    this.mSharingActionsViewModelProvider = mSharingActionsViewModelProvider;
    this.mContentSharePopupViewControllerProvider = mContentSharePopupViewControllerProvider;
    this.mNativeAdSharePopupViewControllerProvider = mNativeAdSharePopupViewControllerProvider;
    this.mCommentsSlidePanelPresenterProvider = mCommentsSlidePanelPresenterProvider;
    this.mTopSlidePanelPresenterProvider = mTopSlidePanelPresenterProvider;
    this.mCommentsFragmentControllerProvider = mCommentsFragmentControllerProvider;
    this.mGalleryItemDecoratorProvider = mGalleryItemDecoratorProvider;
    this.mGalleryRecyclerViewHapticManagerProvider = mGalleryRecyclerViewHapticManagerProvider;
    this.mGalleryPaginationManagerProvider = mGalleryPaginationManagerProvider;
    this.mPrefetchConfigProvider = mPrefetchConfigProvider;
    this.mGarlaVelAppFeaturesHelperProvider = mGarlaVelAppFeaturesHelperProvider;
    this.mGalleryVisibleItemsRangeProvider = mGalleryVisibleItemsRangeProvider;
    // Both BanPopupController parameters have the same type. Swapping them here or in create would
    // still compile, and each provider's value would then land in the other inherited field.
    this.mBanPopupControllerProvider = mBanPopupControllerProvider;
    this.mGalleryAdapterItemNativeAdsPlacerProvider = mGalleryAdapterItemNativeAdsPlacerProvider;
    this.mCounterManagerDelegateProvider = mCounterManagerDelegateProvider;
    this.mMenuActionsDirectorProvider = mMenuActionsDirectorProvider;
    this.mBanPopupControllerProvider2 = mBanPopupControllerProvider2;
    this.mCollectiveCounterProvider = mCollectiveCounterProvider;
    this.mCollectivePromoPopupControllerProvider = mCollectivePromoPopupControllerProvider;
    this.mFeaturedCollectiveTabsToolbarControllerProvider = mFeaturedCollectiveTabsToolbarControllerProvider;
    this.mCollectiveTutorialNotificationManagerProvider = mCollectiveTutorialNotificationManagerProvider;
  }

  /**
   * The static factory the component calls to get the injector. It only delegates to the
   * constructor, but it returns the MembersInjector interface, so callers depend on injectMembers
   * alone. All 88 arguments are positional, and Java checks only their types. Two arguments of the
   * same type, such as the pair of BanPopupController providers, can therefore be swapped without
   * any error.
   */
  public static MembersInjector<NewCollectiveFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<GalleryContentData> mContentDataProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<IContentIdsSendingManager> mContentIdsManagerProvider,
      Provider<NewSinglePlayerHolder> mSinglePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> mContentFilterProvider,
      Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> mContentProvider,
      Provider<GalleryItemsProvider> mItemsProvider, Provider<GalleryItemsData> mItemsDataProvider,
      Provider<KeyboardController> mKeyboardControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<NewOverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider,
      Provider<NativeAdLogger> mNativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<NewFrozenController> mFrozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<ContentRestoreChecker> mContentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<NewPagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopFragmentsController> mTopFragmentsControllerProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider,
      Provider<NewTutorialsHelper> mTutorialsHelperProvider,
      Provider<TilingGalleryController> mTilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> mGalleryUXStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> mFrequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> mGalleryBlockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> mGalleryLottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider,
      Provider<AdOnStartManager> mInterstitialOnStartManagerProvider,
      Provider<IntroViewController> mIntroViewControllerProvider,
      Provider<IntroManager> mIntroManagerProvider, Provider<Prefs> mPrefsProvider,
      Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> mGalleryBottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> mShowSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> mGalleryErrorControllerProvider,
      Provider<GalleryUIStateProvider> mGalleryUIStateProvider,
      Provider<SharingActionsViewModel> mSharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> mContentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> mNativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> mCommentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> mTopSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> mCommentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> mGalleryItemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> mGalleryRecyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> mGalleryPaginationManagerProvider,
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<GarlaVelAppFeaturesHelper> mGarlaVelAppFeaturesHelperProvider,
      Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mBanPopupControllerProvider2,
      Provider<CollectiveCounterProvider> mCollectiveCounterProvider,
      Provider<ICollectivePromoPopupController> mCollectivePromoPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<NewCollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider) {
    // Passes every argument straight through in declaration order; it does no wrapping, caching or
    // validation of its own.
    return new NewCollectiveFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, mContentDataProvider, mUnreadCountersManagerProvider, mAuthSessionManagerProvider, mContentIdsManagerProvider, mSinglePlayerHolderProvider, mGalleryAdapterItemsDelegateProvider, mContentFilterProvider, mNativeAdAnalyticsProvider, mContentProvider, mItemsProvider, mItemsDataProvider, mKeyboardControllerProvider, mShareControllerProvider, mOverlayControllerProvider, mViewModelFactoryProvider, mGalleryContentLoadDispatcherProvider, mMenuCacheRepositoryProvider, mGallerySnackViewerProvider, mNativeAdFactoryProvider, mRootNavigationControllerProvider, mGalleryPagerLimiterProvider, mExtraElementItemsGalleryManagerProvider, mNativeAdLoggerProvider, mStateOrmRepositoryProvider, mGalleryStateSaveIdProvider, mFrozenControllerProvider, mGalleryViewItemEventListenerProvider, mContentRestoreCheckerProvider, mPageTransformerProvider, mPagerScrollNotifierProvider, mPageTransformNotifierProvider, mTopFragmentsControllerProvider, mWatchdogNativeAdManagerProvider, mGalleryItemStateControllerProvider, mPagerComponentsHolderProvider, mCommentsEventsManagerProvider, mBannerAdProvider, mTutorialsHelperProvider, mTilingGalleryControllerProvider, mInAppInviteNotificationsControllerProvider, mGalleryUXStateControllerProvider, mGalleryUXStateSlidingPanelHelperProvider, mFrequencyStateDaoProvider, mGalleryBlockedUserControllerProvider, mGalleryTutorialOverlayControllerProvider, mGalleryLottieAnimationPresenterProvider, mExtendedSlidingPanelListenerProvider, mLastActionViewModelProvider, mCaptchaBroadcastReceiverProvider, mContentViewedPositionControllerProvider, mInterstitialOnStartManagerProvider, mIntroViewControllerProvider, mIntroManagerProvider, mPrefsProvider, mVerticalFeedCriterionProvider, mGalleryBottomPanelPresenterProvider, mShowSmilesByDefaultCriterionProvider, mGalleryErrorControllerProvider, mGalleryUIStateProvider, mSharingActionsViewModelProvider, mContentSharePopupViewControllerProvider, mNativeAdSharePopupViewControllerProvider, mCommentsSlidePanelPresenterProvider, mTopSlidePanelPresenterProvider, mCommentsFragmentControllerProvider, mGalleryItemDecoratorProvider, mGalleryRecyclerViewHapticManagerProvider, mGalleryPaginationManagerProvider, mPrefetchConfigProvider, mGarlaVelAppFeaturesHelperProvider, mGalleryVisibleItemsRangeProvider, mBanPopupControllerProvider, mGalleryAdapterItemNativeAdsPlacerProvider, mCounterManagerDelegateProvider, mMenuActionsDirectorProvider, mBanPopupControllerProvider2, mCollectiveCounterProvider, mCollectivePromoPopupControllerProvider, mFeaturedCollectiveTabsToolbarControllerProvider, mCollectiveTutorialNotificationManagerProvider);
  }

  /**
   * Resolves each provider once per call and writes the result into the fragment. Calling it again
   * on the same fragment repeats every get() and overwrites the fields, so unscoped dependencies
   * are replaced by new objects. The calls run strictly one after another. If one get() throws,
   * the fields handled before it stay set, and the later ones keep whatever values they had
   * before.
   */
  @Override
  public void injectMembers(NewCollectiveFragment instance) {
    // Inherited fields come first, starting with the two that ToolbarFragment_MembersInjector
    // writes. Each owning injector offers a public static method per field, so this class can
    // write those fields without extending the other injectors.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Then come the six MenuFragment_MembersInjector fields. Each get() runs as the argument of
    // its call, so each dependency is obtained just before its own field is written.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    // The Integer from mToolbarLayoutProvider goes to the fragment here, resolved like the object
    // dependencies around it.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, mFragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
    // Then come the 73 NewGalleryFragment_MembersInjector fields, in the same order as their
    // providers were declared. Any side effect a provider has when it creates its object happens
    // at this point in the sequence, after all Toolbar and Menu fields are set and before the
    // collective-specific fields.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, mContentDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, mUnreadCountersManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, mAuthSessionManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, mContentIdsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, mSinglePlayerHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, mGalleryAdapterItemsDelegateProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, mContentFilterProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, mNativeAdAnalyticsProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, mContentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, mItemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, mItemsDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, mKeyboardControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, mShareControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, mOverlayControllerProvider.get());
    // Only the factory object is injected. This method creates no view model from it.
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, mGalleryContentLoadDispatcherProvider.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, mGallerySnackViewerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(instance, mNativeAdFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, mRootNavigationControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, mGalleryPagerLimiterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, mExtraElementItemsGalleryManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(instance, mNativeAdLoggerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, mStateOrmRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, mGalleryStateSaveIdProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, mFrozenControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, mGalleryViewItemEventListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, mContentRestoreCheckerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, mPageTransformerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, mPagerScrollNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, mPageTransformNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, mTopFragmentsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, mWatchdogNativeAdManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, mGalleryItemStateControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, mPagerComponentsHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, mCommentsEventsManagerProvider.get());
    // The get() result is a BannerAdProvider object, passed on as a plain dependency. Compare the
    // call for the sliding-panel helper a few lines down, which passes a provider instead.
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, mBannerAdProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, mTutorialsHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMTilingGalleryController(instance, mTilingGalleryControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, mInAppInviteNotificationsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, mGalleryUXStateControllerProvider.get());
    // Passes the provider itself, not its get() result, so no helper is created here and the
    // fragment decides when, or whether, to request one. Because get() is not called, this is the
    // one place where a null provider would not throw during injection.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, mGalleryUXStateSlidingPanelHelperProvider);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, mFrequencyStateDaoProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, mGalleryBlockedUserControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, mGalleryTutorialOverlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, mGalleryLottieAnimationPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, mExtendedSlidingPanelListenerProvider.get());
    // The view model comes from the component binding through get(), the same way as the
    // controllers around it.
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, mLastActionViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, mCaptchaBroadcastReceiverProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, mContentViewedPositionControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, mInterstitialOnStartManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, mIntroViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, mIntroManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, mVerticalFeedCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, mGalleryBottomPanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, mShowSmilesByDefaultCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, mGalleryErrorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, mGalleryUIStateProvider.get());
    // The sharing view model also comes straight from its provider.
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, mSharingActionsViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, mContentSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, mNativeAdSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, mCommentsSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, mTopSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, mCommentsFragmentControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, mGalleryItemDecoratorProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, mGalleryRecyclerViewHapticManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, mGalleryPaginationManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, mPrefetchConfigProvider.get());
    NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(instance, mGarlaVelAppFeaturesHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, mGalleryVisibleItemsRangeProvider.get());
    // Writes the BanPopupController field owned by NewGalleryFragment_MembersInjector, using the
    // first of the two providers of that type.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, mBanPopupControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, mGalleryAdapterItemNativeAdsPlacerProvider.get());
    // Then come the three fields owned by NewMenuGalleryFragment_MembersInjector.
    NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, mCounterManagerDelegateProvider.get());
    NewMenuGalleryFragment_MembersInjector.injectMMenuActionsDirector(instance, mMenuActionsDirectorProvider.get());
    // Uses mBanPopupControllerProvider2, so this field gets its own get() call, separate from the
    // BanPopupController call above. With an unscoped binding, the two inherited fields hold
    // different objects. With a scoped binding, they hold the same one.
    NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, mBanPopupControllerProvider2.get());
    // Finally the fragment's own fields, written through the static methods below. They run only
    // after all the inherited inject calls above, so the four collective-specific dependencies are
    // the last ones resolved.
    injectMCollectiveCounterProvider(instance, mCollectiveCounterProvider.get());
    injectMCollectivePromoPopupController(instance, mCollectivePromoPopupControllerProvider.get());
    injectMFeaturedCollectiveTabsToolbarController(instance, mFeaturedCollectiveTabsToolbarControllerProvider.get());
    // The last write of the injection. When this returns, every provider has been consulted once,
    // except the sliding-panel helper, which was passed through.
    injectMCollectiveTutorialNotificationManager(instance, mCollectiveTutorialNotificationManagerProvider.get());
  }

  /**
   * Records the fully qualified name of the target field as metadata. The method is public and
   * static, so any injector that needs to write this field can call it directly, the same way this
   * class calls the NewGalleryFragment_MembersInjector methods.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mCollectiveCounterProvider")
  public static void injectMCollectiveCounterProvider(NewCollectiveFragment instance,
      CollectiveCounterProvider mCollectiveCounterProvider) {
    // A direct assignment, so the field must be visible from this package; a private field would
    // not compile here. The value is stored exactly as given, null included.
    instance.mCollectiveCounterProvider = mCollectiveCounterProvider;
  }

  /**
   * Same pattern as the counter provider method, for the promo popup controller field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mCollectivePromoPopupController")
  public static void injectMCollectivePromoPopupController(NewCollectiveFragment instance,
      ICollectivePromoPopupController mCollectivePromoPopupController) {
    // A plain write with no checks and no other side effect. Calling this outside injectMembers
    // replaces the controller the fragment holds.
    instance.mCollectivePromoPopupController = mCollectivePromoPopupController;
  }

  /**
   * The parameter is the interface IFeaturedCollectiveTabsToolbarController, so the component
   * binding decides which implementation lands in the field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(NewCollectiveFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    // Stores the controller without touching it. Nothing in this class calls it.
    instance.mFeaturedCollectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
  }

  /**
   * Writes the field that injectMembers fills last, so this manager is the final dependency
   * resolved for a fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mCollectiveTutorialNotificationManager")
  public static void injectMCollectiveTutorialNotificationManager(NewCollectiveFragment instance,
      NewCollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager) {
    // A plain assignment like the three above. Its value comes from
    // mCollectiveTutorialNotificationManagerProvider.get() when called from injectMembers.
    instance.mCollectiveTutorialNotificationManager = mCollectiveTutorialNotificationManager;
  }
}
