/*
 * Base fragment of the new feed pager. A subclass supplies sendFeedRequest and its tracking names,
 * and this class builds the pager, loads the feed in pages and keeps the adapter, feed cache and
 * current content in step. onViewCreated wires the content data, pager, adapter, native-ad placer,
 * panels and popups, then loads the feed when the adapter is empty. onDestroyView undoes this in
 * roughly reverse order and remembers which content was shown. requestFeed lets one request per
 * direction run at a time and takes its cursors from the FeedCache; FeedCallback passes each
 * answer to onFeedLoaded or the error handlers. Changes of the central position then drive
 * updateCurrentContent, which tells the panels and the content data which content is current.
 */
package mobi.garlavel.gallery_new;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import co.milavia.bricks.extras.activity.BaseActivity;
import co.milavia.bricks.nets.NetError;
import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.Feed;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;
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
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper;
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
import mobi.garlavel.di.Injector;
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
import mobi.garlavel.gallery.GalleryUIState;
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

/**
 * The newer feeds' pager (NewGalleryFactory's stack): a feed loaded page by page through the
 * subclass's request, its contents shown by the pager that PagerComponentsHolder makes on the
 * layout's recycler view. Its collaborators come from the new gallery's graph.
 */
public abstract class NewGalleryFragment extends MenuFragment implements ViewModelContainer<GalleryViewModel>, CommentContentProvider {

    /**
     * Page size that requestFeed sends with every request, whether for a full reload or for a page
     * before or after the loaded ones.
     */
    public static final int GALLERY_FEED_LIMIT = 30;

    @Inject
    GalleryContentData mContentData;

    @Inject
    IUnreadsManager mUnreadCountersManager;

    @Inject
    AuthSessionManager mAuthSessionManager;

    @Inject
    IContentIdsSendingManager mContentIdsManager;

    @Inject
    NewSinglePlayerHolder mSinglePlayerHolder;

    /** The gallery's graph, which its children are injected from (set by NewGalleryInjector). */
    Object galleryGraph;

    @Inject
    NewGalleryAdapterItemsDelegate mGalleryAdapterItemsDelegate;

    @Inject
    ContentFilter<GarlaVel> mContentFilter;

    @Inject
    NativeAdAnalytics mNativeAdAnalytics;

    @Inject
    GalleryContentProvider mContentProvider;

    @Inject
    GalleryItemsProvider mItemsProvider;

    @Inject
    GalleryItemsData mItemsData;

    @Inject
    KeyboardController mKeyboardController;

    @Inject
    ShareController mShareController;

    @Inject
    NewOverlayController mOverlayController;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    NewGalleryContentLoadDispatcher mGalleryContentLoadDispatcher;

    @Inject
    MenuCacheRepository mMenuCacheRepository;

    @Inject
    NewGallerySnackViewer mGallerySnackViewer;

    @Inject
    NativeAdFactory mNativeAdFactory;

    @Inject
    RootNavigationController mRootNavigationController;

    @Inject
    PagerLimiter mGalleryPagerLimiter;

    @Inject
    ExtraElementItemsManagerInterface mExtraElementItemsGalleryManager;

    @Inject
    NativeAdLogger mNativeAdLogger;

    @Inject
    GalleryStateOrmRepository mStateOrmRepository;

    @Inject
    NewGalleryStateSaveIdProvider mGalleryStateSaveIdProvider;

    @Inject
    NewFrozenController mFrozenController;

    @Inject
    NewGalleryViewItemEventListener mGalleryViewItemEventListener;

    @Inject
    ContentRestoreChecker mContentRestoreChecker;

    @Inject
    GalleryPageTransformer mPageTransformer;

    @Inject
    NewPagerScrollNotifier mPagerScrollNotifier;

    @Inject
    PageTransformNotifier mPageTransformNotifier;

    @Inject
    TopFragmentsController mTopFragmentsController;

    @Inject
    WatchdogNativeAdManager mWatchdogNativeAdManager;

    @Inject
    GalleryItemStateController mGalleryItemStateController;

    @Inject
    PagerComponentsHolder mPagerComponentsHolder;

    @Inject
    CommentsEventsManager mCommentsEventsManager;

    @Inject
    BannerAdProvider mBannerAdProvider;

    @Inject
    NewTutorialsHelper mTutorialsHelper;

    @Inject
    TilingGalleryController mTilingGalleryController;

    @Inject
    InAppInviteNotificationsController mInAppInviteNotificationsController;

    @Inject
    GalleryUXStateController mGalleryUXStateController;

