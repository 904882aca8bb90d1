/*
 * Fills the dependency fields of a NewFeaturedFragment that already exists, instead of
 * constructing it. The factory method and the constructor only store the provider list; nothing is
 * resolved until injectMembers runs. That method takes one value from each provider in a fixed
 * order and passes it to a static setter. The setters belong first to ToolbarFragment, then
 * MenuFragment, then NewGalleryFragment, then NewMenuGalleryFragment, and last to this class's own
 * setters. The only required call order is to build the injector once, then call injectMembers on
 * each fragment instance before that instance reads any of these fields.
 */
package mobi.garlavel.gallery_new;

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
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.SendFlagIsNewCriterion;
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
import mobi.garlavel.gallery.ml.state.ClientStateParamsProvider;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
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
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Holds 97 providers, one per injected field, and no other state. Because the fields are final and
 * set only in the constructor, one injector can be reused across many fragment instances. Every
 * injectMembers call asks each provider afresh. Whether two fragments end up sharing an object
 * therefore depends on how each binding is scoped, not on this class.
 */
@DaggerGenerated
public final class NewFeaturedFragment_MembersInjector implements MembersInjector<NewFeaturedFragment> {
  /**
   * This provider and the next one feed the ToolbarFragment setters. Those are the first fields
   * written by injectMembers, so the fields declared highest in the hierarchy are filled before
   * any field below them.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  /**
   * This provider and the next five feed the MenuFragment setters, which run second in
   * injectMembers, after the two ToolbarFragment fields and before any NewGalleryFragment field.
   */
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  /**
   * A boxed Integer binding. injectMembers unboxes it with intValue() before handing it on. If
   * this provider returns null, injection stops there with a NullPointerException, leaving every
   * field after it unset.
   */
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  /**
   * From here down to the native ads placer provider, every field feeds a NewGalleryFragment
   * setter. That block is the largest in injectMembers and runs third, between the MenuFragment
   * fields and the NewMenuGalleryFragment fields.
   */
  private final Provider<GalleryContentData> mContentDataProvider;

  private final Provider<IUnreadsManager> mUnreadCountersManagerProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  private final Provider<IContentIdsSendingManager> mContentIdsManagerProvider;

  private final Provider<NewSinglePlayerHolder> mSinglePlayerHolderProvider;

  private final Provider<NewGalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider;

  /**
   * The type argument is part of the binding key. Only a binding for ContentFilter of GarlaVel
   * satisfies this provider, and a ContentFilter bound with a different type argument would not be
   * used here.
   */
  private final Provider<ContentFilter<GarlaVel>> mContentFilterProvider;

  private final Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider;

  private final Provider<GalleryContentProvider> mContentProviderProvider;

  private final Provider<GalleryItemsProvider> mItemsProviderProvider;

  private final Provider<GalleryItemsData> mItemsDataProvider;

  private final Provider<KeyboardController> mKeyboardControllerProvider;

  private final Provider<ShareController> mShareControllerProvider;

  private final Provider<NewOverlayController> mOverlayControllerProvider;

