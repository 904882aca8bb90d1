/*
 * Drives video items in the gallery pager. It decides when to play, pause, stop or release the
 * player that subclasses supply through the abstract hooks, and whether to play from the media
 * cache or wait for a streamed load. Content binding, delayed loads, non-cache load starts and
 * load success all run updateCacheState. That method records whether the content can stream and
 * hands any cache entry with a nonzero final size to playFromCache. startLoading and finishLoading
 * bracket a load through loadPending, and a timeout on the main-looper handler shows the error
 * state if loading outlasts the configured read timeout.
 */
package mobi.garlavel.gallery.items.controllers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;
import mobi.garlavel.util.rx.GarlaVelSchedulers;

public abstract class VideoContentViewController extends GarlaVelLoaderViewController<File> {

	@BindView(R.id.contentContainer) protected FrameLayout contentContainer;
	@BindView(R.id.videoContainer) protected FrameLayout videoContainer;

	// Shows the error state if content is still loading once the read timeout expires
	private final Runnable errorRunnable = new Runnable() {
		@Override
		public void run() {
			showErrorIfLoading();
		}
	};
	/**
	 * When run it stops the video only if it is playable; detach removes it along with every other
	 * pending callback on handler.
	 */
	protected final Runnable deferredStart = new Runnable() {
		@Override
		public void run() {
			stopVideoIfPlayable();
		}
	};
	/**
	 * Main-looper handler shared by the error timeout and deferredStart, so their callbacks run on
	 * the UI thread alongside the view calls they make.
	 */
	protected final Handler handler = new WeakHandler(Looper.getMainLooper());

	private final MediaCacheManager cacheManager;
	private final ScrollListener scrollListener = new ScrollListener();
	private GarlaVelAppExperimentsHelper experimentsHelper;

	/**
	 * True from startLoading until finishLoading, resetCacheFlags or detach. While it is true,
	 * startLoading does nothing, retryLoad restarts directly instead of resetting the cache, and
	 * the error timeout can show the error.
	 */
	protected boolean loadPending;
	/**
	 * Set by updateCacheState from ContentUtils.canBeStreamed; the error timeout is only scheduled
	 * while this is true.
	 */
	private boolean canStream;
	/**
	 * Set once a cache entry was handed to playFromCache; it blocks further cache lookups until
	 * resetCacheFlags or detach clears it.
	 */
	private boolean cacheLoaded;
	private Disposable cacheResetDisposable;
	protected int retryCount = 0;

	public VideoContentViewController(GalleryViewItemEventListener eventListener,
									  GalleryFragment fragment,
									  FragmentActivity activity,
									  AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager,
									  ThumbViewController thumbViewController,
									  ContentDownloadConnectionObservable downloadConnectionObservable,
									  SubscribeButtonViewController subscribeButtonViewController,
									  AugmentedGestureListener gestureListener,
									  InnerAnalytic innerAnalytic,
									  TrackingValueProvider trackingValueProvider,
									  OverlayController overlayController,
									  AdapterItemDelegate adapterItemDelegate,
									  MediaCacheManager cacheManager,
									  PagerScrollNotifier scrollNotifier,
									  GalleryContentData galleryContentData,
									  BlurItemControllerFactory blurItemControllerFactory,
									  ThumbDecoratorFactory thumbDecoratorFactory,
									  HeaderActionsPresenter headerActionsPresenter,
									  ForceUpdateCriterion forceUpdateCriterion,
									  GalleryContentController galleryContentController, VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
									  GarlaVelAppExperimentsHelper experimentsHelper,
									  SecretMemeManager secretMemeManager) {
		super(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, downloadConnectionObservable, subscribeButtonViewController,
				gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurItemControllerFactory,
				thumbDecoratorFactory, scrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);
		this.cacheManager = cacheManager;
		this.experimentsHelper = experimentsHelper;
	}

	/**
	 * True when content is bound and the inherited prepared flag is set. updateCacheState skips
	 * the cache in that case, and onLoadSuccess accepts it as an alternative to cache playback.
	 */
	private boolean hasFunny() {
		return getContent() != null && prepared;
	}

	abstract protected boolean isVideoPlayable();

	abstract protected void stopVideo();

	abstract protected void pauseVideo();

	abstract protected void playVideo();

	abstract protected void playFromCache(MediaCacheEntry cacheEntry);

	abstract protected void releaseVideo();