    @Inject
    Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

    @Inject
    FrequencyStateDao mFrequencyStateDao;

    @Inject
    NewGalleryBlockedUserController mGalleryBlockedUserController;

    @Inject
    GalleryTutorialOverlayController mGalleryTutorialOverlayController;

    @Inject
    GalleryLottieAnimationPresenter mGalleryLottieAnimationPresenter;

    @Inject
    NewExtendedSlidingPanelListener mExtendedSlidingPanelListener;

    @Inject
    LastActionViewModel mLastActionViewModel;

    @Inject
    CaptchaBroadcastReceiver mCaptchaBroadcastReceiver;

    @Inject
    ContentViewedPositionController mContentViewedPositionController;

    @Inject
    AdOnStartManager mInterstitialOnStartManager;

    @Inject
    IntroViewController mIntroViewController;

    @Inject
    IntroManager mIntroManager;

    @Inject
    Prefs mPrefs;

    @Inject
    VerticalFeedCriterion mVerticalFeedCriterion;

    @Inject
    GalleryBottomPanelPresenter mGalleryBottomPanelPresenter;

    @Inject
    ShowSmilesByDefaultCriterion mShowSmilesByDefaultCriterion;

    @Inject
    GalleryErrorController mGalleryErrorController;

    @Inject
    GalleryUIStateProvider mGalleryUIStateProvider;

    @Inject
    SharingActionsViewModel mSharingActionsViewModel;

    @Inject
    ContentSharePopupViewController mContentSharePopupViewController;

    @Inject
    NativeAdSharePopupViewController mNativeAdSharePopupViewController;

    @Inject
    CommentsSlidePanelPresenter mCommentsSlidePanelPresenter;

    @Inject
    TopSlidePanelPresenter mTopSlidePanelPresenter;

    @Inject
    CommentsFragmentController mCommentsFragmentController;

    @Inject
    GalleryItemDecorator mGalleryItemDecorator;

    @Inject
    GalleryRecyclerViewHapticManager mGalleryRecyclerViewHapticManager;

    @Inject
    GalleryPaginationManager mGalleryPaginationManager;

    @Inject
    PrefetchConfig mPrefetchConfig;

    @Inject
    GarlaVelAppFeaturesHelper mGarlaVelAppFeaturesHelper;

    @Inject
    GalleryVisibleItemsRangeProvider mGalleryVisibleItemsRangeProvider;

    @Inject
    BanPopupController mBanPopupController;

    @Inject
    NativeAdsPlacer<GalleryAdapterItem> mGalleryAdapterItemNativeAdsPlacer;
    /**
     * These are built in onViewCreated from PagerComponentsHolder. Only pagerController is set
     * back to null in onDestroyView, and AdsAdapterHelper.canPlaceAds tests it to know whether a
     * view exists.
     */
    GalleryPagerController pagerController;
    GalleyPagerScrollController pager;
    GalleryAdapter adapter;

