/*
 * Drives a single gallery video item with an ExoPlayer-backed presenter, layered on the shared
 * video controller lifecycle. The constructor registers an init callback with the presenter. Each
 * time the presenter creates or destroys a player, that callback attaches or removes the private
 * event listener. The listener turns buffering, first-frame, freeze and error events into
 * loading-state, thumbnail and retry decisions. A recovering flag shared by the error path,
 * onReady and detach lets a decoder failure recreate the player at most once until playback
 * becomes ready again.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.VideoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenterCommons;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.view.UnbinderUtils;

/**
 * The base-class playback hooks (pause, stop, play, release) are mapped onto the player facade.
 * Those hooks assume a player exists, since getPlayer() is dereferenced without a null check.
 */
public class ExoContentViewController extends VideoContentViewController {

	/**
	 * Initialised in the constructor before any attach. Player readiness and init state are read
	 * through ExoPlayerPresenterCommons rather than kept here.
	 */
	private final SingleExoPlayerPresenter playerPresenter;
	/**
	 * The same ThumbViewController instance is also passed to the superclass. Here it only toggles
	 * the thumbnail, which is shown on attach and hidden on first frame or detach.
	 */
	private final ThumbViewController thumbController;
	/**
	 * Created by a field initializer, so it already exists when the constructor body calls
	 * playerPresenter.init and any early onPlayerInit can register it.
	 */
	private final ExoPlayerEventListener playerListener = new ExoPlayerEventListener();

	/**
	 * Set in attach and nulled in detach, so it is non-null only while a view is bound.
	 */
	protected Unbinder unbinder;

	PlayerView mPlayerView;

	/**
	 * Blocks a second recovery while one is in progress. It is cleared by onReady and by detach.
	 */
	private boolean recovering = false;

	@Inject
	public ExoContentViewController(
			GalleryViewItemEventListener eventListener,
			GalleryFragment galleryFragment,
			FragmentActivity fragmentActivity,
			AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
			GalleryAnalyticsEventsManager galleryAnalyticsEventsManager,
			ThumbViewController thumbViewController,
			ContentDownloadConnectionObservable contentDownloadConnectionObservable,
			SubscribeButtonViewController subscribeButtonViewController,
			AugmentedGestureListener augmentedGestureListener,
			InnerAnalytic innerAnalytic,
			TrackingValueProvider trackingValueProvider,
			OverlayController overlayController,
			AdapterItemDelegate adapterItemDelegate,
			MediaCacheManager mediaCacheManager,
			PagerScrollNotifier pagerScrollNotifier,
			SingleExoPlayerPresenter playerPresenter,
			BlurItemControllerFactory blurItemControllerFactory,
			ThumbDecoratorFactory thumbDecoratorFactory,
			GalleryContentData galleryContentData,
			HeaderActionsPresenter headerActionsPresenter,
            ForceUpdateCriterion forceUpdateCriterion,
			GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
			WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
			GarlaVelAppExperimentsHelper experimentsHelper,
			SecretMemeManager secretMemeManager
	) {
		super(
				eventListener,
				galleryFragment,
				fragmentActivity,
				authorHeaderTypeCriterion,
				galleryAnalyticsEventsManager,
				thumbViewController,
				contentDownloadConnectionObservable,
				subscribeButtonViewController,
				augmentedGestureListener,
				innerAnalytic,
				trackingValueProvider,
				overlayController,
				adapterItemDelegate,
				mediaCacheManager,
				pagerScrollNotifier,
				galleryContentData,
				blurItemControllerFactory,
				thumbDecoratorFactory,
				headerActionsPresenter,
                forceUpdateCriterion,
                contentController, verticalFeedCriterion, withoutThumbnailsCriterion, experimentsHelper, secretMemeManager);
		this.thumbController = thumbViewController;
		this.playerPresenter = playerPresenter;
		// Registering here means every player the presenter creates, including ones from
		// recreatePlayer, goes through PlayerInitCallback.
		playerPresenter.init(new PlayerInitCallback());
	}

	/**
	 * Returns true only when it handled the error. For example, a first
	 * DecoderInitializationException sets recovering and recreates the player. A second one before
	 * onReady returns false, so onError goes on to record errorType.
	 */
	private boolean recoverFromDecoderError(@Nullable Throwable throwable) {
		if (recovering) {
			return false;
		}
		boolean decoderError = throwable instanceof MediaCodecRenderer.DecoderInitializationException
				|| throwable instanceof IllegalArgumentException;
		if (!decoderError) {
			return false;
		}
		recovering = true;
		// Read before recreatePlayer, because the new player would no longer report the old
		// playing state.
		boolean isPlayerPlaying = ExoPlayerPresenterCommons.isPlayerPlaying(playerPresenter);
		playerPresenter.recreatePlayer();
		updateCacheState();
		if (isPlayerPlaying) {
			playVideoIfAllowed();
		}
		return true;
	}

	@Override
	protected void resetCacheFlags() {
		// Ends the loading indicator before the base class resets its cache flags.
		finishLoading();
		super.resetCacheFlags();
	}

	@Override
	protected void playFromCache(MediaCacheEntry entry) {
		playerPresenter.prepare(entry);
	}

	@Override
	protected void startOrPlay() {
		// exo already started
		if(!isContentLoaded()) {
			// Not loaded yet, so the base class runs its full start path.
			super.startOrPlay();
		} else {
			playWhenReady();
		}
	}

