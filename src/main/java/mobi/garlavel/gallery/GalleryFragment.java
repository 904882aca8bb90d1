/*
 * Hosts a horizontal pager of feed pages (content items, native ads and report pages) with a
 * bottom bar of smile, unsmile, comments and share buttons, a top sliding panel holding a summary
 * or ad report fragment, and a bottom sliding panel holding the comments fragment. Feed pages
 * arrive through the requester a subclass supplies, pass through onFeedUpdated, the content filter
 * and the feed cache, and become adapter items. The pager scroll notifier reports central page
 * changes, which drive onPageSelected and onPageChanged; those refresh the bar, the panels, ads
 * and banner visibility. onPause saves the pager's items, limits and position to a repository
 * keyed by a save id, and setupGallery reads them back when the view is rebuilt. onViewCreated
 * builds ads, pager, panels and gallery in that order, and onDestroyView takes them down and nulls
 * the helpers.
 */
package mobi.garlavel.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.NativeAdLoadedListener;
import co.milavia.bricks.ads.NativeAdManagerBase;
import co.milavia.bricks.ads.NativeAdMeta;
import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.utils.CollectionsUtils;
import co.milavia.bricks.extras.utils.PermissionUtils;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.mopub.nativeads.CustomEventNative;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.ads.BannerAdHost;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.CommentsEventsListener;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.CommentsFragment;
import mobi.garlavel.comments.NewCommentsChangeListener;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment;
import mobi.garlavel.comments.paginglibrary.abtest.PagingLibrary3Criterion;
import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.common.viewmodel.AbuseAction;
import mobi.garlavel.common.viewmodel.GifUploadingAction;
import mobi.garlavel.common.viewmodel.LastAction;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.common.viewmodel.None;
import mobi.garlavel.common.viewmodel.SmileAction;
import mobi.garlavel.common.viewmodel.UnSmileAction;
import mobi.garlavel.common.viewmodel.VideoUploadingAction;
import mobi.garlavel.data.orm.ResourceResult;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.ContentCache;
import mobi.garlavel.gallery.fragment.GarlaVelLoaderFragment;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.callbacks.AbuseContentCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.DeleteContentCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.DeleteRepostCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.PinCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.RepostCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.SmileCallback;
import mobi.garlavel.gallery.callbacks.UnpinCallbackGarlaVel;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.DeleteDialogFragment;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.nativead.GalleryAdsReplacer;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.gallery.state.data.GalleryPositionLimits;
import mobi.garlavel.gallery.state.data.GalleryState;
import mobi.garlavel.gallery.state.data.PositionCache;
import mobi.garlavel.gallery.summary.MemeSummaryFragment;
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
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.content.Num;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.studio.publish.PublishGifService;
import mobi.garlavel.studio.publish.PublishVideoService;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

import ru.terrakok.cicerone.result.ResultListener;

/**
 * The constructor calls createRequester before any subclass field initializer has run, so an
 * implementation must not rely on its own instance fields. The fragment also serves as comment
 * content provider, banner host and view model container for the pages it shows.
 */
public abstract class GalleryFragment extends MenuFragment implements CommentContentProvider, BannerAdHost, ViewModelContainer<GalleryViewModel> {
    /**
     * Lets setupCommentsPanel find the comments fragment that survived a recreation and reuse it
     * instead of adding a second one into the same layout.
     */
    public static final String COMMENTS_FRAGMENT_TAG = "COMMENTS_FRAGMENT_TAG";
    public static final int GALLERY_FEED_LIMIT = 30;

    public static final String INTENT_DATA_TRACKING_CATEGORY = "INTENT_DATA_TRACKING_CATEGORY";
    public static final String INTENT_DATA_TRACKING_VALUE = "INTENT_DATA_TRACKING_VALUE";

    public static final String ARGS_INITIAL_POSITION = "ARGS_INITIAL_POSITION";
    /**
     * Read in onCreate: when true, loadState takes the saved gallery state from the repository
     * even though no instance state bundle was passed.
     */
    public static final String ARG_RESTORE_FROM_CACHE = "ARG_RESTORE_FROM_CACHE";

    /**
     * Each listener below is kept as a single field instance so that exactly that object can later
     * be unregistered from the notifier, helper or controller it was given to.
     */
    private final OverlayController.OverlayListener overlayListener = new OverlayEventListener();

    /**
     * Registered in setupPager to handle only the first central page change; it then registers
     * centralPageListener and removes itself.
     */
    private final PagerScrollListener pageChangeListener = new PageChangeScrollListener();
    /**
     * Handles every central page change and scroll state change after the first one.
     */
    private final PagerScrollListener centralPageListener = new CentralPageScrollListener();
    private final PageTransformListener pageTransformListener = new PageTransformHandler();
    /**
     * Registered in setupPager; on the first central page change it installs the panel state
     * listeners and removes itself, so panel events caused by restoring do not reach them.
     */
    private final PagerScrollListener panelResetListener = new PanelResetScrollListener();
    private final SlidePanelHelper.SlidePanelStateListener bottomPanelStateListener = new BottomPanelStateListener();
    private final SlidePanelHelper.SlidePanelStateListener topPanelStateListener = new TopPanelStateListener();
    private final DataSetObserver adapterObserver = new AdapterDataObserver();
    private final View.OnClickListener buttonClickListener = new ButtonClickListener();
    private final NewCommentsChangeListener commentsChangeListener = new CommentsChangeHandler();
    private final ResultListener resultListener = new ActionResultListener();
    private final AugmentedGestureListener gestureListener = new GalleryGestureHandler();
    /**
     * Forwards every call to nativeAdManager, which only exists between setupNativeAds and
     * onDestroyView.
     */
    private final GalleryNativeAdProvider nativeAdProvider = new GalleryNativeAdProvider();


    /**
     * The bound views exist only between onCreateView and the unbind in onDestroyView; code that
     * runs outside that span must not touch them.
     */
    @BindView(R.id.contentCoordinator) protected CoordinatorLayout mContentCoordinator;
    @BindView(R.id.bottomSlide) protected SlidingUpPanelLayout mBottomSlidingLayout;
    @BindView(R.id.galleryLoader) protected DelayedProgressBar mGalleryLoader;

    @BindView(R.id.topPanel) protected ScrollableParentLayout mTopPanelLayout;
    @BindView(R.id.topSlide) protected SlidingUpPanelLayout mTopSlidingLayout;

    @BindView(R.id.bottomPanel) protected ViewGroup mBottomPanelLayout;
    @BindView(R.id.bottomPanelBackground) protected View mBottomPanel;

    @BindView(R.id.btnSmile) protected View smileBtn;
    @BindView(R.id.tvSmiles) protected TextView mSmileCounter;
    @BindView(R.id.ivSmile) protected ImageView mSmileImage;

    @BindView(R.id.btnUnsmile) protected View mUnsmileBtn;
    @BindView(R.id.ivUnsmile) protected ImageView mUnsmileImage;

    @BindView(R.id.btnActivity) protected View mActivityBtn;
    @BindView(R.id.ivActivity) protected ImageView mActivityImage;

    @BindView(R.id.btnComments) protected View mCommentsBtn;
    @BindView(R.id.tvComments) protected TextView mCommentsCounter;
    @BindView(R.id.ivComments) protected ImageView mCommentsImage;
    @BindView(R.id.fragmentCommentsLayout) protected ScrollableParentLayout mCommentsLayout;

    @BindView(R.id.overlay_animation_view) LottieAnimationView mOverlayAnimationView;
    @BindView(R.id.overlay_animation_subtitle) TextView mOverlayAnimationSubtitleText;
    @BindView(R.id.tvShare) protected TextView mTextViewShareText;

    @BindView(R.id.dim) protected View dim;

    /**
     * Resolves adapter items and item holders by pager position and tells which item is current;
     * most position lookups in this class go through it.
     */
    @Inject public AdapterItemDelegate mAdapterItemsDelegate;

    /**
     * Both ints take the platform's long animation duration: the first times the bottom bar fades,
     * the second is the delay before openComments(true) shows the keyboard.
     */
    @BindInt(android.R.integer.config_longAnimTime) protected int mLongAnimationTime;
    @BindInt(android.R.integer.config_longAnimTime) protected int mCommentsKeyboardDelay;

    @Inject protected IUnreadsManager unreadsManager;
    @Inject GalleryLottieAnimatorHolder lottieAnimatorHolder;
    @Inject protected OverlayController overlayController;
    @Inject BoostController boostController;

    @Inject GalleryUXStateController uxStateController;
    @Inject Provider<GalleryUXStateSlidingPanelHelper> uxSlidingPanelHelperProvider;
    @Inject FrozenController frozenController;
    @Inject GarlaVelAppFeaturesHelper featuresHelper;

    @Inject protected IContentIdsSendingManager contentIdsSendingManager;
    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject ShareController shareController;
    @Inject CaptchaBroadcastReceiver captchaReceiver;
    @Inject LastActionViewModel lastActionViewModel;
    @Inject SaveContentViewModel saveContentViewModel;
    @Inject ContentFilter<GarlaVel> contentFilter;
    @Inject Prefs prefs;
    @Inject SnackHelper snackHelper;
    @Inject GalleryViewItemEventListener itemEventListener;
    @Inject UserSmiledManager userSmiledManager;
    @Inject GalleryItemsProvider itemsProvider;
    @Inject GalleryItemsData itemsData;
    @Inject KeyboardController keyboardController;
    @Inject BanPopupController banPopupController;
    @Inject SharePopupViewController sharePopupController;
    @Inject AdOnStartManager interstitialManager;
    @Inject InAppInviteNotificationsController inAppInviteController;
    @Inject ExtraElementItemsManagerInterface extraElementsManager;
    @Inject BannerAdReportController bannerAdReportController;
    @Inject RootNavigationController rootNavigationController;
    @Inject PagerLimiter pagerLimiter;

    @Inject IntroViewController introViewController;
    @Inject IntroManager introManager;

    @Inject ProfileUpdateHelper profileUpdateHelper;
    @Inject protected AuthSessionManager authSessionManager;
    @Inject VerticalFeedCriterion verticalFeedCriterion;
    @Inject GalleryVerticalSwipesCriterion verticalSwipesCriterion;
    @Inject protected AnonSmilesCriterion anonSmilesCriterion;
    @Inject RecommendedFeedCriterion recommendedFeedCriterion;
    @Inject PagingLibrary3Criterion pagingLibraryCriterion;

    @Inject protected PagerScrollNotifier pagerScrollNotifier;
    @Inject PageTransformNotifier pageTransformNotifier;
    @Inject NativeAdReportWatcher nativeAdReportWatcher;
    @Inject WatchdogNativeAdManager watchdogNativeAdManager;
    @Inject BannerAdProvider bannerAdProvider;
    @Inject GalleryContentLoadDispatcher contentLoadDispatcher;
    @Inject GalleryContentProvider contentProvider;
    @Inject protected GalleryContentData contentData;
    @Inject CommentsEventsManager commentsEventsManager;

    /**
     * These nullable fields are filled by the setup steps of onViewCreated; onDestroyView sets
     * several of them back to null, so calls that come after it meet null values.
     */
    @Nullable protected SlidePanelHelper topPanelHelper;
    @Nullable protected SlidePanelHelper bottomPanelHelper;
    @Nullable protected GalleyPagerScrollController pagerScrollController;
    @Nullable protected GalleryPagerController pagerController;
    /**
     * Created once in the constructor and asked for feed pages with a direction: 0 for a fresh
     * load, 1 for the next page, -1 for the previous one.
     */
    private GalleryRequester<?, GalleryFragment> requester;
    @Nullable private MemeSummaryFragment memeSummaryFragment;
    @Nullable private NativeAdReportFragment nativeAdReportFragment;
    @Nullable private NativeAdManagerBase nativeAdManager;
    @Nullable protected CommentsFragment commentsFragment;
    @Nullable protected GalleryAdapter galleryAdapter;
    @Nullable protected ReportController reportController;
    @Nullable private Unbinder unbinder;
    @Nullable private BannerAdHost.OnHostStateUpdateListener hostStateListener;

    @Inject TutorialsHelper tutorialsHelper;

    @Inject MenuCacheRepository menuCacheRepository;
    @Inject GallerySnackViewer snackViewer;
    @Inject TopSlidingPanelFragmentsController topPanelFragmentsController;
    @Inject TrackingValueProvider trackingValueProvider;
    private boolean feedbackSent;
    /**
     * Visibility listeners added by pages; addVisibilityListener refuses duplicates.
     */
    private final List<GalleryListeners.VisibilityListener> visibilityListeners = new ArrayList<>();
    @Inject ContentViewedPositionController viewedPositionController;
    @Inject ContentViewedTimeController viewedTimeController;
    @Inject ExtendedSlidingPanelListener extendedSlidingPanelListener;
    @Inject GalleryItemStateController itemStateController;
    /**
     * Created with the fragment and kept across view recreations; pages get it through
     * getContentCache.
     */
    private final ContentCache contentCache = new ContentCache();
    @Inject InnerAnalytic innerAnalytic;
    @Inject PrefetchConfig prefetchConfig;
    @Inject NativeAdFactory nativeAdFactory;
    @Inject NativeAdAnalytics nativeAdAnalytics;
    @Inject NativeAdLogger nativeAdLogger;
    @Inject PagerComponentsHolder pagerComponentsHolder;
    @Inject GalleryPageTransformer pageTransformer;
    @Inject GalleryStateOrmRepository stateRepository;
    @Inject GalleryStateSaveIdProvider stateSaveIdProvider;
    @Inject FrequencyStateDao frequencyStateDao;
    @Inject ContentRestoreChecker restoreChecker;
    @Inject SinglePlayerHolder singlePlayerHolder;
    @Inject SharingButtonController sharingButtonController;
    @Inject TilingGalleryController tilingController;
    @Inject GalleryTutorialOverlayController tutorialOverlayController;
    @Inject SmileResourcesProvider smileResourcesProvider;
    @Inject GalleryAdapterItemsDelegate galleryAdapterItemsDelegate;
    @Inject GalleryScrollableChildViewHelper scrollableChildHelper;
    @Inject GalleryAdsReplacer adsReplacer;
    @Inject GalleryBlockedUserController blockedUserController;
    @Inject GalleryTagListener tagListener;

    /**
     * Saved into the instance state bundle under "state.gallery.state" and read back in
     * onViewStateRestored.
     */
    protected GalleryUIState uiState;

