/*
 * Writes dependencies into the fields of a NewGalleryFragment that already exists, with one static
 * method per field, and each method stores its argument in one plain assignment. None of the
 * methods reads another field or keeps state of its own, so the result is the same whatever order
 * they run in. Each method touches only the field named in its InjectedFieldSignature annotation.
 * The fields are assigned directly from this class, so they must be visible inside the package
 * mobi.garlavel.gallery_new and cannot be private. Nothing is checked: a null argument leaves the
 * field null, and calling a setter again replaces the value it stored before.
 */
package mobi.garlavel.gallery_new;

import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;
import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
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
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * The static setters of NewGalleryFragment's injected fields, which the injectors of its subclasses
 * call in a fixed order.
 */
@DaggerGenerated
public final class NewGalleryFragment_MembersInjector {
  /**
   * The constructor is empty and private, and the class is final, so no instance or subclass of
   * this holder can exist. The class is used only through its static setters.
   */
  private NewGalleryFragment_MembersInjector() {
  }

  /**
   * The annotation string is the fully qualified name of the fragment field that this method
   * writes. If that field in NewGalleryFragment is renamed, this string and the assignment below
   * must change together, or they will no longer match.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentData")
  public static void injectMContentData(NewGalleryFragment instance, GalleryContentData mContentData) {
    // The instance must already be constructed, so this content data is not available inside
    // NewGalleryFragment's constructor. Only code that runs after this call can see it.
    instance.mContentData = mContentData;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mUnreadCountersManager")
  public static void injectMUnreadCountersManager(NewGalleryFragment instance, IUnreadsManager mUnreadCountersManager) {
    // The argument is stored exactly as given. A second call with a different manager replaces the
    // first one, and neither manager is told about the change.
    instance.mUnreadCountersManager = mUnreadCountersManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(NewGalleryFragment instance, AuthSessionManager mAuthSessionManager) {
    // In Java, assigning an object stores a reference, not a copy. Later changes to this session
    // manager object are therefore visible through the fragment's field.
    instance.mAuthSessionManager = mAuthSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentIdsManager")
  public static void injectMContentIdsManager(NewGalleryFragment instance, IContentIdsSendingManager mContentIdsManager) {
    // Nothing here calls into the sending manager, so storing it has no effect beyond the field
    // write.
    instance.mContentIdsManager = mContentIdsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mSinglePlayerHolder")
  public static void injectMSinglePlayerHolder(NewGalleryFragment instance, NewSinglePlayerHolder mSinglePlayerHolder) {
    // Writing this field does not start, stop or release any player. It only changes which holder
    // object the fragment points to.
    instance.mSinglePlayerHolder = mSinglePlayerHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryAdapterItemsDelegate")
  public static void injectMGalleryAdapterItemsDelegate(NewGalleryFragment instance, NewGalleryAdapterItemsDelegate mGalleryAdapterItemsDelegate) {
    // Until this runs, the field keeps its earlier value, which is null for a reference field with
    // no initializer.
    instance.mGalleryAdapterItemsDelegate = mGalleryAdapterItemsDelegate;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentFilter")
  public static void injectMContentFilter(NewGalleryFragment instance, ContentFilter<GarlaVel> mContentFilter) {
    // The parameter is typed ContentFilter<GarlaVel>, so a filter declared for any other element
    // type fails to compile against this method.
    instance.mContentFilter = mContentFilter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mNativeAdAnalytics")
  public static void injectMNativeAdAnalytics(NewGalleryFragment instance, NativeAdAnalytics mNativeAdAnalytics) {
    // The analytics object is only stored, and this method sends no event.
    instance.mNativeAdAnalytics = mNativeAdAnalytics;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentProvider")
  public static void injectMContentProvider(NewGalleryFragment instance, GalleryContentProvider mContentProvider) {
    // If instance is null, the assignment throws a NullPointerException. Apart from that, no
    // setter here can fail, since each does only a single field write.
    instance.mContentProvider = mContentProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mItemsProvider")
  public static void injectMItemsProvider(NewGalleryFragment instance, GalleryItemsProvider mItemsProvider) {
    // The items provider and the items data set by the next method are separate fields. Setting
    // one leaves the other untouched, so each needs its own call.
    instance.mItemsProvider = mItemsProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mItemsData")
  public static void injectMItemsData(NewGalleryFragment instance, GalleryItemsData mItemsData) {
    // No link to the items provider set just above is made here. The data object simply lands in
    // its own field.
    instance.mItemsData = mItemsData;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mKeyboardController")
  public static void injectMKeyboardController(NewGalleryFragment instance, KeyboardController mKeyboardController) {
    // Only the reference is kept, and no keyboard work happens during this assignment.
    instance.mKeyboardController = mKeyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mShareController")
  public static void injectMShareController(NewGalleryFragment instance, ShareController mShareController) {
    // The field is overwritten on every call, so the controller passed in the last call is the one
    // the fragment holds.
    instance.mShareController = mShareController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mOverlayController")
  public static void injectMOverlayController(NewGalleryFragment instance, NewOverlayController mOverlayController) {
    // NewOverlayController lives in the same package as the fragment, so it needs no import. The
    // same holds for the other parameter types whose names start with New and have no import line.
    instance.mOverlayController = mOverlayController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mViewModelFactory")
  public static void injectMViewModelFactory(NewGalleryFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    // This is the AndroidX ViewModelProvider.Factory that a ViewModelProvider uses to create view
    // models. The assignment only stores it and creates no view model.
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryContentLoadDispatcher")
  public static void injectMGalleryContentLoadDispatcher(NewGalleryFragment instance, NewGalleryContentLoadDispatcher mGalleryContentLoadDispatcher) {
    // Only the dispatcher reference is stored; no content load is dispatched while the field is
    // set.
    instance.mGalleryContentLoadDispatcher = mGalleryContentLoadDispatcher;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mMenuCacheRepository")
  public static void injectMMenuCacheRepository(NewGalleryFragment instance, MenuCacheRepository mMenuCacheRepository) {
    // No cache read or write happens here; the repository reference is simply stored.
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGallerySnackViewer")
  public static void injectMGallerySnackViewer(NewGalleryFragment instance, NewGallerySnackViewer mGallerySnackViewer) {
    // Like NewOverlayController, NewGallerySnackViewer comes from this package, and the method
    // does nothing more than store it.
    instance.mGallerySnackViewer = mGallerySnackViewer;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mNativeAdFactory")
  public static void injectMNativeAdFactory(NewGalleryFragment instance, NativeAdFactory mNativeAdFactory) {
    // The factory is stored but not used, so no native ad is built during this assignment.
    instance.mNativeAdFactory = mNativeAdFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mRootNavigationController")
  public static void injectMRootNavigationController(NewGalleryFragment instance, RootNavigationController mRootNavigationController) {
    // Only the navigation controller reference is assigned; no navigation takes place in this
    // method.
    instance.mRootNavigationController = mRootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryPagerLimiter")
  public static void injectMGalleryPagerLimiter(NewGalleryFragment instance, PagerLimiter mGalleryPagerLimiter) {
    // The limiter is stored as given. Any limits it applies take effect only when the fragment
    // uses the field.
    instance.mGalleryPagerLimiter = mGalleryPagerLimiter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mExtraElementItemsGalleryManager")
  public static void injectMExtraElementItemsGalleryManager(NewGalleryFragment instance, ExtraElementItemsManagerInterface mExtraElementItemsGalleryManager) {
    // The field's declared type is ExtraElementItemsManagerInterface, so any object whose type is
    // assignable to it can be passed here.
    instance.mExtraElementItemsGalleryManager = mExtraElementItemsGalleryManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mNativeAdLogger")
  public static void injectMNativeAdLogger(NewGalleryFragment instance, NativeAdLogger mNativeAdLogger) {
    // The logger is stored without being called, so nothing is logged by this setter.
    instance.mNativeAdLogger = mNativeAdLogger;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mStateOrmRepository")
  public static void injectMStateOrmRepository(NewGalleryFragment instance, GalleryStateOrmRepository mStateOrmRepository) {
    // No database access happens here; only the repository reference is written.
    instance.mStateOrmRepository = mStateOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryStateSaveIdProvider")
  public static void injectMGalleryStateSaveIdProvider(NewGalleryFragment instance, NewGalleryStateSaveIdProvider mGalleryStateSaveIdProvider) {
    // The save-id provider is held in its own field and is not read or combined with the state
    // repository above.
    instance.mGalleryStateSaveIdProvider = mGalleryStateSaveIdProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFrozenController")
  public static void injectMFrozenController(NewGalleryFragment instance, NewFrozenController mFrozenController) {
    // The frozen controller is assigned as given, replacing any earlier one.
    instance.mFrozenController = mFrozenController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryViewItemEventListener")
  public static void injectMGalleryViewItemEventListener(NewGalleryFragment instance, NewGalleryViewItemEventListener mGalleryViewItemEventListener) {
    // Storing the listener does not register it anywhere. Attaching it to views is left to
    // whatever code reads this field.
    instance.mGalleryViewItemEventListener = mGalleryViewItemEventListener;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentRestoreChecker")
  public static void injectMContentRestoreChecker(NewGalleryFragment instance, ContentRestoreChecker mContentRestoreChecker) {
    // The checker reference is stored and not consulted, so no restore check runs here.
    instance.mContentRestoreChecker = mContentRestoreChecker;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPageTransformer")
  public static void injectMPageTransformer(NewGalleryFragment instance, GalleryPageTransformer mPageTransformer) {
    // The page transformer is stored only; it is not attached to any pager by this method.
    instance.mPageTransformer = mPageTransformer;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPagerScrollNotifier")
  public static void injectMPagerScrollNotifier(NewGalleryFragment instance, NewPagerScrollNotifier mPagerScrollNotifier) {
    // The scroll notifier and the page transform notifier in the next method have distinct types
    // and distinct fields. Each field gets only the object passed to its own setter.
    instance.mPagerScrollNotifier = mPagerScrollNotifier;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPageTransformNotifier")
  public static void injectMPageTransformNotifier(NewGalleryFragment instance, PageTransformNotifier mPageTransformNotifier) {
    // Only the transform notifier reference is assigned; nothing is notified here.
    instance.mPageTransformNotifier = mPageTransformNotifier;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTopFragmentsController")
  public static void injectMTopFragmentsController(NewGalleryFragment instance, TopFragmentsController mTopFragmentsController) {
    // The controller for top fragments is stored, and no fragment transaction happens in this
    // method.
    instance.mTopFragmentsController = mTopFragmentsController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mWatchdogNativeAdManager")
  public static void injectMWatchdogNativeAdManager(NewGalleryFragment instance, WatchdogNativeAdManager mWatchdogNativeAdManager) {
    // Only the watchdog manager reference is assigned; no watchdog or ad work starts here.
    instance.mWatchdogNativeAdManager = mWatchdogNativeAdManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryItemStateController")
  public static void injectMGalleryItemStateController(NewGalleryFragment instance, GalleryItemStateController mGalleryItemStateController) {
    // The item state controller is stored as given, and no item state is read or changed.
    instance.mGalleryItemStateController = mGalleryItemStateController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPagerComponentsHolder")
  public static void injectMPagerComponentsHolder(NewGalleryFragment instance, PagerComponentsHolder mPagerComponentsHolder) {
    // Only the holder reference is written. Components inside it are neither created nor touched.
    instance.mPagerComponentsHolder = mPagerComponentsHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(NewGalleryFragment instance, CommentsEventsManager mCommentsEventsManager) {
    // The events manager is stored without subscribing the fragment to anything.
    instance.mCommentsEventsManager = mCommentsEventsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mBannerAdProvider")
  public static void injectMBannerAdProvider(NewGalleryFragment instance, BannerAdProvider mBannerAdProvider) {
    // The banner provider is assigned, and no banner is requested during injection.
    instance.mBannerAdProvider = mBannerAdProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTutorialsHelper")
  public static void injectMTutorialsHelper(NewGalleryFragment instance, NewTutorialsHelper mTutorialsHelper) {
    // NewTutorialsHelper is a same-package type, and its reference is just stored in
    // mTutorialsHelper.
    instance.mTutorialsHelper = mTutorialsHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTilingGalleryController")
  public static void injectMTilingGalleryController(NewGalleryFragment instance, TilingGalleryController mTilingGalleryController) {
    // The tiling controller is stored; this setter does no tiling or layout work.
    instance.mTilingGalleryController = mTilingGalleryController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mInAppInviteNotificationsController")
  public static void injectMInAppInviteNotificationsController(NewGalleryFragment instance, InAppInviteNotificationsController mInAppInviteNotificationsController) {
    // The notifications controller reference is written, and no notification is shown here.
    instance.mInAppInviteNotificationsController = mInAppInviteNotificationsController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUXStateController")
  public static void injectMGalleryUXStateController(NewGalleryFragment instance, GalleryUXStateController mGalleryUXStateController) {
    // Only the UX state controller reference is stored; no UX state changes here.
    instance.mGalleryUXStateController = mGalleryUXStateController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUXStateSlidingPanelHelperProvider")
  public static void injectMGalleryUXStateSlidingPanelHelperProvider(NewGalleryFragment instance, Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider) {
    // Unlike the other setters, this one stores a javax.inject Provider rather than the helper
    // itself. The fragment gets a helper only when it calls get() on the stored provider, which
    // can happen later and more than once.
    instance.mGalleryUXStateSlidingPanelHelperProvider = mGalleryUXStateSlidingPanelHelperProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFrequencyStateDao")
  public static void injectMFrequencyStateDao(NewGalleryFragment instance, FrequencyStateDao mFrequencyStateDao) {
    // The DAO is stored only, so no query runs while the field is set.
    instance.mFrequencyStateDao = mFrequencyStateDao;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryBlockedUserController")
  public static void injectMGalleryBlockedUserController(NewGalleryFragment instance, NewGalleryBlockedUserController mGalleryBlockedUserController) {
    // The blocked-user controller is assigned and left for the fragment to use later.
    instance.mGalleryBlockedUserController = mGalleryBlockedUserController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryTutorialOverlayController")
  public static void injectMGalleryTutorialOverlayController(NewGalleryFragment instance, GalleryTutorialOverlayController mGalleryTutorialOverlayController) {
    // The tutorial overlay controller has a field of its own, separate from mOverlayController.
    // Setting one does not affect the other.
    instance.mGalleryTutorialOverlayController = mGalleryTutorialOverlayController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryLottieAnimationPresenter")
  public static void injectMGalleryLottieAnimationPresenter(NewGalleryFragment instance, GalleryLottieAnimationPresenter mGalleryLottieAnimationPresenter) {
    // Only the reference is assigned here; no animation is started.
    instance.mGalleryLottieAnimationPresenter = mGalleryLottieAnimationPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mExtendedSlidingPanelListener")
  public static void injectMExtendedSlidingPanelListener(NewGalleryFragment instance, NewExtendedSlidingPanelListener mExtendedSlidingPanelListener) {
    // NewExtendedSlidingPanelListener is a same-package type. Storing it does not attach it to any
    // panel.
    instance.mExtendedSlidingPanelListener = mExtendedSlidingPanelListener;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mLastActionViewModel")
  public static void injectMLastActionViewModel(NewGalleryFragment instance, LastActionViewModel mLastActionViewModel) {
    // This view model is passed in as a ready object and is not built through the factory stored
    // by injectMViewModelFactory. This method does not consult that factory.
    instance.mLastActionViewModel = mLastActionViewModel;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCaptchaBroadcastReceiver")
  public static void injectMCaptchaBroadcastReceiver(NewGalleryFragment instance, CaptchaBroadcastReceiver mCaptchaBroadcastReceiver) {
    // Assigning the receiver does not register it for any broadcast; it is only kept in the field.
    instance.mCaptchaBroadcastReceiver = mCaptchaBroadcastReceiver;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentViewedPositionController")
  public static void injectMContentViewedPositionController(NewGalleryFragment instance, ContentViewedPositionController mContentViewedPositionController) {
    // The position controller is stored as given, and no position is recorded here.
    instance.mContentViewedPositionController = mContentViewedPositionController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mInterstitialOnStartManager")
  public static void injectMInterstitialOnStartManager(NewGalleryFragment instance, AdOnStartManager mInterstitialOnStartManager) {
    // The parameter type is AdOnStartManager, although the field is named
    // mInterstitialOnStartManager. The annotation string follows the field name, not the type.
    instance.mInterstitialOnStartManager = mInterstitialOnStartManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mIntroViewController")
  public static void injectMIntroViewController(NewGalleryFragment instance, IntroViewController mIntroViewController) {
    // The intro view controller and the intro manager in the next method are set separately.
    // Injecting one does not supply the other.
    instance.mIntroViewController = mIntroViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mIntroManager")
  public static void injectMIntroManager(NewGalleryFragment instance, IntroManager mIntroManager) {
    // Only the manager reference is written; no intro is shown by this setter.
    instance.mIntroManager = mIntroManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPrefs")
  public static void injectMPrefs(NewGalleryFragment instance, Prefs mPrefs) {
    // No preference is read or written here; the Prefs object is just stored.
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mVerticalFeedCriterion")
  public static void injectMVerticalFeedCriterion(NewGalleryFragment instance, VerticalFeedCriterion mVerticalFeedCriterion) {
    // The criterion is stored but not evaluated, so its outcome is unknown at injection time.
    instance.mVerticalFeedCriterion = mVerticalFeedCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryBottomPanelPresenter")
  public static void injectMGalleryBottomPanelPresenter(NewGalleryFragment instance, GalleryBottomPanelPresenter mGalleryBottomPanelPresenter) {
    // Only the bottom panel presenter reference is assigned; nothing is presented here.
    instance.mGalleryBottomPanelPresenter = mGalleryBottomPanelPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mShowSmilesByDefaultCriterion")
  public static void injectMShowSmilesByDefaultCriterion(NewGalleryFragment instance, ShowSmilesByDefaultCriterion mShowSmilesByDefaultCriterion) {
    // Like the vertical feed criterion, this object is only kept and not checked during this call.
    instance.mShowSmilesByDefaultCriterion = mShowSmilesByDefaultCriterion;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryErrorController")
  public static void injectMGalleryErrorController(NewGalleryFragment instance, GalleryErrorController mGalleryErrorController) {
    // The error controller is stored as given, and no error is shown here.
    instance.mGalleryErrorController = mGalleryErrorController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUIStateProvider")
  public static void injectMGalleryUIStateProvider(NewGalleryFragment instance, GalleryUIStateProvider mGalleryUIStateProvider) {
    // Storing the UI state provider does not read any UI state from it.
    instance.mGalleryUIStateProvider = mGalleryUIStateProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mSharingActionsViewModel")
  public static void injectMSharingActionsViewModel(NewGalleryFragment instance, SharingActionsViewModel mSharingActionsViewModel) {
    // As with LastActionViewModel, this view model comes straight from the injector and not from
    // the stored factory.
    instance.mSharingActionsViewModel = mSharingActionsViewModel;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentSharePopupViewController")
  public static void injectMContentSharePopupViewController(NewGalleryFragment instance, ContentSharePopupViewController mContentSharePopupViewController) {
    // The content share popup controller and the native ad share popup controller in the next
    // method occupy separate fields of different types.
    instance.mContentSharePopupViewController = mContentSharePopupViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mNativeAdSharePopupViewController")
  public static void injectMNativeAdSharePopupViewController(NewGalleryFragment instance, NativeAdSharePopupViewController mNativeAdSharePopupViewController) {
    // Only the native ad popup controller reference is assigned; no popup opens here.
    instance.mNativeAdSharePopupViewController = mNativeAdSharePopupViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsSlidePanelPresenter")
  public static void injectMCommentsSlidePanelPresenter(NewGalleryFragment instance, CommentsSlidePanelPresenter mCommentsSlidePanelPresenter) {
    // The comments panel presenter is stored, and no panel is opened or closed by this setter.
    instance.mCommentsSlidePanelPresenter = mCommentsSlidePanelPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTopSlidePanelPresenter")
  public static void injectMTopSlidePanelPresenter(NewGalleryFragment instance, TopSlidePanelPresenter mTopSlidePanelPresenter) {
    // Only the top panel presenter reference is written; the panel is left as it was.
    instance.mTopSlidePanelPresenter = mTopSlidePanelPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsFragmentController")
  public static void injectMCommentsFragmentController(NewGalleryFragment instance, CommentsFragmentController mCommentsFragmentController) {
    // The comments fragment controller is kept in its own field, separate from the comments panel
    // presenter above.
    instance.mCommentsFragmentController = mCommentsFragmentController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryItemDecorator")
  public static void injectMGalleryItemDecorator(NewGalleryFragment instance, GalleryItemDecorator mGalleryItemDecorator) {
    // The decorator is stored but not added to any RecyclerView by this method.
    instance.mGalleryItemDecorator = mGalleryItemDecorator;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryRecyclerViewHapticManager")
  public static void injectMGalleryRecyclerViewHapticManager(NewGalleryFragment instance, GalleryRecyclerViewHapticManager mGalleryRecyclerViewHapticManager) {
    // Only the haptic manager reference is assigned, so no haptic feedback occurs here.
    instance.mGalleryRecyclerViewHapticManager = mGalleryRecyclerViewHapticManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryPaginationManager")
  public static void injectMGalleryPaginationManager(NewGalleryFragment instance, GalleryPaginationManager mGalleryPaginationManager) {
    // The pagination manager is stored as given, and no page is requested.
    instance.mGalleryPaginationManager = mGalleryPaginationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPrefetchConfig")
  public static void injectMPrefetchConfig(NewGalleryFragment instance, PrefetchConfig mPrefetchConfig) {
    // The prefetch config reference is stored; no prefetch starts during injection.
    instance.mPrefetchConfig = mPrefetchConfig;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGarlaVelAppFeaturesHelper")
  public static void injectMGarlaVelAppFeaturesHelper(NewGalleryFragment instance, GarlaVelAppFeaturesHelper mGarlaVelAppFeaturesHelper) {
    // The features helper is assigned without any feature being queried.
    instance.mGarlaVelAppFeaturesHelper = mGarlaVelAppFeaturesHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryVisibleItemsRangeProvider")
  public static void injectMGalleryVisibleItemsRangeProvider(NewGalleryFragment instance, GalleryVisibleItemsRangeProvider mGalleryVisibleItemsRangeProvider) {
    // Only the range provider reference is written, and no visible range is computed here.
    instance.mGalleryVisibleItemsRangeProvider = mGalleryVisibleItemsRangeProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mBanPopupController")
  public static void injectMBanPopupController(NewGalleryFragment instance, BanPopupController mBanPopupController) {
    // The ban popup controller is stored, and no popup is shown.
    instance.mBanPopupController = mBanPopupController;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryAdapterItemNativeAdsPlacer")
  public static void injectMGalleryAdapterItemNativeAdsPlacer(NewGalleryFragment instance, NativeAdsPlacer<GalleryAdapterItem> mGalleryAdapterItemNativeAdsPlacer) {
    // The parameter is typed NativeAdsPlacer<GalleryAdapterItem>, so only a placer declared for
    // gallery adapter items compiles here. This is the last of the setters.
    instance.mGalleryAdapterItemNativeAdsPlacer = mGalleryAdapterItemNativeAdsPlacer;
  }
}