    /**
     * Lives as long as the fragment, not its view. Each onViewCreated attaches mContentData to it,
     * requestFeed reads its paging cursors, and onFeedLoaded merges every answer into it.
     */
    private final FeedCache feedCache = new FeedCache();
    /** The content shown when the view went (a screen opened on top): the new view's feed opens at it. */
    @Nullable
    private String shownContentId;
    private Unbinder unbinder;
    /**
     * One flag per direction, indexed by direction + 1: [0] the previous page, [1] a reload, [2]
     * the next page. requestFeed sets a flag before sending, and FeedCallback.onFinish clears it.
     * A direction other than -1, 0 or 1 indexes outside the array.
     */
    private final boolean[] loading = new boolean[3];
    /**
     * The placer's view of this fragment's adapter and list; onViewCreated hands it to the ad
     * placer before the scroll listener is added.
     */
    private final AdsAdapterHelper adsAdapterHelper = new AdsAdapterHelper();
    /**
     * Forwards the recycler view's scroll events to the native-ad placer, together with its layout
     * manager cast to LinearLayoutManager, so that ads after the first page go in as pages come on
     * screen. onViewCreated adds it and onDestroyView removes it.
     */
    private final RecyclerView.OnScrollListener adsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            mGalleryAdapterItemNativeAdsPlacer.onScrollStateChanged(recyclerView,
                    (LinearLayoutManager) recyclerView.getLayoutManager(), adapter, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            mGalleryAdapterItemNativeAdsPlacer.onScrolled(recyclerView,
                    (LinearLayoutManager) recyclerView.getLayoutManager(), adapter, dx, dy);
        }
    };

    /**
     * Sends the request of one page of the feed: the whole feed when both cursors are null, else
     * the page before prev or after next.
     */
    protected abstract void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                            @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback);

    /**
     * Used both for tracking and, in onFeedLoaded, as the feed source of each content item.
     * Subclasses override it, for example with "featured" or "collective".
     */
    protected String getTrackingCategory() {
        return "feed_unknown";
    }

    /** What the feed's smiles and reports say they came from: by default its tracking category. */
    protected String getFromParam() {
        return getTrackingCategory();
    }

    @Nullable
    protected String getTrackingValue() {
        return null;
    }

    /** The tag of the feed's requests. */
    protected String getRequestTag() {
        return "TASK_REQUEST_FEED";
    }

    /**
     * NewGalleryInjector both injects the fields and sets galleryGraph, which injectChild needs
     * later.
     */
    @Override
    protected void inject(Object activityComponent) {
        NewGalleryInjector.inject(activityComponent, this);
    }

    /** Injects a child of the gallery (its poll popup) from the gallery's own graph. */
    public void injectChild(Object child) {
        // galleryGraph is only set once inject has run, so a child can be injected only after this
        // fragment itself has been.
        Injector.inject(galleryGraph, child);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.new_gallery, container, false);
        // the section's toolbar, as the menu sections' binding finds it (MenuFragment_ViewBinding)
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The providers get this fragment's content and item data before the pager pieces that
        // read them are created; onDestroyView detaches the same objects.
        mContentProvider.attachCurrentData(mContentData);
        mItemsProvider.attachData(mItemsData);
        // Order matters: the pager controller is made on the inflated view first, and both the
        // scroll controller and the adapter are built from it before the adapter is set on it.
        pagerController = mPagerComponentsHolder.createPagerController(view);
        pager = mPagerComponentsHolder.createScrollController(pagerController);
        // The number of pages the pager keeps off screen follows PrefetchConfig.getLoadInMemory().
        pagerController.setOffscreenPageLimit(mPrefetchConfig.getLoadInMemory());
        mGalleryPagerLimiter.init();
        mSinglePlayerHolder.attach();
        adapter = mPagerComponentsHolder.createAdapter(pagerController);
        pagerController.setAdapter(adapter);
        mGalleryAdapterItemsDelegate.attachAdapter(adapter);
        // The content data reads the fragment-lifetime feedCache, so a re-created view sees the
        // contents loaded before.
        mContentData.attach(feedCache);
        adapter.attach();
        // The feed's native ads: the placer puts them among the items and makes their pages.
        adapter.attachNativeAdPlacer(mGalleryAdapterItemNativeAdsPlacer);
        // The placer gets the helper and this fragment before the scroll listener can feed it any
        // event.
        mGalleryAdapterItemNativeAdsPlacer.attachAdapterHelper(adsAdapterHelper);
        mGalleryAdapterItemNativeAdsPlacer.attachToFragment(this);
        ((RecyclerView) pagerController.getView()).addOnScrollListener(adsScrollListener);
        pager.attach();
        mGalleryContentLoadDispatcher.attach(this);
        // Each panel presenter gets a fresh empty Bundle rather than savedInstanceState, so no
        // panel state is restored from it on re-creation.
        mGalleryBottomPanelPresenter.attach(view, new Bundle());
        mGalleryRecyclerViewHapticManager.attach(view);
        mCommentsSlidePanelPresenter.attach(view, new Bundle());
        mCommentsFragmentController.attach();
        mTopSlidePanelPresenter.attach(view, new Bundle());
        mTopFragmentsController.attach();
        mContentSharePopupViewController.attach();
        mNativeAdSharePopupViewController.attach();
        // While the view lives, each change of the central position makes the page at that
        // position the current content.
        mContentData.getGalleryCentralPosition().observe(getViewLifecycleOwner(), this::updateCurrentContent);
        // Only an empty adapter starts a full load (direction 0); otherwise the pages it already
        // holds are kept as they are.
        if (adapter.getCount() == 0) {
            requestFeed(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown runs roughly opposite to onViewCreated: the popups and panels go first, then
        // the load dispatcher, the ad scroll listener and placer, and last the pager pieces.
        mNativeAdSharePopupViewController.detach();
        mContentSharePopupViewController.detach();
        mTopFragmentsController.detach();
        mTopSlidePanelPresenter.detach();
        mCommentsFragmentController.detach();
        mCommentsSlidePanelPresenter.detach();
        mGalleryRecyclerViewHapticManager.detach();
        mGalleryBottomPanelPresenter.detach();
        mGalleryContentLoadDispatcher.detach();
        ((RecyclerView) pagerController.getView()).removeOnScrollListener(adsScrollListener);
        mGalleryAdapterItemNativeAdsPlacer.detach();
        pager.destroy();
        mPagerComponentsHolder.destroy();
        adapter.destroy();
        mSinglePlayerHolder.detach();
        // The shown content's id is read before mContentData is detached. The next full load in
        // onFeedLoaded then reopens the feed at that content; the id is null when nothing was
        // shown.
        GarlaVel shown = mContentData.getGalleryContent().getValue() == null ? null : mContentData.getGalleryContent().getValue().getContent();
        shownContentId = shown == null ? null : shown.id;
        mContentData.detach();
        mItemsProvider.detachData(mItemsData);
        mContentProvider.detachCurrentData(mContentData);
        // Nulled so that AdsAdapterHelper.canPlaceAds returns false while no view exists.
        pagerController = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * @param direction 0 loads the feed anew, 1 its next page, -1 its previous page; one request
     *                  of each direction runs at a time, and none goes past the feed's ends
     */
    public void requestFeed(int direction) {
        // An answer for this direction is still pending, so the call is dropped rather than
        // queued.
        if (loading[direction + 1]) {
            return;
        }
        String prev = null;
        String next = null;
        // Page requests need the cached feed's cursors. With no feed, paging or cursors yet,
        // nothing is sent and the loading flag stays clear.
        if (direction != 0) {
            GarlaVelFeed feed = feedCache.getFeed();
            Paging paging = feed == null ? null : feed.getPaging();
            if (paging == null || paging.cursors == null) {
                return;
            }
            if (direction == 1) {
                // At the feed's end in either direction the call returns without marking anything
                // as loading.
                if (!paging.hasNext()) {
                    return;
                }
                next = paging.cursors.next;
            } else {
                if (!paging.hasPrev()) {
                    return;
                }
                prev = paging.cursors.prev;
            }
        }
        // Set just before sending and cleared by FeedCallback.onFinish. For example, two calls of
        // requestFeed(1) in a row send one request, because the second finds loading[2] set.
        loading[direction + 1] = true;
        sendFeedRequest(prev, next, GALLERY_FEED_LIMIT, new FeedCallback(direction));
    }

    /**
     * Loads the feed anew when it holds nothing yet (or only its report page), else the page after it.
     */
    public void updateFeed() {
        // A lone report page counts as empty. After an error left only the report, the count is 1
        // and hasReport is true, so this reloads from scratch (0) instead of asking for a next
        // page.
        requestFeed(adapter.getCount() == 0 || (adapter.getCount() == 1 && adapter.hasReport()) ? 0 : 1);
    }

    @Nullable
    public GarlaVel findContentById(String id) {
        return feedCache.getContent(id);
    }

    /** The content its comments panel shows (the panel's share sheet reads it). */
    @Nullable
    @Override
    public GarlaVel getContent(String id) {
        return findContentById(id);
    }

    public void onFeedLoaded(int direction, GarlaVelFeed feed) {
        // Answers that arrive after onDestroyView are dropped whole, so neither the adapter nor
        // the feed cache takes them.
        if (isViewDestroyed()) {
            return;
        }
        // A report page left by an earlier error or an empty feed is removed before the new items
        // go in.
        if (adapter.hasReport()) {
            adapter.removeReport();
        }
        List<GalleryAdapterItem> items = new ArrayList<>();
        // the whole feed anew replaces what the cache holds, so none of it is a repeat
        List<GarlaVel> known = direction == 0 ? Collections.emptyList() : feedCache.getList();
        // Each content the filter keeps becomes a content item tagged with its feed source for
        // this fragment's tracking category.
        for (GarlaVel content : mContentFilter.filterFeedUpdate(feed.getList(), known)) {
            items.add(new GalleryAdapterContentItem(content.id, content.getFeedSource(getTrackingCategory())));
        }
        if (direction == 0) {
            // The cache takes the new feed, paging included, so later page requests start from
            // this answer's cursors.
            feedCache.update(feed);
            // the first page gets the ads at their first places at once, the later pages as they come on screen
            mGalleryAdapterItemNativeAdsPlacer.stopLoadingAndClearAds();
            mGalleryAdapterItemNativeAdsPlacer.nextRangeForAdPlacing(0, items, true);
            adapter.update(items);
            if (adapter.getCount() > 0) {
                // Finds the page of the content that was shown before the view went. The last
                // match wins, and the pager opens at 0 when nothing matches or shownContentId is
                // null. For example, with "x" saved and its item at index 4, the pager opens at 4;
                // the id is then cleared, so later reloads open at 0.
                int position = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    GalleryAdapterItem item = getAdapterItem(i);
                    if (item instanceof GalleryAdapterContentItem && ((GalleryAdapterContentItem) item).contentId.equals(shownContentId)) {
                        position = i;
                    }
                }
                shownContentId = null;
                // As the older GalleryFragment: once the first page is bound, the pages on screen appear.
                pager.setPendingPosition(position);
                // Jumps without animation, and the current content is set at once for that
                // position.
                pagerController.setCurrentItem(position, false);
                updateCurrentContent(position);
            }
            // An answer that leaves no items shows the empty-feed report instead of content.
            if (adapter.getCount() > 0) {
                mGalleryUIStateProvider.setUiState(GalleryUIState.CONTENT);
            } else {
                showReport(R.string.feed_empty, ReportItemType.EMPTY);
            }
        } else if (direction == 1) {
            // Next page: the ad placer gets the range that starts at the old count, which is the
            // first new index. For example, with 30 items held and 30 new, the range starts at 30;
            // then the adapter appends the items.
            feedCache.updateNext(feed);
            mGalleryAdapterItemNativeAdsPlacer.nextRangeForAdPlacing(adapter.getCount(), items, false);
            adapter.updateNext(items);
        } else {
            // Previous page: the placer learns how many items go in front before the adapter
            // prepends them.
            feedCache.updatePrev(feed);
            mGalleryAdapterItemNativeAdsPlacer.previousElementInserted(items.size());
            adapter.updatePrev(items);
        }
    }

    /** The page at the central position is the gallery's current content (its bottom panel's). */
    private void updateCurrentContent(@Nullable Integer position) {
        // Positions outside the adapter are ignored, as is any call made before the adapter
        // exists, for example a central position left over from a longer list.
        if (adapter == null || position == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        GalleryAdapterItem item = getAdapterItem(position);
        // An item that is not a content (such as an ad or a report) gives null content. The panels
        // still hear of it, and the top panel follows its type.
        GarlaVel content = item instanceof GalleryAdapterContentItem ? findContentById(((GalleryAdapterContentItem) item).contentId) : null;
        mExtendedSlidingPanelListener.updateCurrentContent(content);
        // the top panel's summary (its tags) is the page's
        mTopFragmentsController.updateTopPanelFragment(item.type);
        if (content != null) {
            mTopFragmentsController.getContentSummaryFragment().onMemeSummaryUpdated(content);
        }
        mContentData.setGalleryContent(content, item);
    }

    /** The report page of the message; an answer that comes after the view is gone is dropped, as a loaded feed is. */
    private void showReport(@StringRes int message, ReportItemType type) {
        if (!isViewDestroyed()) {
            mGalleryErrorController.showReport(adapter, getString(message), type);
        }
    }

    /**
     * Hook for subclasses, empty here; FeedCallback calls it after handleFeedErrorResponse.
     */
    public void onFeedError(int direction) {
    }

    public boolean handleFeedErrorResponse(int direction, int statusCode, @Nullable GarlaVelRestError error) {
        // Any error status, in any direction, shows the empty-feed report. FeedCallback ignores
        // the returned false.
        showReport(R.string.feed_empty, ReportItemType.EMPTY);
        return false;
    }

    /** The explore galleries' callbacks' name for {@link #handleFeedErrorResponse}. */
    public boolean onFeedErrorResponse(int direction, int statusCode, @Nullable GarlaVelRestError error) {
        return handleFeedErrorResponse(direction, statusCode, error);
    }

    /** @return true: the gallery told of it itself, on its report page */
    public boolean onFeedNetError(int direction, NetError error) {
        showReport(R.string.feed_no_internet_error, ReportItemType.ERROR);
        return true;
    }

    /** A page of the feed that another request's answer held (the explore galleries' callbacks). */
    public void onFeedUpdated(int direction, Feed<GarlaVel> feed) {
        // The cast expects a GarlaVelFeed and throws a ClassCastException for any other Feed.
        onFeedLoaded(direction, (GarlaVelFeed) feed);
    }

    /**
     * Hook for subclasses, empty here; FeedCallback.onFinish calls it after clearing the
     * direction's loading flag.
     */
    public void onFeedRequestFinished() {
    }

    /** The explore galleries' callbacks end each answer with it: the request is over. */
    public void hideLoading() {
        onFeedRequestFinished();
    }

    public FeedCache getFeedCache() {
        return feedCache;
    }

    public GalleryAdapterItem getAdapterItem(int position) {
        // The position must lie within the adapter's items; there is no bounds check here.
        return adapter.getItems().get(position);
    }

    /** The comments panel closes first, then the top one (as GalleryFragment's back does). */
    @Override
    public boolean onBackPressed() {
        // Back collapses one expanded panel per press, and only when both are collapsed does
        // MenuFragment handle it.
        if (mCommentsSlidePanelPresenter.isExpanded()) {
            mCommentsSlidePanelPresenter.collapsePanel();
            return true;
        } else if (mTopSlidePanelPresenter.isExpanded()) {
            mTopSlidePanelPresenter.collapsePanel();
            return true;
        }
        return super.onBackPressed();
    }

    @Nullable
    public View getNotificationHost() {
        return getView();
    }

    public BaseActivity getBaseActivity() {
        // The host must be a BaseActivity, and requireActivity throws while the fragment is not
        // attached.
        return (BaseActivity) requireActivity();
    }

    public GalleryUXStateController getGalleryUXStateController() {
        return mGalleryUXStateController;
    }

    @Override
    public GalleryViewModel getViewModel() {
        // A new provider is made on each call, but it is scoped to this fragment, so every call
        // returns the same GalleryViewModel for as long as the fragment lives.
        return new ViewModelProvider(this, mViewModelFactory).get(GalleryViewModel.class);
    }

    /**
     * The pager's side of its ad placer: the items the ads go among (the placer adds an ad to the
     * list it last read, then tells where), the pages on screen, and whether ads may go in now.
     */
    private class AdsAdapterHelper implements AdPlacerAdapterHelper<GalleryAdapterItem> {

        /**
         * The list last returned by getTargetItemsSource; notifyItemInserted takes the inserted
         * item from it at the given position.
         */
        private List<GalleryAdapterItem> targetItems = new ArrayList<>();

        @NonNull
        @Override
        public List<GalleryAdapterItem> getTargetItemsSource() {
            targetItems = adapter.getItems();
            return targetItems;
        }

        @Override
        public int findFirstVisibleItemPosition() {
            return layoutManager().findFirstVisibleItemPosition();
        }

        @Override
        public int findLastVisibleItemPosition() {
            return layoutManager().findLastVisibleItemPosition();
        }

        @Override
        public void notifyItemChanged(int position) {
            adapter.notifyItemChanged(position);
        }

        @Override
        public void notifyItemInserted(int position) {
            adapter.insertItem(position, targetItems.get(position));
        }

        @Override
        public boolean canPlaceAds() {
            // False once onDestroyView has nulled pagerController, and also while the feed holds
            // no items.
            return pagerController != null && adapter.getCount() > 0;
        }

        @Override
        public int minSizeForInsertion() {
            return 0;
        }

        private LinearLayoutManager layoutManager() {
            // Valid only while a view exists; after onDestroyView, pagerController is null.
            return (LinearLayoutManager) ((RecyclerView) pagerController.getView()).getLayoutManager();
        }
    }

    /**
     * Hands the answer of one direction's request to the fragment and lets the next request of
     * that direction go.
     */
    private class FeedCallback extends GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> {

        private final int direction;

        FeedCallback(int direction) {
            this.direction = direction;
        }

        @Override
        public void onSuccessResponse(NewGalleryFragment target, int code, RestResponse<GarlaVelFeed> response) {
            // A missing response or body is passed on as a new GarlaVelFeed, so onFeedLoaded
            // always gets a non-null feed.
            target.onFeedLoaded(direction, response == null || response.data == null ? new GarlaVelFeed() : response.data);
        }

        @Override
        public void onErrorResponse(NewGalleryFragment target, int code, GarlaVelRestError error) {
            // The report is shown first, and then the subclass's onFeedError hook runs for the
            // same direction.
            target.handleFeedErrorResponse(direction, code, error);
            target.onFeedError(direction);
        }

        @Override
        public void onNetError(NewGalleryFragment target, NetError error) {
            target.onFeedNetError(direction, error);
        }

        @Override
        public void onFinish(NewGalleryFragment target) {
            // Clears only this request's direction, whatever its outcome, so the next request of
            // that direction may go while the others stay as they are.
            loading[direction + 1] = false;
            target.onFeedRequestFinished();
        }
    }
}