  /**
   * Supplies the ViewModel factory object itself. No ViewModel is created in this class from it,
   * so any ViewModel the fragment builds through this factory is made later, inside the fragment.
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

  private final Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProviderProvider;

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

  private final Provider<BannerAdProvider> mBannerAdProviderProvider;

  private final Provider<NewTutorialsHelper> mTutorialsHelperProvider;

  private final Provider<TilingGalleryController> mTilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> mGalleryUXStateControllerProvider;

  /**
   * Unlike every other field here, this provider is never resolved by injectMembers. It is handed
   * over as a Provider, so the fragment decides when, and how often, to ask for a
   * NewGalleryUXStateSlidingPanelHelper, and no instance exists at injection time.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> mFrequencyStateDaoProvider;

  private final Provider<NewGalleryBlockedUserController> mGalleryBlockedUserControllerProvider;

  private final Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider;

  private final Provider<GalleryLottieAnimationPresenter> mGalleryLottieAnimationPresenterProvider;

  private final Provider<NewExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider;

  /**
   * This ViewModel type, and SharingActionsViewModel further down, are taken directly from their
   * Dagger providers during injection. They are not obtained through the ViewModelProvider factory
   * stored above.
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

  private final Provider<GalleryUIStateProvider> mGalleryUIStateProviderProvider;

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

  private final Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProviderProvider;

  private final Provider<BanPopupController> mBanPopupControllerProvider;

  /**
   * Keyed by NativeAdsPlacer parameterized with GalleryAdapterItem. A placer bound for any other
   * item type does not satisfy this provider. This is the last provider in the NewGalleryFragment
   * block.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider;

  /**
   * This provider and the next two feed the NewMenuGalleryFragment setters. They run fourth, after
   * every NewGalleryFragment field and before this class's own fields.
   */
  private final Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider;

  private final Provider<MenuActionsDirector> mMenuActionsDirectorProvider;

  /**
   * Has the same type as mBanPopupControllerProvider but goes to a different setter. That one
   * writes the NewGalleryFragment field; this one writes the NewMenuGalleryFragment field. Each
   * provider is asked separately, so the two fields hold the same object only if the bindings make
   * them so.
   */
  private final Provider<BanPopupController> mMenuBanPopupControllerProvider;

  /**
   * From here to the end of the list, the providers feed this class's own static setters declared
   * below. Those fields are written last, after every inherited-injector field.
   */
  private final Provider<GalleryViewProvider> galleryViewProviderProvider;

  private final Provider<IUnreadProgressBarViewController> mUnreadProgressBarViewControllerProvider;

  private final Provider<IUnreadContentCounterViewController> mUnreadCounterViewControllerProvider;

  private final Provider<IUnreadsTapticController> mUnreadsTapticControllerProvider;

  private final Provider<IUnreadsTutorialController> mUnreadsTutorialControllerProvider;

  private final Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider;

  private final Provider<UserDataRepository> mUserDataRepositoryProvider;

  private final Provider<ClientStateParamsProvider> mClientStateParamsProviderProvider;

  private final Provider<GalleryDialogsController> mGalleryDialogsControllerProvider;

  private final Provider<InAppReviewController> mInAppReviewControllerProvider;

  private final Provider<CommentShowController> mCommentShowControllerProvider;

  /**
   * A boxed Boolean binding, unboxed with booleanValue() in injectMembers. A null result throws a
   * NullPointerException at that point. Because this is the second-to-last injection, nearly every
   * other field is already set when that happens.
   */
  private final Provider<Boolean> mUnreadFeaturedCriterionProvider;

  private final Provider<SendFlagIsNewCriterion> mSendFlagIsNewCriterionProvider;