    /**
     * Uptime of the last accepted bottom bar click; ButtonClickListener ignores clicks that come
     * within 250 ms of it.
     */
    private long lastClickTime;
    /**
     * Built in onCreate through createFeedCache, so it outlives the view; onDestroyView only
     * clears its contents.
     */
    private FeedCache feedCache;
    /**
     * Set when a sent animation is requested before the animator holder has an animator;
     * sendPendingAnimation plays it once the view is built.
     */
    private boolean pendingSentAnimation;
    /**
     * True when a chat list or chat screen fragment shares the parent fragment manager, as checked
     * in onCreate.
     */
    private boolean feedOpenWithoutBottomBar;
    /**
     * Decides where loadState looks for saved state and whether frequency state is wiped;
     * saveGalleryState sets it to true so a later view rebuild restores from the repository.
     */
    private boolean restoringFromCache;
    /**
     * Starts true; setBannerHostVisible changes it and tells the host listener only when the value
     * actually flips.
     */
    private boolean bannerAdHostVisible = true;

    private final CommentsEventsListener2 commentsEventsListener = new CommentsEventsListener2();
    /**
     * Reapplies the frozen state whenever the gallery UX state controller reports a change.
     */
    private final GalleryUXStateController.OnGalleryStateChangedListener uxStateListener = this::updateFrozenState;
    /**
     * Hides the bottom panel background once its fade-out finishes, so the faded view stops taking
     * space and touches.
     */
    private final Animator.AnimatorListener fadeOutListener = new BottomPanelHideListener();

    /**
     * Animators started by animateAlpha and fadeOutView; cancelAnimations stops and forgets all of
     * them before new ones start and on view destroy.
     */
    private final List<ViewPropertyAnimator> runningAnimators = new ArrayList<>();

    protected final OverlayVisibilityCallback overlayVisibilityCallback = new PanelVisibilityCallback();

    /**
     * Added in onResume and removed in onPause, so keyboard changes only affect banners while the
     * fragment is resumed.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = this::onKeyboardStateChanged;

    @Override
    protected void inject(Object activityComponent) {
        // Delegates injection of every @Inject field to GalleryInjector with the activity
        // component.
        GalleryInjector.inject(activityComponent, this);
    }

    /**
     * Called from the constructor, so the requester exists before onCreate; see the class comment
     * about subclass fields.
     */
    protected abstract GalleryRequester<?, GalleryFragment> createRequester();

    /**
     * Default off; when a subclass returns true the unsmile button is shown, triple tap unsmiles,
     * and the smile counter hides its number until the user has rated.
     */
    public boolean unsmileAvailable() {
        return false;
    }

    /**
     * Default category for feeds that do not override it; it feeds the content's feed source in
     * smile, abuse and republish requests.
     */
    @Deprecated
    protected String getTrackingCategory() {
        return "feed_unknown";
    }

    /** Whether the content fills the screen (it is zoomed, the panels are away). */
    public boolean isFullscreen() {
        return overlayController.isZoomed();
    }