	@Override
	public void attach(View view) {
		// Views are bound before super.attach, and the presenter is attached last using
		// videoContainer and arguments built from the gallery item id.
		unbinder = ButterKnife.bind(this, view);
		super.attach(view);
		if(!withoutThumbnailsCriterion.isWithoutThumbnailsVideoEnabled()) {
			thumbController.needToShowThumb(true);
		}
		playerPresenter.attach(videoContainer, ExoPlayerPresenter.fillArgs(getGalleryItemId()));
	}

	@Override
	public void detach() {
		// Reset so that an item attached again can attempt decoder recovery afresh.
		recovering = false;
		playerPresenter.detach();
		if(!withoutThumbnailsCriterion.isWithoutThumbnailsVideoEnabled()) {
			thumbController.needToShowThumb(false);
		}
		progressView.setVisibility(View.GONE);
		super.detach();
		// Unbinding comes after super.detach, so the base class can still reach bound views while
		// it detaches.
		UnbinderUtils.unbind(unbinder);
		unbinder = null;
	}

	@Override
	public boolean isContentLoaded() {
		return ExoPlayerPresenterCommons.isPlayerReady(playerPresenter);
	}

	protected void playWhenReady() {
		playVideoIfAllowed();
	}

	protected ExoPlayerFacade getPlayer() {
		return playerPresenter.getPlayer();
	}

	/**
	 * False whenever the presenter currently holds no player.
	 */
	protected boolean hasPlayer() {
		return getPlayer() != null;
	}

	@Override
	protected void onLoadFailed(@Nullable String errorCode, @Nullable String error) {
		// The player is released before the base class records and reports the failure.
		releaseVideoIfPlayable();
		super.onLoadFailed(errorCode, error);
	}

	@Override
	protected boolean isVideoPlayable() {
		return ExoPlayerPresenterCommons.isPlayerInit(playerPresenter);
	}

	@Override
	protected void pauseVideo() {
		getPlayer().pause();
	}

	@Override
	protected void stopVideo() {
		// Puts the item back into LoadingState and then calls retry on the facade.
		setState(LoadingState.INSTANCE);
		getPlayer().retry();
	}

	@Override
	protected void playVideo() {
		getPlayer().resume();
	}

	@Override
	protected void releaseVideo() {
		getPlayer().rewind();
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_exo_video_player;
	}

	/**
	 * Empty hook called from onPlayerInit before the event listener is set. Subclasses can
	 * configure each new player here.
	 */
	protected void setupPlayer(ExoPlayerFacade player) {

	}

	private class PlayerInitCallback implements ExoPlayerPresenter.PlayerInitListener {

		@Override
		public void onPlayerInit() {
			setupPlayer(getPlayer());
			getPlayer().setPlayerListener(playerListener, true);
		}

		@Override
		public void onPlayerDestroyed() {
			getPlayer().setPlayerListener(null);
		}
	}

	private class ExoPlayerEventListener implements ExoPlayerListener {
		@Override
		public void onBufferingEnd() {
			finishLoading();
		}

		@Override
		public void onBufferingStart() {
			startLoading();
		}

		@Override
		public void onError(ExoPlaybackException e) {
			// Requires the hosting activity to be a MenuActivity; any other activity throws
			// ClassCastException.
			boolean resumed = ((MenuActivity)getActivity()).isFragmentsResumed();
            // Timeouts never reach retry or error reporting. Playback is stopped only when the
            // fragments are not resumed.
            if (e.getCause() instanceof ExoTimeoutException) {
				if (!resumed) {
					stopVideoIfPlayable();
				}
                return; // Suppress ExoTimeoutException
			}
			// retryCount is post-incremented, so values 0 and 1 post deferredStart and 2 falls
			// through. When the item is appeared, the && short-circuits and the counter is left
			// untouched.
			if (!isAppeared() && retryCount++ < 2) {
				handler.post(deferredStart);
			} else {
				// Try to recover from decoder error
				if (recoverFromDecoderError(e.getCause())) {
					return;
				}
				// Error types other than renderer or source leave errorType unchanged.
				if (e.type == ExoPlaybackException.TYPE_RENDERER) {
					errorType = "decoding";
				} else if (e.type == ExoPlaybackException.TYPE_SOURCE) {
					errorType = "network";
				}
				loadPending = false;
			}
		}

		@Override
		public void onPlayingChanged(boolean isPlaying) {
			onPlaybackProgress(getPlayer().getPosition(), isPlaying);
		}

		@Override
		public void onReady() {
			recovering = false;
		}

		@Override
		public void onRenderFirstFrame() {
			// Skipped when the item has no content. The thumbnail is hidden only once real frames
			// are drawn.
			if(getContent()==null){
				return;
			}
			if(loadPending) {
				updateLoadingProgress();
			}
			onFirstFrameRendered();
			if(!withoutThumbnailsCriterion.isWithoutThumbnailsVideoEnabled()) {
				thumbController.needToShowThumb(false);
			}
		}

		@Override
		public void onVideoFreezes() {
			// A frozen video is resumed only while the item is visible and the pager is not
			// mid-scroll.
			if(isAppeared() && !pagerScrollNotifier.isScrollActive()) {
				playVideoIfAllowed();
			}
		}
	}


}