  /**
   * Stores the providers and nothing else. No get() is called here, so building the injector
   * creates no dependency objects and cannot fail because of one. Every dependency is created, or
   * fetched from its scope, only during injectMembers.
   */
  public NewFeaturedFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider,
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
      Provider<GalleryContentProvider> mContentProviderProvider,
      Provider<GalleryItemsProvider> mItemsProviderProvider,
      Provider<GalleryItemsData> mItemsDataProvider,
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
      Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProviderProvider,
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
      Provider<BannerAdProvider> mBannerAdProviderProvider,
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
      Provider<GalleryUIStateProvider> mGalleryUIStateProviderProvider,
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
      Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProviderProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mMenuBanPopupControllerProvider,
      Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<IUnreadProgressBarViewController> mUnreadProgressBarViewControllerProvider,
      Provider<IUnreadContentCounterViewController> mUnreadCounterViewControllerProvider,
      Provider<IUnreadsTapticController> mUnreadsTapticControllerProvider,
      Provider<IUnreadsTutorialController> mUnreadsTutorialControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<UserDataRepository> mUserDataRepositoryProvider,
      Provider<ClientStateParamsProvider> mClientStateParamsProviderProvider,
      Provider<GalleryDialogsController> mGalleryDialogsControllerProvider,
      Provider<InAppReviewController> mInAppReviewControllerProvider,
      Provider<CommentShowController> mCommentShowControllerProvider,
      Provider<Boolean> mUnreadFeaturedCriterionProvider,
      Provider<SendFlagIsNewCriterion> mSendFlagIsNewCriterionProvider) {
    // Plain one-to-one assignments in declaration order. Parameters and fields share names, so a
    // reordering mistake in the parameter list would compile silently whenever two adjacent
    // providers have the same type. An example is the two BanPopupController providers.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProviderProvider = mFragmentAppearedProviderProvider;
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
    this.mContentProviderProvider = mContentProviderProvider;
    this.mItemsProviderProvider = mItemsProviderProvider;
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
    this.mGalleryStateSaveIdProviderProvider = mGalleryStateSaveIdProviderProvider;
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
    this.mBannerAdProviderProvider = mBannerAdProviderProvider;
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
    this.mGalleryUIStateProviderProvider = mGalleryUIStateProviderProvider;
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
    this.mGalleryVisibleItemsRangeProviderProvider = mGalleryVisibleItemsRangeProviderProvider;
    this.mBanPopupControllerProvider = mBanPopupControllerProvider;
    this.mGalleryAdapterItemNativeAdsPlacerProvider = mGalleryAdapterItemNativeAdsPlacerProvider;
    this.mCounterManagerDelegateProvider = mCounterManagerDelegateProvider;
    this.mMenuActionsDirectorProvider = mMenuActionsDirectorProvider;
    this.mMenuBanPopupControllerProvider = mMenuBanPopupControllerProvider;
    this.galleryViewProviderProvider = galleryViewProviderProvider;
    this.mUnreadProgressBarViewControllerProvider = mUnreadProgressBarViewControllerProvider;
    this.mUnreadCounterViewControllerProvider = mUnreadCounterViewControllerProvider;
    this.mUnreadsTapticControllerProvider = mUnreadsTapticControllerProvider;
    this.mUnreadsTutorialControllerProvider = mUnreadsTutorialControllerProvider;
    this.mFeaturedCollectiveTabsToolbarControllerProvider = mFeaturedCollectiveTabsToolbarControllerProvider;
    this.mUserDataRepositoryProvider = mUserDataRepositoryProvider;
    this.mClientStateParamsProviderProvider = mClientStateParamsProviderProvider;
    this.mGalleryDialogsControllerProvider = mGalleryDialogsControllerProvider;
    this.mInAppReviewControllerProvider = mInAppReviewControllerProvider;
    this.mCommentShowControllerProvider = mCommentShowControllerProvider;
    this.mUnreadFeaturedCriterionProvider = mUnreadFeaturedCriterionProvider;
    this.mSendFlagIsNewCriterionProvider = mSendFlagIsNewCriterionProvider;
  }

  /**
   * Static factory with exactly the same parameter list as the constructor. It returns the
   * injector as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<NewFeaturedFragment> create(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProviderProvider,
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
      Provider<GalleryContentProvider> mContentProviderProvider,
      Provider<GalleryItemsProvider> mItemsProviderProvider,
      Provider<GalleryItemsData> mItemsDataProvider,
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
      Provider<NewGalleryStateSaveIdProvider> mGalleryStateSaveIdProviderProvider,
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
      Provider<BannerAdProvider> mBannerAdProviderProvider,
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
      Provider<GalleryUIStateProvider> mGalleryUIStateProviderProvider,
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
      Provider<GalleryVisibleItemsRangeProvider> mGalleryVisibleItemsRangeProviderProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> mGalleryAdapterItemNativeAdsPlacerProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mMenuBanPopupControllerProvider,
      Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<IUnreadProgressBarViewController> mUnreadProgressBarViewControllerProvider,
      Provider<IUnreadContentCounterViewController> mUnreadCounterViewControllerProvider,
      Provider<IUnreadsTapticController> mUnreadsTapticControllerProvider,
      Provider<IUnreadsTutorialController> mUnreadsTutorialControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<UserDataRepository> mUserDataRepositoryProvider,
      Provider<ClientStateParamsProvider> mClientStateParamsProviderProvider,
      Provider<GalleryDialogsController> mGalleryDialogsControllerProvider,
      Provider<InAppReviewController> mInAppReviewControllerProvider,
      Provider<CommentShowController> mCommentShowControllerProvider,
      Provider<Boolean> mUnreadFeaturedCriterionProvider,
      Provider<SendFlagIsNewCriterion> mSendFlagIsNewCriterionProvider) {
    // Forwards every argument in the same position it arrived in. Java checks only types here, so
    // parameters of equal type, such as the two BanPopupController providers, must stay in
    // matching order by hand.
    return new NewFeaturedFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProviderProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, mContentDataProvider, mUnreadCountersManagerProvider, mAuthSessionManagerProvider, mContentIdsManagerProvider, mSinglePlayerHolderProvider, mGalleryAdapterItemsDelegateProvider, mContentFilterProvider, mNativeAdAnalyticsProvider, mContentProviderProvider, mItemsProviderProvider, mItemsDataProvider, mKeyboardControllerProvider, mShareControllerProvider, mOverlayControllerProvider, mViewModelFactoryProvider, mGalleryContentLoadDispatcherProvider, mMenuCacheRepositoryProvider, mGallerySnackViewerProvider, mNativeAdFactoryProvider, mRootNavigationControllerProvider, mGalleryPagerLimiterProvider, mExtraElementItemsGalleryManagerProvider, mNativeAdLoggerProvider, mStateOrmRepositoryProvider, mGalleryStateSaveIdProviderProvider, mFrozenControllerProvider, mGalleryViewItemEventListenerProvider, mContentRestoreCheckerProvider, mPageTransformerProvider, mPagerScrollNotifierProvider, mPageTransformNotifierProvider, mTopFragmentsControllerProvider, mWatchdogNativeAdManagerProvider, mGalleryItemStateControllerProvider, mPagerComponentsHolderProvider, mCommentsEventsManagerProvider, mBannerAdProviderProvider, mTutorialsHelperProvider, mTilingGalleryControllerProvider, mInAppInviteNotificationsControllerProvider, mGalleryUXStateControllerProvider, mGalleryUXStateSlidingPanelHelperProvider, mFrequencyStateDaoProvider, mGalleryBlockedUserControllerProvider, mGalleryTutorialOverlayControllerProvider, mGalleryLottieAnimationPresenterProvider, mExtendedSlidingPanelListenerProvider, mLastActionViewModelProvider, mCaptchaBroadcastReceiverProvider, mContentViewedPositionControllerProvider, mInterstitialOnStartManagerProvider, mIntroViewControllerProvider, mIntroManagerProvider, mPrefsProvider, mVerticalFeedCriterionProvider, mGalleryBottomPanelPresenterProvider, mShowSmilesByDefaultCriterionProvider, mGalleryErrorControllerProvider, mGalleryUIStateProviderProvider, mSharingActionsViewModelProvider, mContentSharePopupViewControllerProvider, mNativeAdSharePopupViewControllerProvider, mCommentsSlidePanelPresenterProvider, mTopSlidePanelPresenterProvider, mCommentsFragmentControllerProvider, mGalleryItemDecoratorProvider, mGalleryRecyclerViewHapticManagerProvider, mGalleryPaginationManagerProvider, mPrefetchConfigProvider, mGarlaVelAppFeaturesHelperProvider, mGalleryVisibleItemsRangeProviderProvider, mBanPopupControllerProvider, mGalleryAdapterItemNativeAdsPlacerProvider, mCounterManagerDelegateProvider, mMenuActionsDirectorProvider, mMenuBanPopupControllerProvider, galleryViewProviderProvider, mUnreadProgressBarViewControllerProvider, mUnreadCounterViewControllerProvider, mUnreadsTapticControllerProvider, mUnreadsTutorialControllerProvider, mFeaturedCollectiveTabsToolbarControllerProvider, mUserDataRepositoryProvider, mClientStateParamsProviderProvider, mGalleryDialogsControllerProvider, mInAppReviewControllerProvider, mCommentShowControllerProvider, mUnreadFeaturedCriterionProvider, mSendFlagIsNewCriterionProvider);
  }

  /**
   * For each of the 97 fields, calls get() on the matching provider and immediately passes the
   * result to that field's setter. Values are therefore created one by one, in listed order,
   * rather than all up front. If any get() or setter throws, the fields before it are already
   * written, and the ones after it keep their previous values.
   */
  @Override // dagger.MembersInjector
  public void injectMembers(NewFeaturedFragment newFeaturedFragment) {
    // Starts with the setters owned by ToolbarFragment_MembersInjector. This shows that this
    // fragment type is accepted wherever a ToolbarFragment is expected, so inherited fields are
    // filled by the injector of the class that declares them.
    ToolbarFragment_MembersInjector.injectToolbarController(newFeaturedFragment, this.toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(newFeaturedFragment, this.mFragmentViewStatesHolderProvider.get());
    // Next come the MenuFragment setters. Each call still resolves its own provider in place, so a
    // slow or failing MenuFragment dependency delays or halts everything below it.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(newFeaturedFragment, this.mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(newFeaturedFragment, this.mPopupQueuePresenterProvider.get());
    // intValue() converts the bound Integer to the primitive the MenuFragment setter takes. A null
    // binding would throw here, before the fragment-appeared provider is resolved.
    MenuFragment_MembersInjector.injectMToolbarLayout(newFeaturedFragment, this.mToolbarLayoutProvider.get().intValue());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(newFeaturedFragment, this.mFragmentAppearedProviderProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(newFeaturedFragment, this.mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(newFeaturedFragment, this.mDoubleBackPressedControllerProvider.get());
    // Begins the NewGalleryFragment block. Every field in it is resolved and written in sequence,
    // down to the native ads placer. No value in this block depends on an earlier one inside this
    // method, because each comes straight from its own provider.
    NewGalleryFragment_MembersInjector.injectMContentData(newFeaturedFragment, this.mContentDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(newFeaturedFragment, this.mUnreadCountersManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(newFeaturedFragment, this.mAuthSessionManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(newFeaturedFragment, this.mContentIdsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(newFeaturedFragment, this.mSinglePlayerHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(newFeaturedFragment, this.mGalleryAdapterItemsDelegateProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(newFeaturedFragment, this.mContentFilterProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdAnalytics(newFeaturedFragment, this.mNativeAdAnalyticsProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(newFeaturedFragment, this.mContentProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(newFeaturedFragment, this.mItemsProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(newFeaturedFragment, this.mItemsDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(newFeaturedFragment, this.mKeyboardControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMShareController(newFeaturedFragment, this.mShareControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(newFeaturedFragment, this.mOverlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(newFeaturedFragment, this.mViewModelFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(newFeaturedFragment, this.mGalleryContentLoadDispatcherProvider.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(newFeaturedFragment, this.mMenuCacheRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(newFeaturedFragment, this.mGallerySnackViewerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdFactory(newFeaturedFragment, this.mNativeAdFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(newFeaturedFragment, this.mRootNavigationControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(newFeaturedFragment, this.mGalleryPagerLimiterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(newFeaturedFragment, this.mExtraElementItemsGalleryManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdLogger(newFeaturedFragment, this.mNativeAdLoggerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(newFeaturedFragment, this.mStateOrmRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(newFeaturedFragment, this.mGalleryStateSaveIdProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(newFeaturedFragment, this.mFrozenControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(newFeaturedFragment, this.mGalleryViewItemEventListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(newFeaturedFragment, this.mContentRestoreCheckerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(newFeaturedFragment, this.mPageTransformerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(newFeaturedFragment, this.mPagerScrollNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(newFeaturedFragment, this.mPageTransformNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(newFeaturedFragment, this.mTopFragmentsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(newFeaturedFragment, this.mWatchdogNativeAdManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(newFeaturedFragment, this.mGalleryItemStateControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(newFeaturedFragment, this.mPagerComponentsHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(newFeaturedFragment, this.mCommentsEventsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(newFeaturedFragment, this.mBannerAdProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(newFeaturedFragment, this.mTutorialsHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMTilingGalleryController(newFeaturedFragment, this.mTilingGalleryControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(newFeaturedFragment, this.mInAppInviteNotificationsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(newFeaturedFragment, this.mGalleryUXStateControllerProvider.get());
    // The provider object is passed, not provider.get(). The fragment receives a factory it can
    // call later, possibly more than once. No NewGalleryUXStateSlidingPanelHelper is created
    // during injection, so its creation cost and any failure move to the fragment's first use of
    // it.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(newFeaturedFragment, this.mGalleryUXStateSlidingPanelHelperProvider);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(newFeaturedFragment, this.mFrequencyStateDaoProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(newFeaturedFragment, this.mGalleryBlockedUserControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(newFeaturedFragment, this.mGalleryTutorialOverlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(newFeaturedFragment, this.mGalleryLottieAnimationPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(newFeaturedFragment, this.mExtendedSlidingPanelListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(newFeaturedFragment, this.mLastActionViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(newFeaturedFragment, this.mCaptchaBroadcastReceiverProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(newFeaturedFragment, this.mContentViewedPositionControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialOnStartManager(newFeaturedFragment, this.mInterstitialOnStartManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(newFeaturedFragment, this.mIntroViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(newFeaturedFragment, this.mIntroManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefs(newFeaturedFragment, this.mPrefsProvider.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(newFeaturedFragment, this.mVerticalFeedCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(newFeaturedFragment, this.mGalleryBottomPanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(newFeaturedFragment, this.mShowSmilesByDefaultCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(newFeaturedFragment, this.mGalleryErrorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(newFeaturedFragment, this.mGalleryUIStateProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(newFeaturedFragment, this.mSharingActionsViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(newFeaturedFragment, this.mContentSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(newFeaturedFragment, this.mNativeAdSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(newFeaturedFragment, this.mCommentsSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(newFeaturedFragment, this.mTopSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(newFeaturedFragment, this.mCommentsFragmentControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(newFeaturedFragment, this.mGalleryItemDecoratorProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(newFeaturedFragment, this.mGalleryRecyclerViewHapticManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(newFeaturedFragment, this.mGalleryPaginationManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(newFeaturedFragment, this.mPrefetchConfigProvider.get());
    NewGalleryFragment_MembersInjector.injectMGarlaVelAppFeaturesHelper(newFeaturedFragment, this.mGarlaVelAppFeaturesHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(newFeaturedFragment, this.mGalleryVisibleItemsRangeProviderProvider.get());
    // Writes the NewGalleryFragment copy of the ban popup controller, from
    // mBanPopupControllerProvider. A second controller of the same type is written a few lines
    // below through a different provider and a different injector.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(newFeaturedFragment, this.mBanPopupControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(newFeaturedFragment, this.mGalleryAdapterItemNativeAdsPlacerProvider.get());
    // The NewMenuGalleryFragment setters come after the whole NewGalleryFragment block. This keeps
    // the order of running from the most general declaring class to the most specific one.
    NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(newFeaturedFragment, this.mCounterManagerDelegateProvider.get());
    NewMenuGalleryFragment_MembersInjector.injectMMenuActionsDirector(newFeaturedFragment, this.mMenuActionsDirectorProvider.get());
    // Writes the NewMenuGalleryFragment ban popup controller from its own provider. Whether this
    // object is the same one written by the NewGalleryFragment setter above depends only on the
    // bindings behind the two providers.
    NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(newFeaturedFragment, this.mMenuBanPopupControllerProvider.get());
    // From here on, the setters are this class's own static methods. Being last, they run only
    // after every inherited field is populated. On a null fragment these setters throw a
    // NullPointerException at the field write.
    injectGalleryViewProvider(newFeaturedFragment, this.galleryViewProviderProvider.get());
    injectMUnreadProgressBarViewController(newFeaturedFragment, this.mUnreadProgressBarViewControllerProvider.get());
    injectMUnreadCounterViewController(newFeaturedFragment, this.mUnreadCounterViewControllerProvider.get());
    injectMUnreadsTapticController(newFeaturedFragment, this.mUnreadsTapticControllerProvider.get());
    injectMUnreadsTutorialController(newFeaturedFragment, this.mUnreadsTutorialControllerProvider.get());
    injectMFeaturedCollectiveTabsToolbarController(newFeaturedFragment, this.mFeaturedCollectiveTabsToolbarControllerProvider.get());
    injectMUserDataRepository(newFeaturedFragment, this.mUserDataRepositoryProvider.get());
    injectMClientStateParamsProvider(newFeaturedFragment, this.mClientStateParamsProviderProvider.get());
    injectMGalleryDialogsController(newFeaturedFragment, this.mGalleryDialogsControllerProvider.get());
    injectMInAppReviewController(newFeaturedFragment, this.mInAppReviewControllerProvider.get());
    injectMCommentShowController(newFeaturedFragment, this.mCommentShowControllerProvider.get());
    // booleanValue() unboxes the named boolean binding for the primitive setter. The provider is
    // the one the module binds under the qualifier shown on injectMUnreadFeaturedCriterion.
    injectMUnreadFeaturedCriterion(newFeaturedFragment, this.mUnreadFeaturedCriterionProvider.get().booleanValue());
    // This is the final injection. Once it returns, all 97 fields have been written, and the
    // fragment can read any of them.
    injectMSendFlagIsNewCriterion(newFeaturedFragment, this.mSendFlagIsNewCriterionProvider.get());
  }

  /**
   * Writes the field named in the annotation directly. That field must therefore be at least
   * package-visible to this class, which lives in the same package. Being public and static, this
   * method needs no injector instance, just as injectMembers calls the ToolbarFragment setters.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.galleryViewProvider")
  public static void injectGalleryViewProvider(NewFeaturedFragment newFeaturedFragment, GalleryViewProvider galleryViewProvider) {
    // Plain field write with no null check. A null GalleryViewProvider is stored as is, and a null
    // fragment throws a NullPointerException.
    newFeaturedFragment.galleryViewProvider = galleryViewProvider;
  }

  /**
   * Stores the unread progress bar controller in the fragment's field of the interface type, so
   * the fragment only sees the IUnreadProgressBarViewController methods of whatever implementation
   * the binding supplies.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUnreadProgressBarViewController")
  public static void injectMUnreadProgressBarViewController(NewFeaturedFragment newFeaturedFragment, IUnreadProgressBarViewController controller) {
    newFeaturedFragment.mUnreadProgressBarViewController = controller;
  }

  /**
   * Stores the unread counter controller. The parameter and field use the
   * IUnreadContentCounterViewController interface, so changing the bound implementation requires
   * no change in this class.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUnreadCounterViewController")
  public static void injectMUnreadCounterViewController(NewFeaturedFragment newFeaturedFragment, IUnreadContentCounterViewController controller) {
    newFeaturedFragment.mUnreadCounterViewController = controller;
  }

  /**
   * Same direct-assignment pattern as the other own setters. This one writes the taptic controller
   * interface into the fragment. Calling it again replaces the earlier value, because the method
   * keeps no record of prior calls.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUnreadsTapticController")
  public static void injectMUnreadsTapticController(NewFeaturedFragment newFeaturedFragment, IUnreadsTapticController controller) {
    newFeaturedFragment.mUnreadsTapticController = controller;
  }

  /**
   * Assigns the unreads tutorial controller. The annotation string must name the same field the
   * body writes; the two are separate text, so renaming the field means updating both.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUnreadsTutorialController")
  public static void injectMUnreadsTutorialController(NewFeaturedFragment newFeaturedFragment, IUnreadsTutorialController controller) {
    newFeaturedFragment.mUnreadsTutorialController = controller;
  }

  /**
   * Assigns the collective tabs toolbar controller by interface type. Like every setter here, it
   * only stores the reference and does not call the controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(NewFeaturedFragment newFeaturedFragment, IFeaturedCollectiveTabsToolbarController controller) {
    newFeaturedFragment.mFeaturedCollectiveTabsToolbarController = controller;
  }

  /**
   * Stores the user data repository reference in the fragment. The method calls nothing on it, so
   * the repository does no work during injection beyond whatever its provider did to create it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUserDataRepository")
  public static void injectMUserDataRepository(NewFeaturedFragment newFeaturedFragment, UserDataRepository repository) {
    newFeaturedFragment.mUserDataRepository = repository;
  }

  /**
   * Writes the client state parameters provider. This is a dependency object assigned once, not a
   * javax.inject Provider, so the fragment gets a single instance rather than a factory.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mClientStateParamsProvider")
  public static void injectMClientStateParamsProvider(NewFeaturedFragment newFeaturedFragment, ClientStateParamsProvider provider) {
    newFeaturedFragment.mClientStateParamsProvider = provider;
  }

  /**
   * Writes the gallery dialogs controller into the fragment. It is called from injectMembers after
   * the repository and the client state provider, though nothing here makes the write order matter
   * to the values.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mGalleryDialogsController")
  public static void injectMGalleryDialogsController(NewFeaturedFragment newFeaturedFragment, GalleryDialogsController controller) {
    newFeaturedFragment.mGalleryDialogsController = controller;
  }

  /**
   * Stores the in-app review controller. Any code that calls this setter directly can swap the
   * controller on an already injected fragment, for example in a test, since the method only
   * assigns.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mInAppReviewController")
  public static void injectMInAppReviewController(NewFeaturedFragment newFeaturedFragment, InAppReviewController controller) {
    newFeaturedFragment.mInAppReviewController = controller;
  }

  /**
   * Stores the comment show controller. It is the third-to-last field written in injectMembers,
   * after the in-app review controller and before the two criterion fields.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mCommentShowController")
  public static void injectMCommentShowController(NewFeaturedFragment newFeaturedFragment, CommentShowController controller) {
    newFeaturedFragment.mCommentShowController = controller;
  }

  /**
   * The Named qualifier ties this primitive to the boolean bound under that exact name, so any
   * other boolean binding in the graph is never used for this field. If the qualifier string
   * changes, it must change in the binding module as well.
   */
  @Named("unreadFeaturedCriterion")
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mUnreadFeaturedCriterion")
  public static void injectMUnreadFeaturedCriterion(NewFeaturedFragment newFeaturedFragment, boolean unreadFeaturedCriterion) {
    // Assigns a primitive, so this field can never hold null. The unboxing that could fail happens
    // in the caller, injectMembers, not here.
    newFeaturedFragment.mUnreadFeaturedCriterion = unreadFeaturedCriterion;
  }

  /**
   * Last of the own setters. It assigns the SendFlagIsNewCriterion instance as is, and, like the
   * others, keeps no state of its own beyond what it writes into the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewFeaturedFragment.mSendFlagIsNewCriterion")
  public static void injectMSendFlagIsNewCriterion(NewFeaturedFragment newFeaturedFragment, SendFlagIsNewCriterion criterion) {
    newFeaturedFragment.mSendFlagIsNewCriterion = criterion;
  }
}