	/**
	 * Runs on the main thread after the cache entry is reset. It calls the base retryLoad
	 * directly, so the cache-reset branch of this class's retryLoad is not entered again.
	 */
	private void resumeAfterCacheReset() throws Exception {
		stopVideoIfPlayable();
		super.retryLoad();
	}

	@Override
	protected void onContentSizeReady(int innerWidth, int innerHeight) {
		// Bounds are inclusive: a 2048x2048 video passes, while one 2049 pixels wide fails the
		// assertion.
		Assert.assertTrue("Incorrect size of video content", innerWidth <= 2048 && innerHeight <= 2048);
		super.onContentSizeReady(innerWidth, innerHeight);
	}

	@Override
	protected void onLoadingStarted(boolean fromCache) {
		super.onLoadingStarted(fromCache);
		// Loads served from cache skip this; a network load can still find a cache entry with a
		// nonzero final size and switch to it.
		if(!fromCache) {
			updateCacheState();
		}
	}

	private void showErrorIfLoading() {
		if(loadPending) {
			setErrorVisibility(true);
		}
	}

	private void cancelErrorTimeout() {
		handler.removeCallbacks(errorRunnable);
	}

	private void scheduleErrorTimeout() {
		cancelErrorTimeout();
		// The timeout comes from experiment settings in seconds, so 15 becomes 15000 ms.
		// Cancelling first keeps at most one errorRunnable pending.
		handler.postDelayed(errorRunnable, TimeUnit.SECONDS.toMillis(getReadTimeoutSec()));
	}

	@Nullable
	private MediaCacheEntry getCacheEntry() {
		GarlaVel content = getContent();
		if(content == null) {
			return null;
		}
		String url = content.getLoadUrl();
		// The cache key is derived from the load URL, so the same URL maps to the same entry.
		String name = MediaCacheUtilsKt.getCacheFileName(getCacheContext(), url);
		return cacheManager.getMediaCache(name);
	}

	private long getReadTimeoutSec() {
		return experimentsHelper.getHttpClientSettings().getContentReadTimeoutSec();
	}

	@Override
	protected void onDelayedLoad(long delayMs) {
		super.onDelayedLoad(delayMs);
		updateCacheState();
	}

	@Override
	protected void onContentBound() {
		super.onContentBound();
		updateCacheState();
	}

	@Override
	public void attach(View view) {
		super.attach(view);
		pagerScrollNotifier.registerListener(scrollListener);
	}