    /**
     * A listener already in the list is not added again, so repeated calls from one page notify it
     * only once.
     */
    public void addVisibilityListener(GalleryListeners.VisibilityListener listener) {
        if (!visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener);
        }
    }

    public void removeVisibilityListener(GalleryListeners.VisibilityListener listener) {
        // Removing a listener that is not present changes nothing.
        visibilityListeners.remove(listener);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Iterates over a copy so a listener may add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (GalleryListeners.VisibilityListener listener : new ArrayList<>(visibilityListeners)) {
            listener.onVisibilityChanged(visible);
        }
    }

    /** A page of the feed sent the user's feedback (the older meanwhile feedback page). */
    public void setFeedbackSent(boolean sent) {
        feedbackSent = sent;
    }

    /** The activity that shows the pager, which takes its pages' activity results. */
    public androidx.fragment.app.FragmentActivity getHostActivity() {
        // requireActivity throws an IllegalStateException when the fragment is not attached to an
        // activity.
        return requireActivity();
    }

    /** The feed's source for the requests of its pages (a subscription's source). */
    public String getTrackingSource() {
        // Returns the same value as the tracking category, so subclasses change both by overriding
        // getTrackingCategory.
        return getTrackingCategory();
    }

    @Deprecated
    protected String getFromParam() {
        // Default "from" value sent with smile, unsmile, abuse and republish requests and with
        // content saving.
        return "from_param_unknown";
    }

    protected String getFeedTaskTag() {
        return "TASK_REQUEST_FEED";
    }

    /**
     * Empty hook; buildItems calls it with the freshly built list and direction, and the same list
     * goes to the adapter, so items a subclass adds or removes here change the pages shown.
     */
    protected void onFeedItemsLoaded(GarlaVelFeed feed, List<GalleryAdapterItem> items, int type) {
    }

    /**
     * Empty hook called by buildNextItems for pages appended after or before the current ones;
     * edits to the list reach the adapter the same way.
     */
    protected void onFeedItemsAppended(GarlaVelFeed feed, List<GalleryAdapterItem> items) {
    }

    @Deprecated
    @Nullable
    protected String getTrackingValue() {
        return null;
    }

    /**
     * Called at the end of setupGallery with the restored state, or with null when nothing valid
     * was restored.
     */
    protected void onStateRestored(@Nullable GalleryState galleryState) {
    }

    /**
     * Default false; it is passed to the share sheet to tell whether deleting one's own content is
     * offered.
     */
    public boolean canDeleteOwnContent() {
        return false;
    }

    /**
     * Called after the server confirms a republish or the removal of one, with the server's
     * counter.
     */
    protected void onRepublishUpdated(GarlaVel funny, RepublishedCounter counter) {
    }

    public GalleryFragment() {
        requester = createRequester();
    }

    protected void setupPager() {
        // The pager controller comes first because the scroll controller and the adapter are both
        // built around it.
        pagerController = pagerComponentsHolder.createPagerController(getView());
        pagerScrollController = pagerComponentsHolder.createScrollController(pagerController);
        // The offscreen page limit from the prefetch config also sets the window of neighbour
        // pages that fitUI and applyOverlay update.
        pagerController.setOffscreenPageLimit(prefetchConfig.getLoadInMemory());
        pagerScrollNotifier.registerListener(pageChangeListener);
        pagerScrollNotifier.registerListener(panelResetListener);
        pageTransformNotifier.registerListener(pageTransformListener);
        // The limiter is initialised before the adapter exists; restoreLimits and applyState later
        // restore or reset it.
        pagerLimiter.init();
        galleryAdapter = pagerComponentsHolder.createAdapter(pagerController);
        // The adapter doubles as the report controller, so report pages are items in the same
        // adapter.
        reportController = galleryAdapter;
        pagerController.setAdapter(galleryAdapter);
        // Attaches the adapter to the items delegate so that adapter item lookups resolve against
        // it.
        galleryAdapterItemsDelegate.attachAdapter(galleryAdapter);
    }

    /**
     * Needs pagerController, because the top panel passes its scrolls to the pager's view, so it
     * runs after setupPager.
     */
    private void setupTopPanel() {
        // direction 1 is the top panel
        topPanelHelper = new SlidePanelHelper(
                mTopSlidingLayout,
                dim,
                pagerScrollNotifier,
                pageTransformNotifier,
                1,
                verticalSwipesCriterion.isVerticalSwipesDisabled()
        );
        topPanelHelper.attach();
        mTopPanelLayout.setScrollReceiver(pagerController.getView());
        // The fragments controller must be attached before the summary and ad report fragments can
        // be fetched from it.
        topPanelFragmentsController.attach();
        memeSummaryFragment = topPanelFragmentsController.getContentSummaryFragment();
        memeSummaryFragment.setTagListener(tagListener);
        // The summary starts hidden; TopPanelStateListener switches its visible hint as the panel
        // opens and closes.
        memeSummaryFragment.setUserVisibleHint(false);
        nativeAdReportFragment = topPanelFragmentsController.getNativeAdReportFragment();
        // Chooses the top panel fragment for the current page type; updateCurrentContentUi repeats
        // this on each page change once the adapter holds items.
        topPanelFragmentsController.updateTopPanelFragment(getCurrentType());
    }

    /**
     * Runs after setupPager for the same reason as setupTopPanel: the comments layout needs the
     * pager's view.
     */
    private void setupCommentsPanel() {
        // direction 2 is the bottom panel
        bottomPanelHelper = new SlidePanelHelper(
                mBottomSlidingLayout,
                dim,
                pagerScrollNotifier,
                pageTransformNotifier,
                2,
                verticalSwipesCriterion.isVerticalSwipesDisabled()
        );
        bottomPanelHelper.attach();
        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child fragment manager still holds the old comments fragment, found
        // by tag and reused below.
        if (fragmentManager.findFragmentByTag(COMMENTS_FRAGMENT_TAG) == null) {
            CommonFeedAdapterComponent fragmentComment;
            // The criterion picks which of the two comments implementations is created; both are
            // kept in the same field through the CommentsFragment type.
            if (pagingLibraryCriterion.isPagingLibraryInCommentsEnabled()) {
                PagingLibraryCommentsFragment fragment = new PagingLibraryCommentsFragment();
                fragmentComment = fragment;
                commentsFragment = fragment;
            } else {
                NewCommentsFragment fragment = new NewCommentsFragment();
                fragmentComment = fragment;
                commentsFragment = fragment;
            }
            // commitNowAllowingStateLoss adds the fragment synchronously, so it is attached before
            // the listeners below are set, and it does not throw if instance state was already
            // saved.
            fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragmentCommentsLayout, fragmentComment, COMMENTS_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        } else {
            commentsFragment = (CommentsFragment) fragmentManager.findFragmentByTag(COMMENTS_FRAGMENT_TAG);
        }
        // Comments stay hidden to the user until BottomPanelStateListener sees the bottom panel
        // open.
        commentsFragment.setUserVisibleHint(false);
        commentsFragment.addCommentsChangeListener(commentsChangeListener);
        commentsFragment.setTrackingFeedParamProvider(trackingValueProvider);
        // Scrolls inside the comments layout are handed to the pager's view, as with the top
        // panel.
        mCommentsLayout.setScrollReceiver(pagerController.getView());
    }

    /**
     * Must run before setupGallery, since restoreGalleryState calls stackPlace on the manager when
     * the saved position was an ad.
     */
    private void setupNativeAds() {
        nativeAdManager = nativeAdFactory.instanceNativeManager(this, true);
        nativeAdManager.attach(nativeAdAnalytics, GalleryUtils.getGalleryNameForNativeAd(this));
        // The manager follows the activity's lifecycle rather than the fragment's.
        nativeAdManager.setLifecycle(getLifecycleActivity().getLifecycle());
        nativeAdManager.setLoadedListener(new NativeAdLoadedHandler());
        // Both watchers are added as event listeners here and removed in onDestroyView before the
        // manager is detached.
        nativeAdManager.addEventsListener(watchdogNativeAdManager);
        nativeAdManager.addEventsListener(nativeAdReportWatcher);
        nativeAdLogger.attach(nativeAdManager);
    }

    /**
     * Order matters: restoreLimits pads the restored items before applyState hands them to the
     * adapter, and restoreGalleryState needs the central position that restoreCentralPosition
     * sets.
     */
    private void setupGallery() {
        contentData.attach(getFeedCache());
        GalleryState state = loadState();
        restoreLimits(state);
        applyState(state);
        restoreCentralPosition(state);
        restoreGalleryState(state);
        // With no restored state both panels start collapsed.
        if (state == null) {
            topPanelHelper.collapsePanel();
            bottomPanelHelper.collapsePanel();
        }
        galleryAdapter.attach();
        // The observer is registered after the restore steps, so adapter changes made while
        // restoring do not reach updateStreamSize through it.
        galleryAdapter.registerDataSetObserver(adapterObserver);
        onStateRestored(state);
    }

    private void setupSlidingLayouts() {
        mTopSlidingLayout.setScrollableViewHelper(scrollableChildHelper);
        // Tapping the dimmed area around an expanded panel collapses that panel.
        mTopSlidingLayout.setFadeOnClickListener(this::onTopFadeClick);

        mBottomSlidingLayout.setScrollableViewHelper(scrollableChildHelper);
        mBottomSlidingLayout.setFadeOnClickListener(this::onBottomFadeClick);
    }

    private List<GarlaVel> filterUpdates(List<GarlaVel> content) {
        // The filter gets the new content together with the list already cached, so it can judge
        // the update against what the feed already shows.
        return contentFilter.filterFeedUpdate(content, getFeedCache().getList());
    }

    private void unsetSlidingListeners() {
        mTopSlidingLayout.setScrollableViewHelper(null);
        mTopSlidingLayout.setFadeOnClickListener(null);
        mBottomSlidingLayout.setScrollableViewHelper(null);
        mBottomSlidingLayout.setFadeOnClickListener(null);
    }

    private void onTopFadeClick(View view) {
        if (topPanelHelper.isExpanded()) {
            collapseTopPanel();
        }
    }

    private void unsetPanelListeners() {
        mTopPanelLayout.setScrollReceiver(null);
        memeSummaryFragment.setTagListener(null);
    }

    private void unsetCommentsListeners() {
        mCommentsLayout.setScrollReceiver(null);
        commentsFragment.removeCommentsChangeListener(commentsChangeListener);
    }

    private void onBottomFadeClick(View view) {
        if (bottomPanelHelper.isExpanded()) {
            collapseBottomPanel();
        }
    }

    /**
     * Returns true when write storage permission is granted; otherwise it starts
     * PermissionActivity with request code 1 and returns false, and handleActivityResult case 1
     * saves the prepared content once the user grants it.
     */
    private boolean checkStoragePermission() {
        if (!PermissionUtils.isCompatWriteToStoragePermissionGranted(requireContext())) {
            Intent intent = new Intent(getContext(), PermissionActivity.class);
            intent.putExtra("intent.permission", PermissionUtils.getCompatStoragePermission());
            startActivityForResult(intent, 1);
            return false;
        }
        return true;
    }

    /**
     * Looks in one of two places: the repository when restoring from cache, otherwise a one-shot
     * feed cache left in the menu cache repository. Returns null when neither yields a usable
     * state or when the consistency check fails.
     */
    @Nullable
    private GalleryState loadState() {
        GalleryState state = null;
        if (restoringFromCache) {
            // getResult on the repository fetch runs on the calling thread, here the main thread
            // during onViewCreated.
            state = fetchSavedState().getResult();
        } else if (menuCacheRepository.getFeedCache() != null) {
            // The menu cache stores one position, used both as the pager position and as the
            // position without ads.
            int position = menuCacheRepository.getFeedCache().getPosition();
            GarlaVelFeed feed = menuCacheRepository.getFeedCache().getFeed();
            // A missing or empty feed gives no state, so the gallery starts empty and loads a
            // fresh feed.
            if (feed == null || feed.getList().size() == 0) {
                state = null;
            } else {
                PositionCache cache = new PositionCache();
                cache.setCurrentPosition(position);
                cache.setCurrentPositionNoAd(position);
                state = new GalleryState(null, cache, feed);
            }
            // The menu cache is cleared after it is read, so it restores a gallery only once.
            menuCacheRepository.clearCache();
        }
        if (state != null) {
            if (state.getFeed() != null) {
                getFeedCache().update(state.getFeed());
                if (state.getItems() == null) {
                    // States without adapter items get them built from the feed with direction 0,
                    // which also runs the onFeedItemsLoaded hook.
                    state.setItems(buildItems(state.getFeed(), 0));
                }
            }
            if (!restoreChecker.checkFeedConsistency(state)) {
                // When the check fails the caller gets null, and applyState(null) then clears the
                // feed cache filled just above.
                return null;
            }
        }
        return state;
    }

    /**
     * Restores the pager limiter, then inserts one null placeholder per trimmed leading item: with
     * a left data border of 2, three nulls go in front and the first saved item lands at index 3,
     * matching the positions saveGalleryState cut away.
     */
    private void restoreLimits(@Nullable GalleryState state) {
        if (state != null) {
            pagerLimiter.restoreState(state.getPositionCache().getPositionLimits());
            if (state.getItems() != null) {
                int leftBorder = pagerLimiter.getGalleryPositionLimits().getLeftDataBorder();
                if (leftBorder >= 0) {
                    for (int i = 0; i <= leftBorder; i++) {
                        state.getItems().add(0, null);
                    }
                }
            }
        } else {
            // With nothing restored, the limiter starts from its reset state.
            pagerLimiter.reset();
        }
    }

    /**
     * The position without ads becomes the central position; a fresh gallery starts at 0.
     */
    private void restoreCentralPosition(@Nullable GalleryState state) {
        final int position;
        if (state != null) {
            position = state.getPositionCache().getCurrentPositionNoAd();
        } else {
            position = 0;
        }
        contentData.setGalleryCentralPosition(position);
    }

    private void restoreGalleryState(@Nullable GalleryState state) {
        // Runs even without a saved state, so the limiter's pager state is restored on every view
        // build.
        pagerLimiter.restorePagerState();
        if (state != null) {
            // Any ad the adapter and limiter kept from before is dropped, so only the ad recorded
            // in the saved state comes back.
            galleryAdapter.clearSavedAd();
            pagerLimiter.trimSavedAd();
            pagerLimiter.resetTrimmedAd();
            // If the user left the gallery on an ad page, an ad is put back at the central
            // position and the ad manager is told which content slot it stood at.
            if (state.getPositionCache().isAd()) {
                galleryAdapter.insertAd(getCentralPosition(), state.getPositionCache().getCurrentPositionNoAd());
                nativeAdManager.stackPlace(state.getPositionCache().getCurrentPositionNoAd());
            }
            // Extra element items after the central page are cleared, so they are placed again
            // rather than restored.
            galleryAdapter.clearAllItemsAt(getCentralPosition() + 1, "TYPE_EXTRA_ELEMENT");
        }
    }

    /**
     * A non-null state fills the feed cache and the adapter; with null the cache, position and
     * limiter are reset.
     */
    private void applyState(@Nullable GalleryState state) {
        if (state != null) {
            if (!restoringFromCache) {
                // The adapter ignores its own restore when this state did not come from the
                // repository, for example when it came from the menu cache.
                galleryAdapter.setIgnoreRestore(true);
            }
            getFeedCache().update(state.getFeed());
            galleryAdapter.update(state.getItems());
        } else {
            galleryAdapter.setIgnoreRestore(true);
            getFeedCache().clear();
            contentData.resetPosition();
            pagerLimiter.reset();
        }
    }

    /**
     * Returns -1 while the central position has no value, which fitUI and other callers treat as
     * no current page.
     */
    private int getCentralPosition() {
        return (contentData.getGalleryCentralPosition().getValue() != null ? contentData.getGalleryCentralPosition().getValue() : -1);
    }

    /**
     * Restores the adapter's own bundle state first; with items present it moves the pager to the
     * central position, otherwise it shows the loader and requests a fresh feed with direction 0.
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        galleryAdapter.restoreState(savedInstanceState);
        pagerScrollController.attach();
        if (galleryAdapter.getCount() > 0) {
            pagerScrollController.setPendingPosition(getCentralPosition());
            showPosition(getCentralPosition());
        } else {
            setUIState(GalleryUIState.LOADING_FEED);
            requester.requestFeed(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        contentIdsSendingManager.create(savedInstanceState);
        feedCache = createFeedCache();
        Bundle arguments = getArguments();
        // A non-null bundle means the fragment is being recreated, which counts as restoring from
        // cache just like the explicit argument; safeGet falls back to false when the argument is
        // absent.
        restoringFromCache = savedInstanceState != null
                || BundleUtilsKt.safeGet(arguments, ARG_RESTORE_FROM_CACHE, () -> Boolean.FALSE);
        // The optional "RESET_UNREAD_PROGRESS" argument clears unread progress once, at fragment
        // creation.
        if (BundleUtilsKt.safeGet(arguments, "RESET_UNREAD_PROGRESS", () -> Boolean.FALSE)) {
            unreadsManager.resetUnreadProgress();
        }
        // Stops at the first chat list or chat screen fragment, leaving the flag true; with none
        // found it ends false.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            feedOpenWithoutBottomBar = fragment instanceof NewChatListFragment
                    || fragment instanceof ChatScreenFragment;
            if (feedOpenWithoutBottomBar) {
                break;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gallery, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tilingController.attach();
        tutorialOverlayController.attach((ViewGroup) view);
        // While the gallery view exists, the volume keys control the music stream; onDestroyView
        // restores the default.
        getLifecycleActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Child views of the bottom panel do not save their own state, so their look comes only
        // from updateCurrentUi after a rebuild.
        ViewUtils.setChildSaveStateEnabled(mBottomPanelLayout, false);
        contentProvider.attachCurrentData(contentData);
        itemsProvider.attachData(itemsData);
        // Attaching the animator holder here lets sendPendingAnimation below play an animation
        // queued while the view did not exist.
        lottieAnimatorHolder.attach(mOverlayAnimationView);
        setupButtons();
        setupSlidingLayouts();
        onViewAttached(view);
        // Native ads come before the pager because setupGallery's restore uses the ad manager, and
        // the pager comes before both panels because they take the pager's view.
        setupNativeAds();
        setupPager();
        setupTopPanel();
        setupCommentsPanel();
        // Fills the adapter from any saved state, after the pager, panels and ad manager all
        // exist.
        setupGallery();
        contentLoadDispatcher.attach(this);
        sharePopupController.attach(view, uxStateController);
        banPopupController.attachGalleryUx(view, uxStateController);
        overlayController.setListener(overlayListener);
        commentsEventsManager.addListener(commentsEventsListener);
        // The overlay controller is initialised with the root view after its listener is set.
        overlayController.init((ViewGroup) getView());
        sendPendingAnimation();
        inAppInviteController.attachToGalleryFragment(uxStateController);
        interstitialManager.attachGalleryFreezeController(uxStateController);
        uxStateController.addOnGalleryStateChangedListener(uxStateListener);
        // A fresh start wipes the stored ad frequency state for this save id; a restore keeps it.
        clearFrequencyState(restoringFromCache);
        extraElementsManager.attach();
        singlePlayerHolder.attach();
        mBottomSlidingLayout.addPanelSlideListener(extendedSlidingPanelListener);
        introViewController.addIntroCallback(overlayVisibilityCallback);
        // The intro callback is added before the intro may be shown, so the overlay's visibility
        // reaches the banner and freeze state from the start.
        showIntroIfNeeded();
    }

    private void onViewAttached(View rootView) {

    }

    private void clearFrequencyState(boolean restoringFromCache) {
        if (!restoringFromCache) {
            // The delete runs on the io scheduler; a failure goes to SoftAssert, completion does
            // nothing.
            frequencyStateDao.delete(String.valueOf(stateSaveIdProvider.getSaveId())).subscribeOn(Schedulers.io()).subscribe(GalleryFragment::noOp, GalleryFragment::reportError);
        }
    }

    private static void noOp() throws Exception {
        //Nothing to do here
    }

    private static void reportError(Throwable throwable) throws Exception {
        SoftAssert.fail(throwable);
    }

    private void showIntroIfNeeded() {
        if (introManager.needShowIntro()) {
            introViewController.show(requireContext());
        }
    }

    private void sendPendingAnimation() {
        // The flag is cleared after playing, so a queued sent animation plays once.
        if (pendingSentAnimation) {
            lottieAnimatorHolder.getAnimator().startSentAnimation();
            pendingSentAnimation = false;
        }
    }

    private void setupButtons() {
        smileBtn.setOnClickListener(buttonClickListener);
        // Counters show an ellipsis until updateCurrentUi writes real numbers.
        mSmileCounter.setText("…");
        mUnsmileBtn.setOnClickListener(buttonClickListener);
        // The unsmile button keeps its layout visibility unless the subclass allows unsmiles.
        if (unsmileAvailable()) {
            mUnsmileBtn.setVisibility(View.VISIBLE);
        }
        mCommentsBtn.setOnClickListener(buttonClickListener);
        mCommentsCounter.setText("…");
        mActivityBtn.setOnClickListener(buttonClickListener);
        // The share button's icon and text are set by the sharing button controller.
        sharingButtonController.handleSharingButtonType(mActivityImage, mTextViewShareText);
    }

    /**
     * While frozen the bottom panel is disabled and items are frozen; unfreezing re-enables the
     * panel only if the current content is not blocked. Pager swipes follow the controller in both
     * cases.
     */
    private void updateFrozenState() {
        if (uxStateController.isFrozen()) {
            // Items are only frozen or unfrozen when the adapter holds any.
            if (hasItems()) {
                itemStateController.setFrozen(true);
            }
            mBottomPanel.setEnabled(false);
        } else {
            if (hasItems()) {
                itemStateController.setFrozen(false);
            }
            updateBottomEnabled();
        }
        pagerController.setEnableTouches(uxStateController.isSwipeEnabled());
    }

    /**
     * An open keyboard hides the banner; a closed one shows it again unless the current page is an
     * ad. With no items nothing happens.
     */
    private void onKeyboardStateChanged(boolean opened, boolean stateChanged, int keyboardHeight, int visibleHeight) {
        if (!hasItems()) {
            return;
        }
        GalleryAdapterItem currentItem = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (opened) {
            bannerAdProvider.showAd(false, currentItem);
        } else if (currentItem != null && !TextUtils.equals(currentItem.type, "TYPE_AD")) {
            bannerAdProvider.showAd(true, currentItem);
        }
    }

    /**
     * Updates the current page and its neighbours within the offscreen limit. With central 5,
     * limit 2 and 6 items the loop covers 3 to 5; pages other than the central one are asked to
     * refit without forcing.
     */
    private void fitUI() {
        if (getLifecycleActivity() == null || galleryAdapter == null || pagerController == null) {
            return;
        }
        int offscreenPageLimit = pagerController.getOffscreenPageLimit();
        int currentSelected = getCentralPosition();
        // A negative central position means no page is current yet, so nothing is fitted.
        if (currentSelected < 0) {
            return;
        }
        int actionBarSize = overlayController.getActionBarSize();
        int bottomPanelSize = overlayController.getBottomPanelSize();
        int count = galleryAdapter.getCount();
        final int startIndex = Math.max(currentSelected - offscreenPageLimit, 0);
        final int endIndex = Math.min(currentSelected + offscreenPageLimit, count - 1);
        for (int i = startIndex; i <= endIndex; i++) {
            GalleryItemHolder holder = getHolder(i);
            if (hasHolder(holder)) {
                holder.setFitUI(actionBarSize, bottomPanelSize);
                if (i != currentSelected) {
                    holder.requestFitUI(false);
                }
            }
        }
    }

    /**
     * Uses the same window as fitUI around the central page. The notification padding is updated
     * even when there are no items.
     */
    private void applyOverlay(int actionBarSize, int panelSize) {
        if (hasItems()) {
            int count = galleryAdapter.getCount();
            int offscreenLimit = pagerController.getOffscreenPageLimit();
            int currentSelected = getCentralPosition();
            int start = Math.max(currentSelected - offscreenLimit, 0);
            int end = Math.min(currentSelected + offscreenLimit, count - 1);
            for (int i = start; i <= end; i++) {
                GalleryItemHolder holder = getHolder(i);
                if (hasHolder(holder)) {
                    holder.setOverlayUI(actionBarSize, panelSize);
                    if (i != currentSelected) {
                        holder.requestFitUI(false);
                    }
                }
            }
        }
        tutorialsHelper.updateNotificationPadding(actionBarSize);
    }

    private void animateAlpha(View view, float alpha, int duration) {
        // An equal alpha starts no animator, so repeated calls for the same state add nothing to
        // the running list.
        if (view.getAlpha() == alpha) {
            return;
        }
        ViewPropertyAnimator animator = AnimationUtils.animateAlpha(view, view.getAlpha(), alpha, duration);
        runningAnimators.add(animator);
    }

    private void cancelAnimations() {
        // Each running animator is cancelled and the list cleared, so a later state change does
        // not fight an earlier fade.
        for (ViewPropertyAnimator animator : runningAnimators) {
            AnimationUtils.cancel(animator);
        }
        runningAnimators.clear();
    }

    private void fadeOutView(View view) {
        // Unlike animateAlpha this always starts an animator, and fadeOutListener sets the view to
        // GONE at its end.
        ViewPropertyAnimator animator = AnimationUtils.animateFadeOut(view, mLongAnimationTime, fadeOutListener);
        runningAnimators.add(animator);
    }

    private boolean canShowBannerAd() {
        // A banner may show when the current page is not an ad and the banner safe mode allows it.
        return !isAdPage() && isBannerAdAllowed();
    }

    private static boolean hasHolder(@Nullable GalleryItemHolder holder) {
        // A holder counts only when it exists and is attached.
        return holder != null && holder.isAttached();
    }

    /**
     * Subclasses overriding this must call super, which shows or hides the banner for the page and
     * updates the host visibility. A position without an adapter item changes nothing.
     */
    @CallSuper
    protected void updateAdForPage(int currentSelected) {
        GalleryAdapterItem item = getAdapterItem(currentSelected);
        if (item == null) {
            return;
        }
        boolean canShowBannerAd = canShowBannerAd();
        bannerAdProvider.showAd(canShowBannerAd, item);
        setBannerHostVisible(canShowBannerAd);
    }

    /**
     * Smiled and unsmiled come from a fake smile provider item when it supports them, else from
     * the content; null content counts as neither.
     */
    private void updateBottomPanelVisuals(@Nullable GarlaVel current, boolean overlayed) {
        final boolean currentContentSmiled;
        final boolean currentContentUnsmiled;

        GalleryAdapterItem adapterItem = mAdapterItemsDelegate.getCurrentAdapterItem();
        boolean isFakeItemWithSmileSupported = adapterItem instanceof GalleryAdapterFakeSmileProvider && ((GalleryAdapterFakeSmileProvider) adapterItem).isSupportedSmileUnsmile();

        if (isFakeItemWithSmileSupported) {
            GalleryAdapterFakeSmileProvider fakeSmileProvider = (GalleryAdapterFakeSmileProvider) adapterItem;
            currentContentSmiled = fakeSmileProvider.isSmiled();
            currentContentUnsmiled = fakeSmileProvider.isUnsmiled();
        } else {
            currentContentSmiled = current != null && current.isSmiled();
            currentContentUnsmiled = current != null && current.isUnsmiled();
        }

        View panelBackground = overlayController.getBottomPanelBackground();
        // Overlaid: the background reappears and every icon and label goes to full opacity.
        if (overlayed) {
            cancelAnimations();
            panelBackground.setVisibility(View.VISIBLE);
            animateAlpha(panelBackground, 1f, mLongAnimationTime);
            animateAlpha(mSmileImage, 1f, mLongAnimationTime);
            animateAlpha(mSmileCounter, 1f, mLongAnimationTime);
            animateAlpha(mUnsmileImage, 1f, mLongAnimationTime);
            animateAlpha(mCommentsImage, 1f, mLongAnimationTime);
            animateAlpha(mCommentsCounter, 1f, mLongAnimationTime);
            animateAlpha(mActivityImage, 1f, mLongAnimationTime);
            animateAlpha(mTextViewShareText, 1f, mLongAnimationTime);
        } else {
            // Not overlaid: the background fades out and icons dim to 0.6, except the smile and
            // unsmile parts, which stay at 1 while that rating is active.
            cancelAnimations();
            fadeOutView(panelBackground);
            animateAlpha(mSmileImage, currentContentSmiled ? 1f : 0.6f, mLongAnimationTime);
            animateAlpha(mSmileCounter, currentContentSmiled ? 1f : 0.6f, mLongAnimationTime);
            animateAlpha(mUnsmileImage, currentContentUnsmiled ? 1f : 0.6f, mLongAnimationTime);
            animateAlpha(mCommentsImage, 0.6f, mLongAnimationTime);
            animateAlpha(mCommentsCounter, 0.6f, mLongAnimationTime);
            animateAlpha(mActivityImage, 0.6f, mLongAnimationTime);
            animateAlpha(mTextViewShareText, 0.6f, mLongAnimationTime);
        }
    }

    /**
     * Asks for the next page within four pages of the end and for the previous page within four of
     * the start. With 20 items position 16 requests next; with 6 items position 2 requests both.
     */
    private void requestFeedIfNeeded(int position) {
        if (position >= galleryAdapter.getCount() - 4) {
            requester.requestFeed(1);
        }
        if (position <= 4) {
            requester.requestFeed(-1);
        }
    }

    /**
     * The callback's content may be a different object equal to the current one, so its
     * republished flag and count are copied onto the current object before the UI is redrawn.
     */
    private void updateRepublishState(GarlaVel content) {
        GarlaVel currentContent = getCurrentContent();
        if (content.equals(currentContent)) {
            currentContent.setRepublished(content.isRepublished());
            currentContent.num.republished = content.num.republished;
            updateCurrentUi();
        }
    }

    protected boolean isCurrentBlocked() {
        GarlaVel currentContent = getCurrentContent();
        // Content from a blocked user disables the bottom panel and its touches.
        return currentContent != null && ContentUtils.isFromBlockedUser(currentContent);
    }

    private void showDeleteDialog() {
        // The dialog gets this fragment's tag; onDeleteConfirmation handles its confirmation.
        DeleteDialogFragment fragment = DeleteDialogFragment.instance(getTag());
        fragment.show(getLifecycleActivity().getSupportFragmentManager(), "dialog.delete");
    }

    private void onPageChanged(int oldPosition, int currentSelected) {
        // Nothing is redrawn when the scroll ends on the page it started from.
        if (oldPosition != currentSelected) {
            updateBottomEnabled();
            updateCurrentContentUi(currentSelected);
            updateCurrentUi();
        }
    }

    private void updateStreamSize() {
        if (nativeAdManager != null) {
            // The ad manager's stream size counts content pages only: 25 adapter items holding 3
            // ads give 22.
            nativeAdManager.setStreamSize(galleryAdapter.getCount() - nativeAdManager.getAdCount());
        }
    }

    /**
     * Returns -1 when only one item exists, else the following position if there is one, else the
     * preceding one: with 5 items position 2 gives 3, position 4 gives 3.
     */
    private int getNextContentPosition(int position) {
        int adapterCount = galleryAdapter.getCount();
        if (adapterCount == 1) {
            return -1;
        }
        return position + (adapterCount > (position + 1) ? 1 : -1);
    }

    @Override
    public GalleryViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this fragment on every call, created
        // through the injected factory the first time.
        return new ViewModelProvider(this, viewModelFactory).get(GalleryViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a solved captcha the last recorded action is repeated.
        if (requestCode == CaptchaBroadcastReceiver.CAPTCHA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            LastAction lastAction = lastActionViewModel.getLastAction();
            // No recorded action is reported through SoftAssert and nothing is repeated.
            if (lastAction instanceof None) {
                SoftAssert.fail(new IllegalStateException("Must be last action for restoring action after captcha"));
            } else if (lastAction instanceof AbuseAction) {
                AbuseAction abuseAction = (AbuseAction) lastAction;
                abuseDialogClosed(abuseAction.getAbuseItemId(), abuseAction.getAbuseReason());
            } else if (lastAction instanceof SmileAction) {
                // Smile and unsmile are repeated on the current content, not on a stored one.
                smileContent(getCurrentContent());
            } else if (lastAction instanceof UnSmileAction) {
                unsmileContent(getCurrentContent());
            } else if (lastAction instanceof GifUploadingAction) {
                GifUploadingAction gifAction = (GifUploadingAction) lastAction;
                // Uploads are restarted by starting the publish service again with the bundle
                // saved in the action.
                Intent startPublishServiceIntent = new Intent(requireContext(), PublishGifService.class);
                startPublishServiceIntent.putExtras(gifAction.getBundle());
                requireActivity().startService(startPublishServiceIntent);
            } else if (lastAction instanceof VideoUploadingAction) {
                VideoUploadingAction videoAction = (VideoUploadingAction) lastAction;
                Intent startPublishServiceIntent = new Intent(requireContext(), PublishVideoService.class);
                startPublishServiceIntent.putExtras(videoAction.getBundle());
                requireActivity().startService(startPublishServiceIntent);
            }
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // Code 1 is the one checkStoragePermission uses.
            case 1:
                // storage permission request
                if (resultCode == Activity.RESULT_OK) {
                    savePreparedContent();
                }
                break;
            // An OK result with request code 4144 collapses the top panel if it is expanded.
            case 4144:
                if (resultCode == Activity.RESULT_OK && topPanelHelper.isExpanded()) {
                    collapseTopPanel();
                }
                break;
            case 0:
                // auth request
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Both extras are put by buildAuthBundle; a result without either is ignored.
                    if (!data.hasExtra("auth.action") || !data.hasExtra("auth.data")) {
                        return;
                    }
                    String restoredAction = data.getStringExtra("auth.action");
                    GarlaVel restoreContent = data.getParcelableExtra("auth.data");
                    // These names are the ones passed to buildAuthBundle, so each action is
                    // replayed after a successful login; smile and unsmile go back through the
                    // auth checks.
                    switch (restoredAction) {
                        case "republish":
                            doRepublish(restoreContent);
                            break;
                        case "smile":
                            smileOrAuth(restoreContent);
                            break;
                        case "auth.boost":
                            boostMeme(restoreContent);
                            break;
                        case "share_in_chat":
                            sharePopupController.handleAppDataSharing(restoreContent, ContentAction.CHAT);
                            break;
                        case "delete":
                            deleteContent(restoreContent);
                            break;
                        case "unsmile":
                            unsmileOrAuth(restoreContent);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                // Any other request code goes to the share controller, and a chat share plays the
                // sent animation.
                ContentAction action = shareController.onActivityResult(requestCode, resultCode, data,
                        getGalleryTrackingValueProvider().getFromParam(), getGalleryTrackingValueProvider().getValue());
                if (ContentAction.CHAT.equals(action)) {
                    lottieAnimatorHolder.getAnimator().startSentAnimation();
                }
                break;
        }

    }

    /**
     * Shows the pager and moves to the position without smooth scrolling; content loading from a
     * non-zero position is started first so that page gets its data.
     */
    protected void showPosition(final int position) {
        frozenController.attach();
        setUIState(GalleryUIState.CONTENT);
        if (position != 0) {
            contentLoadDispatcher.downloadContentFromPosition(position);
        }
        pagerController.setCurrentItem(position, false);
    }

    private void setBannerHostVisible(boolean visible) {
        if (bannerAdHostVisible != visible) {
            bannerAdHostVisible = visible;
            // The listener is told only when visibility flips, not on every call.
            if (hostStateListener != null) {
                hostStateListener.onHostStateUpdate();
            }
        }
    }

    protected void updateBottomEnabled() {
        mBottomPanel.setEnabled(!isCurrentBlocked());
    }

    /**
     * Subclasses must call super. Stops the running overlay animation and share sheet, requests
     * more feed if near an end, swaps holder selection, trims memory around the new page,
     * publishes the current content and updates the banner.
     */
    @CallSuper
    protected void onPageSelected(int oldPosition, int currentSelected) {
        lottieAnimatorHolder.getAnimator().destroy();
        sharePopupController.dismissActiveSheet();
        GalleryAdapterItem adapterItem = getAdapterItem(currentSelected);
        requestFeedIfNeeded(currentSelected);
        GalleryItemHolder oldHolder = getHolder(oldPosition);
        GalleryItemHolder holder = getHolder(currentSelected);
        // Without a holder the page is not selected and the steps below are skipped.
        if (holder == null) {
            SoftAssert.fail("holder with position " + currentSelected + " is null, adapter count " + mAdapterItemsDelegate.getItemsCount());
            return;
        }
        // A negative old position means no page was selected before.
        if (oldPosition >= 0) {
            onHolderDeselected(oldHolder);
        }
        selectHolder(holder);
        pagerLimiter.trimMemory(currentSelected);
        GarlaVel currentContent = getCurrentContent();
        extendedSlidingPanelListener.updateCurrentContent(currentContent);
        contentData.setGalleryContent(currentContent, adapterItem);
        updateAdForPage(currentSelected);

        // A freeze the ban popup deferred is applied once, on this page change.
        if (banPopupController.getNeedFreezeLater()) {
            banPopupController.freeze();
            banPopupController.setNeedFreezeLater(false);
        }
    }

    private boolean isContentPage() {
        return TextUtils.equals(getCurrentType(), "TYPE_CONTENT");
    }

    private boolean isAdPage() {
        return TextUtils.equals(getCurrentType(), "TYPE_AD");
    }

    /**
     * Allowed when safe mode is off, when the page is not content, or when the content is missing;
     * otherwise only approved content allows a banner.
     */
    private boolean isBannerAdAllowed() {
        if (!featuresHelper.getBannerSafeModeParams().isEnabled()) {
            return true;
        } else if (!TextUtils.equals(getCurrentType(), "TYPE_CONTENT")) {
            return true;
        } else {
            GarlaVel currentContent = getCurrentContent();
            if (currentContent == null) {
                return true;
            } else {
                return currentContent.isContentApproved();
            }
        }
    }

    /**
     * Only an attached holder is selected; the overlay then follows its content rectangle when it
     * has one.
     */
    private void selectHolder(final GalleryItemHolder holder) {
        if (hasHolder(holder)) {
            itemStateController.onHolderChanged(holder);
            holder.onPageSelected();
            Rect rect = holder.getContentLayoutRect();
            if (rect != null) {
                overlayController.handleContentLayoutChange(rect);
            }
        }
    }

    protected void onHolderDeselected(GalleryItemHolder holder) {
        if (hasHolder(holder)) {
            // The deselected page is refitted without forcing before it learns it lost selection.
            holder.requestFitUI(false);
            holder.onPageDeselected();
        }
    }

    @Nullable
    public GarlaVel findContentById(String id) {
        // An empty cache gives null without a lookup.
        return getFeedCache().size() == 0 ? null : getFeedCache().getContent(id);
    }

    /**
     * Only content items resolve to content, looked up in contentData by the item's content id;
     * ads, reports and other types give null.
     */
    @Nullable
    protected GarlaVel getContentAt(int currentSelected) {
        GalleryAdapterItem adapterItem = getAdapterItem(currentSelected);
        if (adapterItem != null && TextUtils.equals(adapterItem.type, "TYPE_CONTENT")) {
            GalleryAdapterContentItem contentItem = (GalleryAdapterContentItem) adapterItem;
            return contentData.getContent(contentItem.contentId);
        }
        return null;
    }

    protected String getCurrentType() {
        GalleryAdapterItem item = mAdapterItemsDelegate.getAdapterItem(getCentralPosition());
        if (item == null) {
            // Positions without an item, including -1, report "TYPE_UNKNOWN".
            return "TYPE_UNKNOWN";
        }
        return item.type;
    }

    public GalleryAdapterItem getAdapterItem(int position) {
        return mAdapterItemsDelegate.getAdapterItem(position);
    }

    @Nullable
    public GalleryItemHolder getCurrentGalleryItem() {
        return getHolder(getCentralPosition());
    }

    @Nullable
    public GarlaVel getCurrentContent() {
        return getContentAt(getCentralPosition());
    }


    protected void showEmptyFeed() {
        showReport(R.string.feed_empty, ReportItemType.EMPTY);
    }

    /**
     * Switches to the report state, puts the message into the adapter's report item and redraws
     * the bar.
     */
    protected void showReport(@StringRes int message, ReportItemType type) {
        setUIState(GalleryUIState.REPORT);
        reportController.updateReport(getString(message), type);
        updateCurrentUi();
    }

    protected void saveState(GalleryState state) {
        // Insert and delete run asynchronously, while fetchSavedState reads synchronously; all
        // three use the same save id.
        stateRepository.insertAsync(state, stateSaveIdProvider.getSaveId());
    }

    private ResourceResult<GalleryState> fetchSavedState() {
        return stateRepository.fetch(stateSaveIdProvider.getSaveId());
    }

    private void deleteSavedState() {
        stateRepository.deleteAsync(stateSaveIdProvider.getSaveId());
    }

    @SuppressWarnings("NullableProblems")
    @Nullable
    protected GalleryItemHolder getHolder(int position) {
        return mAdapterItemsDelegate.getItemHolderByPosition(position);
    }

    protected void updateTouchState(boolean touchable) {
        // The bottom panel opens only on a touchable content page that is neither blocked nor
        // delayed; the top panel also opens on ad pages.
        boolean touchableContent = isContentPage() && touchable && !isCurrentBlocked();
        boolean touchableAd = isAdPage() && touchable;
        boolean contentDelayed = isContentDelayed();
        bottomPanelHelper.setTouchEnabled(touchableContent && !contentDelayed);
        topPanelHelper.setTouchEnabled(touchableContent || touchableAd);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Insets are reapplied to the bottom sliding layout each time the fragment starts.
        ViewUtils.applyFitWindowAndInsets(mBottomSlidingLayout);
        viewedTimeController.attach();
        viewedPositionController.attach();
        IntentFilter intentFilter = new IntentFilter("mobi.garlavel.gallery.broadcastreceiver.ACTION");
        // The captcha receiver is registered with the local broadcast manager from onStart until
        // onStop.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(captchaReceiver, intentFilter);
    }


    @Override
    public void onResume() {
        super.onResume();
        contentIdsSendingManager.attach();
        keyboardController.addListener(keyboardListener);
        // Decorations for the current item are refreshed without animation on resume.
        if (hasItems()) {
            overlayController.updateDecorationsForItem(mAdapterItemsDelegate.getCurrentAdapterItem(), false);
        }
        blockedUserController.attach(galleryAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardController.removeListener(keyboardListener);
        sharePopupController.dismissActiveSheet();
        blockedUserController.detach();
        // Saving here keeps the gallery's state in the repository whenever the fragment leaves the
        // foreground.
        saveGalleryState();
        contentIdsSendingManager.detach();
    }

    @Override
    public void onStop() {
        // Trackers and the receiver are detached before super.onStop.
        viewedPositionController.detach();
        viewedTimeController.detach();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(captchaReceiver);
        super.onStop();
    }

    /**
     * Runs after onViewCreated, so the adapter already holds any repository state; the bundle then
     * restores the adapter, the panels and the UI state, and the ad manager starts loading.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The UI state is taken from the bundle before restoreFromBundle, which may set it
            // again.
            uiState = (GalleryUIState) savedInstanceState.getSerializable("state.gallery.state");
        }
        restoreFromBundle(savedInstanceState);
        bottomPanelHelper.onPanelRestored();
        topPanelHelper.onPanelRestored();
        nativeAdManager.loadAd();
        updateCurrentContentUi(getCentralPosition());
        updateCurrentUi();
    }

    private void saveGalleryState() {
        // Any later view rebuild of this fragment will read the repository.
        restoringFromCache = true;
        // An empty gallery deletes what was saved rather than storing nothing.
        if (!hasItems()) {
            deleteSavedState();
        } else {
            // The feed is copied so filtering out null entries below does not change the cached
            // feed.
            GarlaVelFeed feed = getFeedCache().getFeed().copy();
            List<GalleryAdapterItem> items = new ArrayList<>(galleryAdapter.getItems());
            GalleryPositionLimits galleryPositionLimits = pagerLimiter.getGalleryPositionLimits();
            int leftBorder = galleryPositionLimits.getLeftDataBorder();
            // Items before the left data border are dropped: with border 2 and 10 items, items 3
            // to 9 are saved, and restoreLimits puts three placeholders back.
            if (leftBorder >= 0) {
                items = items.subList(leftBorder + 1, galleryAdapter.getCount());
            }
            feed.setItems(CollectionsUtils.filter(feed.getList(), item -> item != null));
            int position = pagerController.getCurrentItem();
            // Stores the limits, the pager position, the position in the ad manager's terms and
            // whether an ad page was current.
            PositionCache positionCache = new PositionCache(
                    galleryPositionLimits,
                    position,
                    getCachePosition(),
                    isAdPage()
            );
            saveState(new GalleryState("", items, positionCache, feed));
        }
    }

    private int getCachePosition() {
        // On an ad page the ad's placed position is stored, otherwise the content's insert
        // position, both from the central position.
        return isAdPage() ? nativeAdManager.getPlacedPosition(getCentralPosition())
                : nativeAdManager.getInsertPosition(getCentralPosition());
    }

    private void saveAdapterState(Bundle savedInstanceState) {
        // The adapter may already be gone, in which case nothing is saved.
        if (galleryAdapter != null) {
            galleryAdapter.saveState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("state.gallery.state", uiState);
        saveAdapterState(savedInstanceState);
    }

    /**
     * Tears down in roughly the reverse of onViewCreated; the fields set to null at the end make
     * later access to the adapter, ad manager or bottom panel helper fail.
     */
    @Override
    public void onDestroyView() {
        extendedSlidingPanelListener.onDestroy();
        mBottomSlidingLayout.removePanelSlideListener(extendedSlidingPanelListener);
        singlePlayerHolder.detach();
        saveContentViewModel.onCleared();
        extraElementsManager.detach();
        uxStateController.removeOnGalleryStateChangedListener(uxStateListener);
        inAppInviteController.detachFromGalleryFragment(uxStateController);
        interstitialManager.detachGalleryFreezeController(uxStateController);
        getLifecycleActivity().setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
        cancelAnimations();
        itemStateController.detach();
        // Removes the ban result listener added by actionBanCurrentContent under the same key.
        rootNavigationController.removeResultListener(1007);
        tutorialsHelper.destruction();
        pagerScrollNotifier.unregisterListener(centralPageListener);
        pagerScrollNotifier.unregisterListener(pageChangeListener);
        // Both notifiers are destroyed after their listeners are removed.
        pagerScrollNotifier.destroy();
        pageTransformNotifier.unregisterListener(pageTransformListener);
        pageTransformNotifier.destroy();
        bottomPanelHelper.detach();
        topPanelHelper.detach();
        overlayController.setListener(null);
        overlayController.destroy();
        lottieAnimatorHolder.detach();
        snackViewer.destroy();
        nativeAdManager.removeEventsListener(watchdogNativeAdManager);
        nativeAdManager.removeEventsListener(nativeAdReportWatcher);
        // Event listeners are removed before the ad manager is detached.
        nativeAdManager.detach();
        nativeAdLogger.detach(nativeAdManager);
        galleryAdapter.unregisterDataSetObserver(adapterObserver);
        frozenController.detach();
        sharePopupController.detach();
        banPopupController.detachGalleryUx();
        commentsEventsManager.removeListener(commentsEventsListener);
        // Runs before galleryAdapter is nulled below, since it destroys the adapter.
        destroyPagers();
        contentLoadDispatcher.detach();
        contentData.detach();
        contentProvider.detachCurrentData(contentData);
        itemsData.clearItems();
        itemsProvider.detachData(itemsData);
        // The feed cache itself stays with the fragment; only its contents go.
        getFeedCache().clear();
        tutorialOverlayController.detach();
        unsetButtonListeners();
        unsetCommentsListeners();
        unsetPanelListeners();
        unsetSlidingListeners();
        // Views are unbound after the listeners that reference them are cleared.
        UnbinderUtils.unbind(unbinder);
        tilingController.detach();
        pagerScrollController = null;
        bottomPanelHelper = null;
        unbinder = null;
        nativeAdManager = null;
        galleryAdapter = null;
        reportController = null;
        introViewController.hide();
        introViewController.removeIntroCallback(overlayVisibilityCallback);
        super.onDestroyView();
    }


    private void destroyPagers() {
        // Needs both the scroll controller and the adapter, so it runs before they are nulled.
        pagerScrollController.destroy();
        pagerComponentsHolder.destroy();
        galleryAdapter.destroy();
        pagerController = null;
    }

    private void unsetButtonListeners() {
        smileBtn.setOnClickListener(null);
        mUnsmileBtn.setOnClickListener(null);
        mCommentsBtn.setOnClickListener(null);
        mActivityBtn.setOnClickListener(null);
    }

    private GalleryAdapterItem toAdapterItem(GarlaVel content) {
        // Known content becomes a content item tagged with its feed source; anything else becomes
        // an error report page, so an unsupported item shows an error instead of breaking the
        // pager.
        if (ContentUtils.isKnownType(content)) {
            return new GalleryAdapterContentItem(content.id, content.getFeedSource(getTrackingCategory()));
        } else {
            return new GalleryAdapterReportItem(getString(R.string.error_content_processing_fails), ReportItemType.ERROR);
        }
    }

    private List<GalleryAdapterItem> toAdapterItems(GarlaVelList contentList) {
        List<GalleryAdapterItem> list = new ArrayList<>();
        // Keeps the order of the list, one adapter item per content.
        for (int i = 0, size = contentList.items.size(); i < size; i++) {
            list.add(toAdapterItem(contentList.items.get(i)));
        }
        return list;
    }

    /**
     * Empty hook for feed errors.
     */
    public void onFeedError(int from) {
    }

    /**
     * A subclass may handle the REST error; otherwise the empty feed report is shown. The return
     * value tells whether the subclass handled it.
     */
    public boolean onFeedErrorResponse(int from, int statusCode, @Nullable GarlaVelRestError error) {
        boolean handledError = handleFeedFailureRestError(error);
        if (!handledError) {
            showEmptyFeed();
        }
        return handledError;
    }

    public boolean handleFeedFailureRestError(GarlaVelRestError error) {
        return false;
    }

    /**
     * A network error always shows the no-internet report and returns false.
     */
    public boolean onFeedNetError(int from, NetError netError) {
        showReport(R.string.feed_no_internet_error, ReportItemType.ERROR);
        return false;
    }

    public boolean hasItems() {
        // Throws once onDestroyView has nulled the adapter.
        return galleryAdapter.getCount() > 0;
    }

    /**
     * Removes deleted content from the cache, the ad manager and the adapter. If the deleted item
     * has a following item, that item moves into its place and the bottom UI is refreshed: with 5
     * items deleting position 1 gives next 2, and 1 minus 2 is -1.
     */
    public void onContentDeleteSuccess(GarlaVel content) {
        int position = mAdapterItemsDelegate.getPositionByContentId(content.id);
        boolean shouldUpdateUI = false;
        if (position >= 0) {
            int toSelect = getNextContentPosition(position);
            if (-1 != toSelect && position - toSelect == -1) {
                shouldUpdateUI = true;
            }
            getFeedCache().remove(content);
            // The ad manager works in its own positions, so the adapter position is converted
            // first.
            nativeAdManager.removeItemAt(nativeAdManager.getOriginalPosition(position));
            galleryAdapter.removeAt(position);
        }
        // The gallery closes through root navigation once its last item is deleted.
        if (galleryAdapter.getCount() == 0) {
            rootNavigationController.exit();
        } else if (shouldUpdateUI) {
            updateCurrentContentUi(getCentralPosition());
        }
    }

    public void onContentAbuseSuccess(GarlaVel content) {
        // The notification is shown before the current UI is refreshed.
        snackHelper.showNotification(mContentCoordinator, R.string.comments_comment_action_abuse_notification, 0L);
        updateUIFor(content);
    }

    @Deprecated
    @Override
    public GarlaVel getContent(String id) {
        // Reads straight from the feed cache, without findContentById's empty check.
        return getFeedCache().getContent(id);
    }

    /** The cache events of the feed's contents, which their content pages observe. */
    public ContentCache getContentCache() {
        return contentCache;
    }

    /** A content page's content is dragged: the pager does not swipe meanwhile. */
    public void onDragStart() {
        uxStateController.disableSwipe();
    }

    public void onDragEnd() {
        // Re-enables swiping after a content drag ends.
        uxStateController.enableSwipe();
    }

    public void onZoomStart() {
        // Zoom from a page's gesture goes to the item state controller, like the overlay's own
        // zoom change.
        itemStateController.setZoomed(true);
    }

    public void onZoomEnd() {
        itemStateController.setZoomed(false);
    }

    /** The overlay follows where a content page's content lies. */
    public void onContentRectChanged(GarlaVelLoaderFragment<?> page, Rect rect, float maxOffset) {
        overlayController.handleContentLayoutChange(rect);
    }

    public void onContentOffsetReset(GarlaVelLoaderFragment<?> page) {
        // Passing zero offsets recomputes the overlay from the page's current content rectangle.
        onContentOffsetChanged(page, 0, 0);
    }

    public void onContentOffsetChanged(GarlaVelLoaderFragment<?> page, float fromY, float toY) {
        // The offsets are not used: the overlay follows the page's content rectangle, and a page
        // without one changes nothing.
        Rect rect = page.getContentRect();
        if (rect != null) {
            overlayController.handleContentLayoutChange(rect);
        }
    }

    public void onContentAbuseFailed(GarlaVelRestError error) {
        // Only a 403 with the error "entity_abused" shows the duplicate abuse message; other
        // failures show nothing here.
        if (error != null && error.status == 403 && TextUtils.equals(error.error, "entity_abused")) {
            snackHelper.showNotification(mContentCoordinator, R.string.feed_action_abuse_fails_by_duplicate, 0L);
        }
    }

    public void onDeleteConfirmation() {
        GarlaVel currentContent = getCurrentContent();
        // Nothing is deleted when the current page has no content.
        if (currentContent != null) {
            deleteContent(currentContent);
        }
    }

    private void deleteContent(GarlaVel content) {
        // The callback receives the content, and a success comes back through
        // onContentDeleteSuccess.
        GarlaVelRestRequest.Content.deleteContent(this, getTag(), content.id, new DeleteContentCallbackGarlaVel(content));
    }

    /**
     * Delete repost already done: the count taken away by onDeleteRepostStarted is given back and
     * the flag stays as that method set it.
     */
    public void onDeleteRepostAllready(GarlaVel content) {
        content.num.republished++;
        updateRepublishState(content);
    }

    /**
     * A failed removal restores both the flag and the count that onDeleteRepostStarted took away.
     */
    public void onDeleteRepostFailure(GarlaVel content) {
        content.setRepublished(true);
        content.num.republished++;
        updateRepublishState(content);
    }

    /**
     * The removal is shown at once; the count does not go below zero.
     */
    public void onDeleteRepostStarted(GarlaVel content) {
        content.setRepublished(false);
        Num num = content.num;
        if (num.republished > 0) {
            num.republished--;
        }
        updateRepublishState(content);
    }

    public void onDeleteRepostSuccess(GarlaVel content, RepublishedCounter counter) {
        onRepublishUpdated(content, counter);
    }

    /**
     * Repost already done: the count added by onRepostStarted is taken back, floored at zero, and
     * the flag stays set.
     */
    public void onRepostAlready(GarlaVel content) {
        Num num = content.num;
        if (num.republished > 0) {
            num.republished--;
        }
        updateRepublishState(content);
    }

    /**
     * A failed repost clears the flag and takes back the count, floored at zero.
     */
    public void onRepostFailure(GarlaVel content) {
        content.setRepublished(false);
        Num num = content.num;
        if (num.republished > 0) {
            num.republished--;
        }
        updateRepublishState(content);
    }

    /**
     * The repost is shown at once, before the server answers.
     */
    public void onRepostStarted(GarlaVel content) {
        content.setRepublished(true);
        content.num.republished++;
        updateRepublishState(content);
    }

    public void onRepublishSuccess(GarlaVel content, RepublishedCounter counter) {
        onRepublishUpdated(content, counter);
    }

    public void onPinContent(String contentId) {
        // The animation plays before the lookup, so it still plays when the content is missing.
        lottieAnimatorHolder.getAnimator().startPinAnimation();
        GarlaVel content = findContentById(contentId);
        if (content == null) {
            Assert.fail("Content == null on pin");
            return;
        }
        content.setPinned(true);
        updateUIFor(content);
    }

    public void onUnpinContent(String contentId) {
        lottieAnimatorHolder.getAnimator().startUnpinAnimation();
        GarlaVel content = findContentById(contentId);
        if (content == null) {
            Assert.fail("Content == null on unpin");
            return;
        }
        content.setPinned(false);
        updateUIFor(content);
    }

    public void pinContent(GarlaVel content, boolean pin) {
        if (pin) {
            // Pinning happens only while the feature is on; the maximum count of pinned items is
            // cast to int for the callback.
            if (featuresHelper.getPinnedMemesParams().isEnabled()) {
                GarlaVelRestRequest.Content.putPin(this, "rest.pin", content.id,
                        new PinCallbackGarlaVel(content, (int) featuresHelper.getPinnedMemesParams().getMaxMemes()));
            }
        } else {
            GarlaVelRestRequest.Content.deletePin(this, "rest.pin", content.id, new UnpinCallbackGarlaVel(content));
        }
    }

    private void updateCommentsCounter(String contentId) {
        GarlaVel comments = contentData.getContent(contentId);
        GarlaVel currentContent = getCurrentContent();
        // The counter changes only when the commented content is the one on screen.
        if (currentContent != null && currentContent.equals(comments)) {
            mCommentsCounter.setText(GarlaVelUtils.numberShortyConvert(comments.num.comments));
        }
    }

    public void onSmileSuccess(final String contentId, boolean needAnimate, boolean isSmile, SmilesCounter smilesCounter) {
        // The server's counts for smiles, guest smiles and unsmiles replace the local ones, then
        // the UI is redrawn if the content is current.
        GarlaVel currentContent = findContentById(contentId);
        if (currentContent != null) {
            currentContent.num.smiles = smilesCounter.getNumSmiles();
            currentContent.num.guest_smiles = smilesCounter.getNumGuestSmiles();
            currentContent.num.unsmiles = smilesCounter.getNumUnsmiles();
            updateUIFor(currentContent);
        }
    }

    public void setSmileState(String contentId, boolean isSmile, boolean value) {
        // isSmile picks which flag gets the value; unknown ids are ignored.
        GarlaVel content = findContentById(contentId);
        if (content != null) {
            if (isSmile) {
                content.setSmiled(value);
            } else {
                content.setUnsmiled(value);
            }
            updateUIFor(content);
        }
    }

    public void updateUIFor(GarlaVel content) {
        // Only the content on screen is redrawn.
        if (content.equals(getCurrentContent())) {
            updateCurrentUi();
        }
    }

    /**
     * Redraws the bottom bar for content pages and for fake items that support smiles; all other
     * items only get their decorations updated.
     */
    protected void updateCurrentUi() {
        GalleryAdapterItem current = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (current == null) {
            return;
        }

        boolean isFakeItemWithSmileSupported = current instanceof GalleryAdapterFakeSmileProvider && ((GalleryAdapterFakeSmileProvider) current).isSupportedSmileUnsmile();

        if (isContentPage() || isFakeItemWithSmileSupported) {
            final GarlaVel currentContent;
            final boolean currentContentSmiled;
            final boolean currentContentUnsmiled;
            final boolean currentContentAbused;
            final boolean currentContentDelayed;

            // A content page without content stops the redraw, decorations included.
            if (isContentPage()) {
                currentContent = getCurrentContent();
                if (currentContent == null) {
                    return;
                }

                currentContentSmiled = currentContent.isSmiled();
                currentContentUnsmiled = currentContent.isUnsmiled();
                currentContentAbused = currentContent.isAbused();
                currentContentDelayed = GarlaVelUtils.isContentDelayed(currentContent);
            } else {
                // Fake items take their numbers from the previous page's content, or from the next
                // one when the previous has none; with neither nothing is redrawn.
                GarlaVel neighbourContent = getContentAt(getCentralPosition() - 1);
                if (neighbourContent == null) {
                    neighbourContent = getContentAt(getCentralPosition() + 1);
                }
                if (neighbourContent == null) {
                    return;
                }
                currentContent = neighbourContent;

                GalleryAdapterFakeSmileProvider fakeSmileProvider = (GalleryAdapterFakeSmileProvider) current;
                currentContentSmiled = fakeSmileProvider.isSmiled();
                currentContentUnsmiled = fakeSmileProvider.isUnsmiled();
                // A fake item is never treated as abused or delayed.
                currentContentAbused = false;
                currentContentDelayed = false;
            }

            // Hide smile button on delayed content and on abused content that was not smiled
            if (currentContentDelayed || (currentContentAbused && !currentContentSmiled)) {
                smileBtn.setVisibility(View.INVISIBLE);
            } else {
                smileBtn.setVisibility(View.VISIBLE);
            }
            mSmileImage.setImageResource(currentContentSmiled ? smileResourcesProvider.smileActiveDrawableRes() : smileResourcesProvider.smileInactiveDrawableRes());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mSmileImage.getLayoutParams();
            // Only the top margin changes, taken from the smile resources provider.
            lp.setMargins(lp.leftMargin, smileResourcesProvider.getTopMargin(), lp.rightMargin, lp.bottomMargin);
            mSmileImage.setLayoutParams(lp);
            mSmileCounter.setTextColor(getResources().getColor(
                    currentContentSmiled ? smileResourcesProvider.smileActiveTextColor() : smileResourcesProvider.smileInactiveTextColor()));
            String smiles = formatSmiles(currentContent);

            // When unsmile is off, showSmilesByDefault is true, so the number always shows; with
            // unsmile on it shows only after the user smiled or unsmiled, or while the recommended
            // feed criterion holds.
            boolean needShowSmileCounter = currentContentSmiled || currentContentUnsmiled || showSmilesByDefault() || recommendedFeedCriterion.isRecommendedFeedEnabled();

            if (unsmileAvailable()) {
                // Abused or delayed content hides the unsmile button.
                mUnsmileBtn.setVisibility(currentContentAbused || currentContentDelayed ? View.INVISIBLE : View.VISIBLE);
                mUnsmileImage.setImageResource(currentContentUnsmiled ? smileResourcesProvider.unsmileActiveDrawableRes() : smileResourcesProvider.unsmileInactiveDrawableRes());

                mUnsmileBtn.setSelected(currentContentUnsmiled);
            } else {
                mSmileCounter.setText(smiles);
                mUnsmileBtn.setVisibility(View.INVISIBLE);
            }

            smileBtn.setSelected(currentContentSmiled);
            // This final write decides the counter text in both branches above: the number or an
            // ellipsis.
            mSmileCounter.setText(needShowSmileCounter ? smiles : "…");
            mCommentsBtn.setVisibility(currentContentAbused || currentContentDelayed ? View.INVISIBLE : View.VISIBLE);
            mCommentsCounter.setText(GarlaVelUtils.numberShortyConvert(currentContent.num.comments));
            if (isContentPage()) {
                // The summary's smiles state is updated only on content pages.
                memeSummaryFragment.updateSmilesState(isRatingPending());
            }
            updateBottomPanelVisuals(currentContent, overlayController.isBottomPanelOverlayed());
        } else if (TextUtils.equals(current.type, "TYPE_EXTRA")) {
        }
        // Decorations are updated with animation for any current item that got this far.
        overlayController.updateDecorationsForItem(current, true);
    }

    @Override
    public boolean onBackPressed() {
        // The bottom panel is collapsed first, then the top; only with both collapsed does back
        // unfreeze the ban popup and go to the parent handling.
        if (bottomPanelHelper.isExpanded()) {
            collapseBottomPanel();
            return true;
        } else if (topPanelHelper.isExpanded()) {
            collapseTopPanel();
            return true;
        }
        banPopupController.unfreeze();
        return super.onBackPressed();
    }

    protected String formatSmiles(@NonNull GarlaVel content) {
        // Smiles are counted with the anon smiles criterion and then shortened for display.
        return GarlaVelUtils.numberShortyConvert(GarlaVelUtils.calculateContentSmiles(content, true, anonSmilesCriterion.isAnonSmilesEnabled()));
    }

    public boolean showSmilesByDefault() {
        return !unsmileAvailable();
    }

    /**
     * Toggles the smile: a smiled content gets a delete request, otherwise a put, and only a new
     * smile notifies the user smiled manager. The action is recorded so a captcha can replay it.
     */
    protected void smileContent(@Nullable GarlaVel content) {
        if (content == null) {
            return;
        }
        if (content.isSmiled()) {
            GarlaVelRestRequest.Content.deleteSmile(this, "rest.smile", content.id, content.getFeedSource(getTrackingCategory()), getFromParam(), new SmileCallback(content, true, false));
        } else {
            userSmiledManager.onUserSmiled();
            GarlaVelRestRequest.Content.putSmile(this, "rest.smile", content.id, content.getFeedSource(getTrackingCategory()), getFromParam(), new SmileCallback(content, true, true));
        }
        lastActionViewModel.setLastAction(SmileAction.INSTANCE);
    }

    /**
     * Mirrors smileContent for unsmiles, without the user smiled notice.
     */
    private void unsmileContent(@Nullable GarlaVel content) {
        if (content == null) {
            return;
        }
        if (content.isUnsmiled()) {
            GarlaVelRestRequest.Content.deleteUnsmile(this, "rest.unsmile", content.id, content.getFeedSource(getTrackingCategory()), getFromParam(), new SmileCallback(content, false, false));
        } else {
            GarlaVelRestRequest.Content.putUnsmile(this, "rest.unsmile", content.id, content.getFeedSource(getTrackingCategory()), getFromParam(), new SmileCallback(content, false, true));
        }
        lastActionViewModel.setLastAction(UnSmileAction.INSTANCE);
    }

    protected CoordinatorLayout getCoordinatorLayout() {
        return mContentCoordinator;
    }

    public void showLoading() {
        mGalleryLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mGalleryLoader.setVisibility(View.GONE);
    }

    /**
     * Loading shows the loader and hides the pager; content and report show the pager. Touches
     * stay on only for content, and the bottom bar is visible in all three.
     */
    protected void setUIState(GalleryUIState state) {
        this.uiState = state;
        switch (state) {
            case LOADING_FEED:
                showLoading();
                pagerController.setVisibility(View.INVISIBLE);
                updateTouchState(false);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            case CONTENT:
                hideLoading();
                pagerController.setVisibility(View.VISIBLE);
                updateTouchState(true);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            case REPORT:
                hideLoading();
                pagerController.setVisibility(View.VISIBLE);
                updateTouchState(false);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Ads ahead of the page are placed first, then the top panel fragment is chosen for the page
     * type; comments and summary are updated only when the page holds content.
     */
    protected void updateCurrentContentUi(int position) {
        insertAds(position);
        topPanelFragmentsController.updateTopPanelFragment(getCurrentType());
        GarlaVel currentContent = getContentAt(position);
        if (currentContent != null) {
            commentsFragment.setContent(currentContent.id);
            memeSummaryFragment.onMemeSummaryUpdated(currentContent);
            memeSummaryFragment.setSmilesHidden(isRatingPending());
        }
    }

    /**
     * Applies an update: direction 0 replaces the cache and items, 1 appends, -1 prepends. If the
     * cache was empty before, the pager shows position 0 or the empty report; otherwise the pages
     * reload in place. More feed is then requested if the central page is near an end.
     */
    protected void handleFilteredFeedUpdated(final int from, final GarlaVelFeed feed) {
        boolean needFeedRedraw = getFeedCache().size() == 0;
        // A previous report page is removed before the new items arrive.
        if (reportController.hasReport()) {
            reportController.removeReport();
        }
        if (from == 0) {
            getFeedCache().update(feed);
            galleryAdapter.update(buildItems(feed, from));
        } else if (from == 1) {
            getFeedCache().updateNext(feed);
            galleryAdapter.updateNext(buildNextItems(feed));
        } else if (from == -1) {
            getFeedCache().updatePrev(feed);
            galleryAdapter.updatePrev(buildNextItems(feed));
        }
        // The pending position keeps the pager on the current central page after items are
        // inserted before it.
        pagerScrollController.setPendingPosition(getCentralPosition());
        if (!needFeedRedraw) {
            itemEventListener.onGalleryItemRequestReload();
        } else if (galleryAdapter.getCount() == 0) {
            showEmptyFeed();
        } else {
            showPosition(0);
        }
        requestFeedIfNeeded(getCentralPosition());
    }

    protected void handleFeedUpdated(int from, GarlaVelFeed feed) {
        // The feed's own list is replaced in place by the filtered one, so the caller's feed
        // object changes too.
        if (feed.size() > 0) {
            List<GarlaVel> filteredContent = filterUpdates(feed.getList());
            feed.getList().clear();
            feed.getList().addAll(filteredContent);
        }
        handleFilteredFeedUpdated(from, feed);
    }

    protected List<GalleryAdapterItem> buildItems(GarlaVelFeed feed, int direction) {
        List<GalleryAdapterItem> oldItems = toAdapterItems(feed.getContent());
        onFeedItemsLoaded(feed, oldItems, direction);
        return oldItems;
    }

    protected List<GalleryAdapterItem> buildNextItems(GarlaVelFeed feed) {
        List<GalleryAdapterItem> oldItems = toAdapterItems(feed.getContent());
        onFeedItemsAppended(feed, oldItems);
        return oldItems;
    }

    /**
     * Ignores null feeds and answers that arrive after the view is destroyed.
     */
    public final void onFeedUpdated(int from, GarlaVelFeed funnyFeed) {
        if (funnyFeed == null) {
            return;
        }
        if (isViewDestroyed()) {
            return;
        }
        handleFeedUpdated(from, funnyFeed);
    }

    public void updateFeed() {
        // A gallery that is empty or shows only a report starts over with direction 0; otherwise
        // it only extends the feed around the central page.
        if (galleryAdapter.getCount() == 0 || (galleryAdapter.getCount() == 1 && reportController.hasReport())) {
            requester.requestFeed(0);
        } else {
            requestFeedIfNeeded(getCentralPosition());
        }
    }

    private void savePreparedContent() {
        // Saves whatever content saveContent prepared, sending the "from" value.
        saveContentViewModel.savePrepared(getFromParam());
    }

    public void openComments(final boolean needKeyboard) {
        // The extended sliding listener skips the open event this causes; the keyboard opens after
        // the comments delay.
        extendedSlidingPanelListener.ignoreNextOpenEvent();
        bottomPanelHelper.expandPanel();
        if (needKeyboard) {
            commentsFragment.showKeyboardWithDelay(mCommentsKeyboardDelay);
        }
    }

    public void openComments() {
        // Unlike openComments(boolean), the open event is kept and marked as produced by the
        // button.
        extendedSlidingPanelListener.nextOpenEventProduceByButton();
        bottomPanelHelper.expandPanel();
    }

    /**
     * Smiles at once when logged in or when anonymous smiles are enabled and returns true;
     * otherwise starts login with the "smile" action, replayed in handleActivityResult, and
     * returns false.
     */
    private boolean smileOrAuth(@Nullable GarlaVel content) {
        if (authSessionManager.isUserLoggedIn() || anonSmilesCriterion.isAnonSmilesEnabled()) {
            smileContent(content);
            return true;
        } else {
            startAuthActivity("smile_content", buildAuthBundle("smile", content));
            return false;
        }
    }

    /**
     * Unsmiles need a logged-in user; anonymous smiles do not apply.
     */
    private boolean unsmileOrAuth(@Nullable GarlaVel content) {
        if (authSessionManager.isUserLoggedIn()) {
            unsmileContent(content);
            return true;
        } else {
            startAuthActivity("unsmile_content", buildAuthBundle("unsmile", content));
            return false;
        }
    }

    /**
     * Reason 10 leads to the report screen; any other reason sends an abuse request for the
     * content and records it so a captcha can replay it.
     */
    public void abuseDialogClosed(String id, int reason) {
        // reason 10 leads to the report screen instead of an abuse request
        if (reason == 10) {
            bannerAdReportController.goToReport();
        } else {
            GarlaVel content = contentData.getContent(id);
            GarlaVelRestRequest.Content.putAbuse(this, getTag(), id, getFromParam(), AbuseBottomSheetDialog.getAbuseReason(reason), content.getFeedSource(getTrackingCategory()), new AbuseContentCallbackGarlaVel(content));
            lastActionViewModel.setLastAction(new AbuseAction(id, reason));
        }
    }

    public void delete(GarlaVel funny) {
        // Logged-in users get the confirmation dialog; others first log in and come back to
        // "delete", which deletes without the dialog.
        if (authSessionManager.isUserLoggedIn()) {
            showDeleteDialog();
        } else {
            startAuthActivity("delete_content", buildAuthBundle("delete", funny));
        }
    }

    private void startAuthActivity(@NonNull String action, Bundle data) {
        // Request code 0 is the one handleActivityResult treats as an auth result.
        startActivityForResult(AuthActivity.createAuthIntent(requireActivity(), action, data), 0);
    }

    private Bundle buildAuthBundle(String action, Parcelable data) {
        Bundle extras = new Bundle();
        extras.putString("auth.action", action);
        extras.putParcelable("auth.data", data);
        return extras;
    }

    private void collapseTopPanel() {
        topPanelHelper.collapsePanel();
    }

    private void collapseBottomPanel() {
        bottomPanelHelper.collapsePanel();
    }

    /**
     * Acts on the current content only. The button's selected state is flipped at once, before the
     * request finishes, and only when smileOrAuth or unsmileOrAuth did not send the user to login.
     */
    private void onBottomActionClick(final int viewId) {
        GarlaVel currentContent = getCurrentContent();
        if (currentContent == null) {
            return;
        }
        switch (viewId) {
            case R.id.smileBtn:
                boolean smiled = currentContent.isSmiled();
                if (smileOrAuth(currentContent)) {
                    if (smiled) {
                        lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                    } else {
                        lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                    }
                    smileBtn.setSelected(!smiled);
                }
                break;
            case R.id.unsmileBtn:
                boolean unsmiled = currentContent.isUnsmiled();
                if (unsmileOrAuth(currentContent)) {
                    if (unsmiled) {
                        lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                    } else {
                        lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                    }
                    mUnsmileBtn.setSelected(!unsmiled);
                }
                break;
            case R.id.activityBtn:
                sharePopupController.showAppDataSheet(currentContent, canDeleteOwnContent());
                break;
        }
    }

    /**
     * Used on ad pages, where the current item is cast to a fake smile provider. Passing null to
     * smileOrAuth sends no request, so only the item's local flags and the buttons change;
     * updateCurrentUi then redraws, unless a login was started.
     */
    private void onAdButtonClick(int viewId) {
        GalleryAdapterFakeSmileProvider adapterItem = (GalleryAdapterFakeSmileProvider) mAdapterItemsDelegate.getCurrentAdapterItem();

        switch (viewId) {
            case R.id.smileBtn:
                if (!smileOrAuth(null)) {
                    return;
                }
                boolean smiled = smileBtn.isSelected();
                if (smiled) {
                    lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                } else {
                    lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                }
                smileBtn.setSelected(!smiled);
                adapterItem.setSmiled(!smiled);
                break;
            case R.id.unsmileBtn:
                if (!unsmileOrAuth(null)) {
                    return;
                }
                boolean unsmiled = mUnsmileBtn.isSelected();
                if (unsmiled) {
                    lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                } else {
                    lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                }
                mUnsmileBtn.setSelected(!unsmiled);
                adapterItem.setUnsmiled(!unsmiled);
                break;
            case R.id.activityBtn:
                sharePopupController.showAdNativeSheet();
                break;
            default:
                break;
        }
        updateCurrentUi();
    }

    private boolean isRatingPending() {
        GarlaVel funny = getCurrentContent();
        // Rating is pending only when smiles are not shown by default and the current content is
        // not rated yet.
        return !showSmilesByDefault() && !funny.isRated();
    }

    public void scrollToNextItem() {
        // Posted to the handler so the scroll runs after the current message; the pager controller
        // receives the position after the current one.
        getHandler().post(this::scrollNext);
    }

    private void scrollNext() {
        pagerController.setCurrentItem(pagerController.getCurrentItem() + 1, true);
    }

    public void scrollToPreviousItem() {
        // On the first page there is nothing before it, so nothing is posted.
        if (pagerController.getCurrentItem() == 0) {
            return;
        }
        getHandler().post(this::scrollPrevious);
    }

    private void scrollPrevious() {
        pagerController.setCurrentItem(pagerController.getCurrentItem() - 1, true);
    }

    public ProfileUpdateHelper getProfileUpdateHelper() {
        return profileUpdateHelper;
    }

    /**
     * Called once in onCreate; subclasses override it to use another feed cache.
     */
    protected FeedCache createFeedCache() {
        return new FeedCache();
    }

    public FeedCache getFeedCache() {
        return feedCache;
    }

    public TrackingValueProvider getGalleryTrackingValueProvider() {
        return trackingValueProvider;
    }

    public GalleryUXStateController getGalleryUXStateController() {
        return uxStateController;
    }

    public NativeAdProvider getNativeAdProvider() {
        return nativeAdProvider;
    }

    public AugmentedGestureListener getAugmentedGestureListener() {
        return gestureListener;
    }

    public void showError(String message) {
        snackViewer.showNotification(message);
    }

    public void showError(int message) {
        snackViewer.showNotification(message);
    }

    public void showBoostNotYourContentDialog() {
        new AlertDialog.Builder(getLifecycleActivity())
                .setCancelable(true)
                .setMessage(R.string.iap_boost_only_own_content)
                .setPositiveButton(R.string.general_ok, null)
                .show();
    }

    @Override
    public boolean isBannerAdAvailable() {
        // The banner is available only while the host is visible and the current page allows one.
        return bannerAdHostVisible && canShowBannerAd();
    }

    @Override
    public void setUpdateListener(@Nullable BannerAdHost.OnHostStateUpdateListener listener) {
        hostStateListener = listener;
    }

    public void republish(final GarlaVel content) {
        // Logged-out users log in first and come back to "republish".
        if (authSessionManager.isUserLoggedIn()) {
            doRepublish(content);
        } else {
            startAuthActivity("republish_content", buildAuthBundle("republish", content));
        }
    }

    private void doRepublish(GarlaVel content) {
        toggleRepublish(content);
    }

    public void saveContent(GarlaVel content) {
        saveContentViewModel.prepare(content);
        if (checkStoragePermission()) {
            savePreparedContent();
        }
    }

    /**
     * Republished content gets a delete request and the undo animation; otherwise a republish is
     * sent. The first republish shows an explanatory dialog in place of the animation and stores
     * that the user has seen it.
     */
    private void toggleRepublish(GarlaVel content) {
        if (content.isRepublished()) {
            GarlaVelRestRequest.Content.deleteRepublishContent(this, "DELETE_LIKE_TAG", content.id, content.getFeedSource(getTrackingCategory()), getFromParam(), new DeleteRepostCallbackGarlaVel(content));
            lottieAnimatorHolder.getAnimator().startUnrepublishAnimation();
        } else {
            GarlaVelRestRequest.Content.republishContent(this, "PUT_LIKE_TAG", getRepublishContentId(content), content.getFeedSource(getTrackingCategory()), getFromParam(), new RepostCallbackGarlaVel(content));
            if (prefs.getBoolean("user.knows.about.republish", false)) {
                lottieAnimatorHolder.getAnimator().startRepublishAnimation();
            } else {
                new AlertDialog.Builder(requireActivity())
                        .setCancelable(true)
                        .setMessage(R.string.feed_action_first_republication_alert)
                        .setPositiveButton(R.string.general_got_it, null)
                        .show();
                prefs.putBoolean("user.knows.about.republish", true);
            }
        }
    }

    /**
     * Subclasses may send a different id for the republish request; the default is the content's
     * own id.
     */
    protected String getRepublishContentId(GarlaVel content) {
        return content.id;
    }

    public void actionBanCurrentContent() {
        GarlaVel current = getCurrentContent();
        if (Assert.assertNotNull("content was null", current)) {
            // For a repost the ban targets the creator of the source, otherwise the creator of the
            // content.
            String userId = current.source != null ? current.source.creator.id : current.creator.id;
            Intent intent = Navigator.navigateToNonMenuFragment("BanReasonFragment");
            Bundle extras = new Bundle();
            extras.putString("BanFragment.GARLAVEL_USER_ID", userId);
            extras.putParcelable("BanFragment.GARLAVEL_CONTENT", current);
            intent.putExtras(extras);
            mNavigationControllerProxy.processStartIntent(intent);
            // Listens under key 1007 for the ban screen's result, which plays the sent animation
            // through ActionResultListener.
            rootNavigationController.addResultListener(1007, resultListener);
        }
    }

    public void boostMeme(GarlaVel meme) {
        if (authSessionManager.isUserLoggedIn()) {
            boostController.boostMeme(meme.id);
        } else {
            startAuthActivity("boost_content", buildAuthBundle("auth.boost", meme));
        }
    }

    public void authForChatSharing(GarlaVel meme) {
        startAuthActivity("share_chat", buildAuthBundle("share_in_chat", meme));
    }

    /**
     * Only the central page matters: its bottom panel and touches are refreshed, and both panels
     * collapse when its content is blocked.
     */
    public void updateContentBlockIfNeeded(int position) {
        if (getCentralPosition() == position) {
            updateBottomEnabled();
            updateTouchState(true);
            if (isCurrentBlocked()) {
                collapseBottomPanel();
                collapseTopPanel();
            }
        }
    }

    public boolean isFeedOpenWithoutBottomBar() {
        return feedOpenWithoutBottomBar;
    }

    /**
     * Checks up to ten pages after the current one. When the ad manager places an ad, it goes in
     * at that index and the window grows by one; the extra i++ with the loop step moves past the
     * new ad and the item it pushed. With current 3 and 20 items, 4 to 13 are checked; an ad at 6
     * pushes the item to 7, the next check is 8 and the window reaches 14.
     */
    private void insertAds(int currentSelected) {
        int last = Math.min(currentSelected + 1 + 10, galleryAdapter.getCount());
        for (int i = currentSelected + 1; i < last; i++) {
            GalleryAdapterItem item = mAdapterItemsDelegate.getAdapterItem(i);
            if (item != null && !TextUtils.equals(item.type, "TYPE_AD") && nativeAdManager.placeAd(item.id, i)) {
                galleryAdapter.insertAd(i, nativeAdManager.getOriginalAdPosition(i));
                i++;
                last++;
            }
        }
    }

    /**
     * Ignored while hidden or frozen. An expanded top panel collapses; otherwise a zoomed content
     * page is refitted with force and unzoomed.
     */
    protected void onTapBehavior() {
        if (!isAppeared()) {
            return;
        }
        if (uxStateController.isFrozen()) {
            return;
        }
        GalleryAdapterItem item = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (item == null) {
            return;
        }
        if (mTopSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mTopSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (isContentPage()) {
            GalleryItemHolder holder = getCurrentGalleryItem();
            if (holder == null) {
                return;
            }
            if (overlayController.isZoomed()) {
                holder.requestFitUI(true);
                overlayController.setZoomed(item, false);
            }
        }
    }

    private boolean isContentDelayed() {
        // Passes the current content, which may be null on pages without content.
        return GarlaVelUtils.isContentDelayed(getCurrentContent());
    }

    /**
     * Plays the sent animation at once when an animator exists, or marks it pending for
     * sendPendingAnimation.
     */
    private class ActionResultListener implements ResultListener {

        @Override
        public void onResult(Object o) {
            if (lottieAnimatorHolder.hasAnimator()) {
                lottieAnimatorHolder.getAnimator().startSentAnimation();
            } else {
                pendingSentAnimation = true;
            }
        }
    }

    /**
     * Keeps the top panel's visible hints and pager touches in step with the panel and lets the UX
     * helper freeze or unfreeze the top panel through the UX state controller.
     */
    private class TopPanelStateListener implements SlidePanelHelper.SlidePanelStateListener {

        @Nullable private GalleryUXStateSlidingPanelHelper slidingPanelHelper;

        /**
         * The helper is taken from the provider on first use and keeps its freeze actions for the
         * life of this listener.
         */
        @NonNull
        private GalleryUXStateSlidingPanelHelper getSlidingPanelHelper() {
            if (slidingPanelHelper == null) {
                slidingPanelHelper = uxSlidingPanelHelperProvider.get();
                slidingPanelHelper.setFreezeAction(this::freezeTopPanel);
                slidingPanelHelper.setUnfreezeAction(this::unfreezeTopPanel);
            }
            return slidingPanelHelper;
        }

        private Unit freezeTopPanel(GalleryUXStateController controller) {
            controller.setTopPanelFrozen(true);
            return Unit.INSTANCE;
        }

        private Unit unfreezeTopPanel(GalleryUXStateController controller) {
            controller.setTopPanelFrozen(false);
            return Unit.INSTANCE;
        }

        @Override
        public void onPanelStateChanged(SlidePanelHelper.SlidingState previousState, SlidePanelHelper.SlidingState newState) {
            getSlidingPanelHelper().onPanelStateChanged(previousState, newState);
            switch (newState) {
                // While open, pager swipes are off when the vertical feed is enabled, else they
                // follow the UX controller.
                case OPEN:
                    memeSummaryFragment.setUserVisibleHint(true);
                    nativeAdReportFragment.setUserVisibleHint(true);
                    pagerController.setEnableTouches(uxStateController.isSwipeEnabled() && !verticalFeedCriterion.isVerticalFeedEnabled());
                    break;
                case CLOSED:
                    memeSummaryFragment.setUserVisibleHint(false);
                    nativeAdReportFragment.setUserVisibleHint(false);
                    // On close, swipes go back to what the UX controller allows.
                    pagerController.setEnableTouches(uxStateController.isSwipeEnabled());
                    break;
                // While the panel moves its fragments become visible, but the pager's touches are
                // left as they are.
                case IN_BETWEEN:
                    memeSummaryFragment.setUserVisibleHint(true);
                    nativeAdReportFragment.setUserVisibleHint(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Mirrors the top panel listener for the comments panel: the comments fragment becomes visible
     * on open and is reset and hidden on close.
     */
    private class BottomPanelStateListener implements SlidePanelHelper.SlidePanelStateListener {

        @Nullable private GalleryUXStateSlidingPanelHelper slidingPanelHelper;

        @NonNull
        private GalleryUXStateSlidingPanelHelper getSlidingPanelHelper() {
            if (slidingPanelHelper == null) {
                slidingPanelHelper = uxSlidingPanelHelperProvider.get();
                slidingPanelHelper.setFreezeAction(this::freezeBottomPanel);
                slidingPanelHelper.setUnfreezeAction(this::unfreezeBottomPanel);
            }
            return slidingPanelHelper;
        }

        private Unit freezeBottomPanel(GalleryUXStateController controller) {
            controller.setBottomPanelFrozen(true);
            return Unit.INSTANCE;
        }

        private Unit unfreezeBottomPanel(GalleryUXStateController controller) {
            controller.setBottomPanelFrozen(false);
            return Unit.INSTANCE;
        }

        @Override
        public void onPanelStateChanged(SlidePanelHelper.SlidingState previousState, SlidePanelHelper.SlidingState newState) {
            getSlidingPanelHelper().onPanelStateChanged(previousState, newState);
            switch (newState) {
                case OPEN:
                    commentsFragment.setUserVisibleHint(true);
                    break;
                case CLOSED:
                    // Reset before the visible hint is cleared, so the comments restart clean next
                    // time.
                    commentsFragment.reset();
                    commentsFragment.setUserVisibleHint(false);
                    break;
                default:
                    break;
            }
        }
    }

    private class PageTransformHandler implements PageTransformListener {
        @Override
        public void onPageTransform(View page, float position) {
            pageTransformer.transformPage(page, position);
        }
    }

    /**
     * Ignores clicks within 250 ms of the last accepted one: with clicks at 1000, 1200 and 1300 ms
     * the second is dropped and the third passes, since only accepted clicks move lastClickTime.
     */
    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (isViewDestroyed()) {
                Assert.fail("this should be detached in onDestroyView");
                return;
            }
            long time = SystemClock.uptimeMillis();
            if (time - lastClickTime > 250) {
                lastClickTime = time;
                GalleryAdapterItem current = mAdapterItemsDelegate.getCurrentAdapterItem();
                if (current == null) {
                    Assert.fail("current item is null, position: " + mAdapterItemsDelegate.getCurrentPosition() + " adapter size: " + galleryAdapter.getItems().size());
                    return;
                }
                final int viewId = view.getId();
                switch (viewId) {
                    case R.id.smileBtn:
                    case R.id.unsmileBtn:
                    case R.id.activityBtn:
                        // Smile, unsmile and share act on the fake item on ad pages and on the
                        // content elsewhere.
                        if (isAdPage()) {
                            onAdButtonClick(viewId);
                        } else {
                            onBottomActionClick(viewId);
                        }
                        break;
                    case R.id.commentsBtn:
                        // Comments open only on content pages.
                        if (TextUtils.equals(current.type, "TYPE_CONTENT")) {
                            openComments();
                        }
                        break;
                    default:
                        Assert.fail("Click event didn't handle. view id = " + viewId);
                        break;
                }
            }
        }
    }

    /**
     * Keeps the comments counter in the bottom bar current as comments load or change.
     */
    private class CommentsChangeHandler implements NewCommentsChangeListener {

        @Override
        public void onCommentsInitialized(CommentsFeedImpl commentsFeed, String contentId) {
            //Nothing to do here
        }

        @Override
        public void onCommentsReceived(String contentId) {
            updateCommentsCounter(contentId);
        }

        @Override
        public void onCommentsChanged(String contentId) {
            updateCommentsCounter(contentId);
        }
    }

    private class GalleryGestureHandler implements AugmentedGestureListener {

        /**
         * Double tap toggles the smile on the current content unless hidden, frozen, missing,
         * abused or delayed; logged-out users without anonymous smiles are sent to login instead.
         */
        @Override
        public void onDoubleTap() {
            if (!isAppeared()) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }

            GarlaVel currentContent = getCurrentContent();

            if ((currentContent == null) || currentContent.isAbused() || isContentDelayed()) {
                return;
            }

            if (authSessionManager.isUserLoggedIn() || anonSmilesCriterion.isAnonSmilesEnabled()) {
                if (currentContent.isSmiled()) {
                    lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                    // The button is flipped from the state read before the request.
                    smileBtn.setSelected(!currentContent.isSmiled());
                } else {
                    lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                    smileBtn.setSelected(!currentContent.isSmiled());
                }
                smileContent(currentContent);

            } else {
                startAuthActivity("smile_content", buildAuthBundle("smile", currentContent));
            }
        }

        @Override
        public void onLongPressTap() {
            if (!isAppeared()) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }
            // On ad pages a long press opens the ad's sheet instead of the content's.
            if (isAdPage()) {
                sharePopupController.showAdNativeSheet();
                return;
            }

            GarlaVel current = getCurrentContent();

            if ((current == null) || current.isAbused() || isContentDelayed()) {
                return;
            }
            sharePopupController.showAppDataSheet(current, canDeleteOwnContent());
            // Haptic feedback follows the share sheet only when the pager has it enabled.
            if (pagerController != null && pagerController.isHapticFeedbackEnabled()) {
                pagerController.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }

        @Override
        public void onTap() {
            onTapBehavior();
        }

        @Override
        public void onTripleTap() {
            // Triple tap unsmiles only when this feed allows unsmiles and the auth session is
            // valid; without a valid session nothing happens and no login starts.
            if (!isAppeared()) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }
            if (!unsmileAvailable()) {
                return;
            }

            GarlaVel currentContent = getCurrentContent();

            if ((currentContent == null) || currentContent.isAbused() || isContentDelayed()) {
                return;
            }
            if (authSessionManager.getAuthSession().isValid()) {
                if (currentContent.isUnsmiled()) {
                    lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                    mUnsmileBtn.setSelected(!currentContent.isUnsmiled());
                } else {
                    lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                    mUnsmileBtn.setSelected(!currentContent.isUnsmiled());
                }
                unsmileContent(currentContent);
            }
        }
    }

    /**
     * Takes over from PageChangeScrollListener: each central change selects the page and swaps
     * native ads near it for stubs; the bar redraw waits until scrolling stops.
     */
    private class CentralPageScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int oldPosition, int newPosition) {
            GalleryFragment.this.onPageSelected(oldPosition, newPosition);
            adsReplacer.replaceNativeAdWithStubs(newPosition, nativeAdManager);
            extraElementsManager.onCentralPageChanged(galleryAdapter, oldPosition, newPosition);
        }

        @Override
        public void onScrollStateChanged(ScrollState scrollState, int oldPosition, int newPosition) {
            GalleryItemHolder currentHolder = GalleryFragment.this.getCurrentGalleryItem();
            switch (scrollState) {
                // While scrolling, the overlay is unzoomed, touches are off and the page
                // transformer learns the direction.
                case ACTIVE:
                    overlayController.setZoomed(mAdapterItemsDelegate.getCurrentAdapterItem(), false);
                    updateTouchState(false);
                    pageTransformer.setDirection(pagerScrollNotifier.getScrollDirection() == ScrollDirection.FORWARD);
                    break;
                case INACTIVE:
                    // When scrolling stops, zoom comes back from the current holder, touches
                    // return and the bar is redrawn for the new page.
                    overlayController.setZoomed(mAdapterItemsDelegate.getCurrentAdapterItem(), currentHolder != null && currentHolder.isZoomed());
                    updateTouchState(true);
                    GalleryFragment.this.onPageChanged(oldPosition, newPosition);
                    break;
                default:
                    break;
            }
        }
    }

    private class PageChangeScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int oldPosition, int newPosition) {
            GalleryFragment.this.onPageSelected(oldPosition, newPosition);
            extraElementsManager.onCentralPageChanged(galleryAdapter, oldPosition, newPosition);
            GalleryFragment.this.onPageChanged(oldPosition, newPosition);
            GalleryFragment.this.pagerScrollNotifier.registerListener(GalleryFragment.this.centralPageListener);
            GalleryFragment.this.pagerScrollNotifier.unregisterListener(this);
        }
    }

    private class PanelResetScrollListener implements PagerScrollListener {

        /**
         * On the first central change the panel state listeners are installed, this listener
         * removes itself, and the frozen state is applied once.
         */
        @Override
        public void onCentralPageChanged(int oldPosition, int newPosition) {
            bottomPanelHelper.setStateListener(bottomPanelStateListener);
            topPanelHelper.setStateListener(topPanelStateListener);
            pagerScrollNotifier.unregisterListener(panelResetListener);
            uxStateListener.onGalleryStateChanged();
        }
    }

    private class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // Any adapter change recomputes the ad manager's stream size.
            updateStreamSize();
        }
    }

    private class CommentsEventsListener2 implements CommentsEventsListener {

        @Override
        public void onCommentsCloseClicked() {
            // The close button of the comments collapses the bottom panel only if it is expanded.
            if (bottomPanelHelper.isExpanded()) {
                collapseBottomPanel();
            }
        }

        @Override
        public void onCommentsKeyboardClosed() {
            // A closed comments keyboard gives back pager swipes and bottom panel touches; an open
            // one takes both away.
            uxStateController.enableSwipe();
            bottomPanelHelper.setTouchEnabled(true);
        }

        @Override
        public void onCommentsKeyboardOpened() {
            if (uxStateController.isSwipeEnabled()) {
                uxStateController.disableSwipe();
            }
            bottomPanelHelper.setTouchEnabled(false);
        }
    }

    private class BottomPanelHideListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The background is looked up again at animation end from the overlay controller.
            overlayController.getBottomPanelBackground().setVisibility(View.GONE);
        }
    }

    /**
     * Routes overlay events to the fitting, overlay, zoom and bottom bar code of the fragment.
     */
    private class OverlayEventListener implements OverlayController.OverlayListener {
        @Override
        public void onFitUI(boolean force) {
            fitUI();
        }

        @Override
        public void onSetOverlay(int actionBarSize, int panelSize) {
            applyOverlay(actionBarSize, panelSize);
        }

        @Override
        public void onZoomedStateChanged(boolean zoomed) {
            itemStateController.setZoomed(zoomed);
        }

        @Override
        public void onBottomPanelOverlayed(boolean overlaid) {
            // The bar is redrawn with the current content, which may be null on pages without
            // content.
            updateBottomPanelVisuals(getCurrentContent(), overlaid);
        }
    }

    /**
     * Gives the adapter access to rendered ads and their metadata through the current ad manager.
     */
    private class GalleryNativeAdProvider implements NativeAdProvider {

        @Override
        public View renderAdView(int position, View convertView, ViewGroup parent) {
            return nativeAdManager.renderAd(position, convertView, parent);
        }

        @Override
        public void clearView(View view, int offset) {
            nativeAdManager.clearView(view, offset);
        }

        @Override
        public boolean isAdLoaded(int position) {
            return nativeAdManager.isAdLoaded(position);
        }

        @Nullable
        @Override
        public CustomEventNative getCustomEventNative(int offset) {
            return nativeAdManager.getCustomEventNative(offset);
        }

        @Override
        public NativeAdMeta getLoadedAdMeta(int position) {
            return nativeAdManager.getAdMeta(position);
        }
    }

    /**
     * While the intro overlay is visible the banner is hidden and the gallery frozen; when it
     * hides, the banner returns only if available.
     */
    private class PanelVisibilityCallback implements OverlayVisibilityCallback {

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            setBannerHostVisible(!isVisible && isBannerAdAvailable());
            if (isVisible) {
                uxStateController.freeze();
            } else {
                uxStateController.unfreeze();
            }
        }
    }

    /**
     * Reacts to ad manager events by placing ads in the pager, removing ad pages and telling ad
     * holders their ad arrived.
     */
    private class NativeAdLoadedHandler implements NativeAdLoadedListener {

        @Override
        public void onNativeAdInited() {
            // Ads are inserted only when the pager is at rest and has items, so positions do not
            // shift mid-scroll.
            if (!pagerScrollNotifier.isScrollActive() && hasItems()) {
                insertAds(getCentralPosition());
            }
        }

        @Override
        public void onPositionsLoaded(List<Integer> positions, int adsCount) {

        }

        @Override
        public void onNativeAdRemoved(int position) {
            // The pager is redrawn first; the page is removed only when it really is an ad.
            pagerController.invalidate();
            GalleryAdapterItem item = getAdapterItem(position);
            boolean isAdView = item != null && TextUtils.equals(item.type, "TYPE_AD");
            if (isAdView) {
                galleryAdapter.removeAt(position);
            }
        }

        @Override
        public void onNativeAdLoaded(int position) {
            // Loads arriving before the view state is restored are ignored; only an ad page's
            // holder, if it exists, is told.
            if (!isViewStateRestored()) {
                return;
            }
            GalleryAdapterItem item = getAdapterItem(position);
            boolean isAdView = item != null && TextUtils.equals(item.type, "TYPE_AD");
            if (!isAdView) {
                return;
            }
            NativeAdViewProvider holder = (NativeAdViewProvider) getHolder(position);
            if (holder != null) {
                holder.onAdLoaded();
            }
        }
    }

}
