package mobi.garlavel.gallery_new.items.controllers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.os.WeakHandler;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.ContentState;
import mobi.garlavel.gallery.items.controllers.ErrorState;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.LoadingWhileShownState;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.VideoItemTouchListener;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;

/**
 * The new pager's base of the video pages (the older pager's VideoContentViewController's twin):
 * the downloaded video is prepared from the media cache, it plays while the page is on screen,
 * unfrozen and the pager at rest, and pauses otherwise; buffering shows the progress, and a
 * buffering longer than the content read timeout shows the "try again" view. The player itself is
 * the subclass's.
 */
public abstract class NewVideoContentViewController extends NewGarlaVelLoaderViewController<File> implements VideoItemTouchListener {

    private static final String VIDEO_NOT_FOUND = "video file not found";
    private static final String VIDEO_TIMEOUT = "video read timeout";

    protected FrameLayout contentContainer;
    protected FrameLayout videoContainer;

    /** Posts on the main looper; detach drops whatever is pending. */
    protected final Handler handler = new WeakHandler(Looper.getMainLooper());

    /** Prepares the same video again, for a player error while the page is off screen. */
    protected final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlayerInitialized()) {
                retryPlayer();
            }
        }
    };

    private final Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            ContentState state = getContentState();
            if (state == LoadingState.INSTANCE || state == LoadingWhileShownState.INSTANCE) {
                setContentState(new ErrorState(null, VIDEO_TIMEOUT));
            }
        }
    };

    private final PagerScrollListener scrollListener = new PagerScrollListener() {
        @Override
        public void onScrollStateChanged(ScrollState scrollState, int position, int pixels) {
            if (!isAppeared()) {
                return;
            }
            if (scrollState == ScrollState.ACTIVE) {
                onPlaybackSuspended();
            } else if (scrollState == ScrollState.INACTIVE) {
                loadContent();
            }
        }
    };

    protected final MediaCacheManager mediaCacheManager;
    protected final WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion;
    private final GarlaVelAppExperimentsHelper experimentsHelper;

    /** Player errors seen while the page is off screen, each retried (up to two). */
    protected int retryCount = 0;
    /**
     * Set when the video's file came and was handed to the player; a player error clears it, so
     * its first frame is not reported as the content shown.
     */
    protected boolean isLoadSuccessful;

    public NewVideoContentViewController(NewGalleryViewItemEventListener eventListener,
                                         NewGalleryFragment fragment,
                                         FragmentActivity activity,
                                         NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                         GalleryAnalyticsEventsManager analyticsEventsManager,
                                         NewThumbViewController thumbViewController,
                                         ContentDownloadConnectionObservable connectionObservable,
                                         NewSubscribeButtonViewController subscribeButtonViewController,
                                         AdapterItemDelegate adapterItemDelegate,
                                         MediaCacheManager mediaCacheManager,
                                         NewPagerScrollNotifier pagerScrollNotifier,
                                         NewBlurItemControllerFactory blurItemControllerFactory,
                                         NewThumbDecoratorFactory thumbDecoratorFactory,
                                         NewHeaderActionsPresenter headerActionsPresenter,
                                         GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                         ItemTouchPresenter itemTouchPresenter,
                                         ContentViewedTimeManager contentViewedTimeManager,
                                         ForceUpdateCriterion forceUpdateCriterion,
                                         WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
                                         GarlaVelAppExperimentsHelper experimentsHelper,
                                         GalleryContentController galleryContentController,
                                         VerticalFeedCriterion verticalFeedCriterion) {
        super(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController,
                connectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory,
                thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter,
                contentViewedTimeManager, forceUpdateCriterion, galleryContentController, verticalFeedCriterion);
        this.mediaCacheManager = mediaCacheManager;
        this.withoutThumbnailsCriterion = withoutThumbnailsCriterion;
        this.experimentsHelper = experimentsHelper;
    }

    /** Hands the cached video to the player. */
    protected abstract void prepareContent(MediaCacheEntry mediaCacheEntry);

    protected abstract boolean isPlayerInitialized();

    protected abstract boolean isPlayerPlaying();

    protected abstract void pausePlayer();

    protected abstract void resumePlayer();

    /** Paused at the start. */
    protected abstract void rewindPlayer();

    /** Prepares the same video again. */
    protected abstract void retryPlayer();

    @Override
    public void attach(View view) {
        super.attach(view);
        pagerScrollNotifier.registerListener(scrollListener);
    }

    @Override
    public void detach() {
        pagerScrollNotifier.unregisterListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
        retryCount = 0;
        isLoadSuccessful = false;
        super.detach();
    }

    @Override
    protected void retryLoad() {
        isLoadSuccessful = false;
        retryCount = 0;
        super.retryLoad();
    }

    /** Follows the video's download again unless its file has already come to the player. */
    protected void loadContent() {
        if (!isLoadSuccessful) {
            retryLoad();
        } else {
            playVideo();
        }
    }

    @Override
    protected void onLoadSuccess(@Nullable File data) {
        super.onLoadSuccess(data);
        isLoadSuccessful = true;
        prepareVideo();
    }

    /** Prepares the player with the content's video from the media cache. */
    protected void prepareVideo() {
        MediaCacheEntry entry = getCacheEntry();
        if (entry == null || !entry.isCacheCompletelyDownloaded()) {
            isLoadSuccessful = false;
            setContentState(new ErrorState(null, VIDEO_NOT_FOUND));
            return;
        }
        prepareContent(entry);
    }

    @Nullable
    private MediaCacheEntry getCacheEntry() {
        GarlaVel content = getContent();
        if (content == null) {
            return null;
        }
        return mediaCacheManager.getMediaCache(MediaCacheUtilsKt.getCacheFileName(getContentId(), content.getLoadUrl()));
    }

    @Override
    protected void onAppearedChanged(boolean visible) {
        super.onAppearedChanged(visible);
        if (!visible) {
            onPlaybackSuspended();
        } else if (pagerScrollNotifier.isScrollInactive()) {
            loadContent();
        }
    }

    @Override
    public void setFrozen(boolean frozen) {
        super.setFrozen(frozen);
        if (frozen) {
            onPlaybackSuspended();
        } else {
            playVideo();
        }
    }

    /** The page went off screen, the pager moves or the gallery froze: the video pauses. */
    protected void onPlaybackSuspended() {
        handler.removeCallbacks(errorRunnable);
        pauseVideo();
    }

    /** Plays while the page is on screen, unfrozen and the pager at rest. */
    protected void playVideo() {
        if (!isPlayerInitialized() || isFrozen() || !isAppeared() || !pagerScrollNotifier.isScrollInactive()) {
            return;
        }
        resumePlayer();
    }

    protected void pauseVideo() {
        if (isPlayerInitialized()) {
            pausePlayer();
        }
    }

    protected void stopVideo() {
        if (isPlayerInitialized()) {
            rewindPlayer();
        }
    }

    /** A tap pauses or resumes the video only on a page on screen with a player. */
    protected boolean canHandleTap() {
        return isAttached() && isAppeared() && !isFrozen() && isPlayerInitialized();
    }

    protected void setLoadingState(ContentState state) {
        setContentState(state);
    }

    protected void showBufferingProgress() {
        setContentState(getContentState() == ShownState.INSTANCE ? LoadingWhileShownState.INSTANCE : LoadingState.INSTANCE);
        handler.removeCallbacks(errorRunnable);
        if (isAppeared()) {
            handler.postDelayed(errorRunnable, TimeUnit.SECONDS.toMillis(experimentsHelper.getHttpClientSettings().getContentReadTimeoutSec()));
        }
    }

    protected void hideBufferingProgress() {
        handler.removeCallbacks(errorRunnable);
        if (getContentState() == LoadingWhileShownState.INSTANCE) {
            setContentState(ShownState.INSTANCE);
        } else {
            setProgressVisibility(false, 0L);
        }
    }

    /** The player plays or stops at a position of the video. */
    protected void updatePlaybackState(long position, boolean isPlaying) {
        if (isPlaying) {
            hideBufferingProgress();
        }
    }

    /** The first frame of a successfully loaded video is on screen. */
    protected void onContentShown() {
        setContentState(ShownState.INSTANCE);
    }

    /** A frame is on screen: the video is no longer waited for. */
    protected void onVideoRendered() {
        handler.removeCallbacks(errorRunnable);
        retryCount = 0;
    }

    /** The player timed out while the app's screens were not resumed: the video is prepared again. */
    protected void onTimeoutError() {
        if (isPlayerInitialized()) {
            retryPlayer();
        }
    }
}