	@Override
	protected void retryLoad() {
		// While a load is pending the cache is left as it is: flags are cleared, the player is
		// stopped and the base retry runs at once.
		if(loadPending) {
			resetCacheFlags();
			stopVideoIfPlayable();
			super.retryLoad();
		} else {
			resetCacheFlags();
			MediaCacheEntry cacheEntry = getCacheEntry();
			if(cacheEntry != null) {
				// Any earlier reset still in flight is disposed, so its completion cannot trigger
				// a second retry.
				DisposeUtilKt.safeDispose(cacheResetDisposable);
				// The reset runs on the content IO scheduler, and completion returns on the main
				// thread before resumeAfterCacheReset stops the video and retries.
				cacheResetDisposable = cacheEntry.resetCache()
						.subscribeOn(GarlaVelSchedulers.getContentIO())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::resumeAfterCacheReset);
			} else {
				super.retryLoad();
			}
		}
	}

	@Override
	public void detach() {
		pagerScrollNotifier.unregisterListener(scrollListener);
		// Passing null removes every pending callback and message, including the error timeout and
		// deferredStart.
		handler.removeCallbacksAndMessages(null);
		// Flags are reset so the controller starts from a clean state when it is attached again.
		loadPending = false;
		canStream = false;
		cacheLoaded = false;
		retryCount = 0;
		DisposeUtilKt.safeDispose(cacheResetDisposable);
		super.detach();
	}

	@Override
	protected View getContentContainer() {
		return contentContainer;
	}

	@Override
	protected View getMediaView() {
		return videoContainer;
	}

	protected void startLoading() {
		if(loadPending) {
			return;
		}
		setState(LoadingState.INSTANCE);
		// No timeout starts here for an item that is hidden or not streamable. onAppearedChanged
		// schedules it later if the item appears while loading is still pending and streamable.
		if(isAppeared() && canStream) {
			scheduleErrorTimeout();
		}
		// Set after scheduling; a repeated call returns at the guard above and does not
		// reschedule.
		loadPending = true;
	}

	@Override
	protected boolean supportsZoom() {
		return false;
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		super.onAppearedChanged(appeared);
		if(appeared) {
			// Playback waits while the pager is scrolling; ScrollListener starts it once scrolling
			// becomes inactive.
			if(!pagerScrollNotifier.isScrollActive()) {
				playVideoIfAllowed();
			}
			if(loadPending && canStream) {
				scheduleErrorTimeout();
			}
		} else {
			// Hidden items release the player rather than pause it, and their error timeout is
			// dropped.
			releaseVideoIfPlayable();
			cancelErrorTimeout();
		}
	}

	@Override
	public void setFrozen(boolean frozen) {
		super.setFrozen(frozen);
		// Unfreezing resumes playback only under the same conditions as appearing: the item is
		// visible and no scroll is active.
		if(frozen) {
			pauseVideoIfPlaying();
		} else if(isAppeared() && !pagerScrollNotifier.isScrollActive()) {
			playVideoIfAllowed();
		}
	}

	/**
	 * Passes the progress on as a playing change. Overrides must call super.
	 */
	@CallSuper
	protected void onPlaybackProgress(long progress, boolean fromCache) {
		onPlayingChanged(progress, fromCache);
	}

	protected void finishLoading() {
		setState(ShownState.INSTANCE);
		cancelErrorTimeout();
		// Clearing loadPending means a later timeout no longer shows an error, and retryLoad takes
		// the cache-reset branch.
		if(loadPending) {
			loadPending = false;
		}
	}

	@Override
	public void onLoadSuccess(File data) {
		// Success is expected only after cache playback started or the video is prepared.
		// Otherwise a soft assertion is reported, and the item is still shown.
		if(!cacheLoaded && !hasFunny()) {
			SoftAssert.fail("video must be prepared before load is complete");
		}
		updateCacheState();
		setState(ShownState.INSTANCE);
		cancelErrorTimeout();
	}

	protected final void stopVideoIfPlayable() {
		if(isVideoPlayable()) {
			stopVideo();
		}
	}

	protected final void pauseVideoIfPlaying() {
		if(isVideoPlayable()) {
			pauseVideo();
		}
	}

	protected final void playVideoIfAllowed() {
		// Nothing plays while frozen or while the player is not playable; setFrozen,
		// onAppearedChanged and the scroll listener call this again.
		if(isFrozen() || !isVideoPlayable()) {
			return;
		}
		playVideo();
	}

	protected void updateLoadingProgress() {
		// With no load pending the progress indicator is hidden; otherwise the item switches to
		// LoadingWhileShownState.
		if(!loadPending) {
			setProgressVisibility(false, 0L);
			return;
		}
		setState(LoadingWhileShownState.INSTANCE);
	}

	// Starts playback from the media cache once a fully sized cache entry exists
	protected void updateCacheState() {
		if(cacheLoaded) {
			return;
		}
		if(hasFunny()) {
			return;
		}
		GarlaVel content = getContent();
		if(content == null) {
			return;
		}
		// canStream is refreshed before the cache lookup, so it is updated even when no cache
		// entry exists.
		canStream = ContentUtils.canBeStreamed(content);
		MediaCacheEntry entry = getCacheEntry();
		if(entry == null) {
			return;
		}
		// A final size of 0 leaves the entry unused; the next bind, delayed load or load event
		// checks again.
		if(entry.getFinalSize() == 0) {
			return;
		}
		// Set before playFromCache so any call made during cache playback returns at the first
		// guard.
		cacheLoaded = true;
		playFromCache(entry);
	}

	@CallSuper
	protected void resetCacheFlags() {
		// Both flags drop, so the next load checks the cache again and startLoading is not
		// blocked.
		cacheLoaded = false;
		loadPending = false;
	}

	protected final void releaseVideoIfPlayable() {
		if(isVideoPlayable()) {
			releaseVideo();
		}
	}

	private class ScrollListener implements PagerScrollListener {

		@Override
		public void onScrollStateChanged(ScrollState scrollState, int position, int pixels) {
			// Scroll events are ignored for items that have not appeared, so hidden players are
			// never started from here.
			if(!isAppeared()) {
				return;
			}
			switch(scrollState) {
				case ACTIVE:
					pauseVideoIfPlaying();
					break;
				case INACTIVE:
					playVideoIfAllowed();
					break;
				default:
					// Any other state value trips an assertion instead of being silently ignored.
					Assert.fail("Scroll state didn't handle. scrollState = " + scrollState);
					break;
			}
		}
	}
}
