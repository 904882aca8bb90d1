/*
 * Binds one video feed item to its views and drives an OperaPlayer that renders into the item's
 * TextureView. bind() fills the static views from a GarlaVel and remembers only its id.
 * setActive(true) creates or resumes the player and fades the foreground out; setActive(false)
 * pauses, fades it back in and reports the watch stop. Player and buffering callbacks switch
 * between thumbnail, progress view, texture and the stubbed "not loaded" view, while a main-thread
 * handler runs the stall and progress timeouts and the silent retries. Content is re-read from
 * funnyCache by funnyId at each use, so funnyId is the shared state that recycle() clears.
 */
package mobi.garlavel.videofeed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.os.IntentExtras;
import co.milavia.bricks.extras.os.SafeHandler;
import co.milavia.bricks.extras.utils.ViewVisibility;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.player.ListenerUtils;
import co.milavia.bricks.player.OperaPlayer;
import co.milavia.bricks.player.PlayerErrors;
import co.milavia.bricks.player.PlayerListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dmitriy.tarasov.android.intents.IntentUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.experiments.VideoExperiments;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.analytics.tracking.AnalyticsTracker;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.audio.VolumeController;
import mobi.garlavel.gallery.feed.model.ContentItem;
import mobi.garlavel.gallery.media.MediaDataSources;
import mobi.garlavel.messenger.ui.utils.AvatarUtils;
import mobi.garlavel.operation.callbacks.SimpleRestCallback;
import mobi.garlavel.player.PlayerFeaturesConfig;
import mobi.garlavel.player.VideoCacheManager;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.util.AvatarUrlProvider;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.CounterFormatter;
import mobi.garlavel.util.cache.VideoCacheKeyProvider;
import mobi.garlavel.videofeed.events.VideoFeedCallbacks;
import mobi.garlavel.videofeed.manager.VideoFeedItem;
import mobi.garlavel.videofeed.tracking.VideoActionsRepository;
import mobi.garlavel.videofeed.utils.DoubleTapController;
import mobi.garlavel.videofeed.utils.VideoViewUtils;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class VideoFeedViewHolder extends RecyclerView.ViewHolder implements VideoFeedItem {
	/**
	 * Runs the stall, progress-timeout and retry runnables; recycle() drops everything queued here
	 * at once.
	 */
	private final Handler mainHandler = new SafeHandler(Looper.getMainLooper());
	private final Activity activity;
	private final VideoFeedCallbacks callbacks;
	/**
	 * Lookup source for the bound content: after bind only the id is kept, so loadVideo, tracking
	 * and controls all fetch the GarlaVel from here again.
	 */
	private final ContentItem funnyCache;
	private final VideoCacheManager imageLoader;
	private final PlayerFeaturesConfig featuresConfig;
	private final VolumeController volumeController;
	private final AnalyticsTracker analyticsTracker;
	private final VideoActionsRepository actionsRepository;
	/**
	 * Read once from the experiment at construction and passed to every player.prepare call.
	 */
	private final boolean autoplay;
	private final GestureDetector gestureDetector;
	private final OperaPlayer.BufferingListener playerStateListener = new PlayerStateListener();
	private final VolumeController.OnVolumeChangedListener volumeListener = new VolumeListener();
	private final Runnable progressTimeoutRunnable = new ProgressTimeoutRunnable();
	private final Runnable retryRunnable = this::retryPlayback;
	private final Drawable avatarPlaceholder;
	// Views
	@BindView(R.id.sound)
	ImageView mSoundView;
	@BindView(R.id.texture)
	TextureView mTextureView;
	@BindView(R.id.foreground)
	View mForeground;
	@BindView(R.id.commentsButton)
	View mCommentsButton;
	@BindView(R.id.smileButton)
	View mSmileButton;
	@BindView(R.id.smileImage)
	ImageView mSmileImage;
	@BindView(R.id.smileCounter)
	TextView mSmileCounter;
	@BindView(R.id.commentsCounter)
	TextView mCommentsCounter;
	@BindView(R.id.creatorAvatar)
	ImageView mCreatorAvatar;
	@BindView(R.id.authorNick)
	TextView mAuthorNick;
	@BindView(R.id.copyright)
	ImageView mCopyrightView;
	@BindView(R.id.copyrightContainer)
	ViewGroup mCopyrightContainer;
	@BindView(R.id.videoContainer)
	FrameLayout mVideoContainer;
	@BindView(R.id.progressView)
	View mProgressView;
	@BindView(R.id.thumbView)
	ImageView mThumbView;
	@BindView(R.id.notLoadedStub)
	ViewStub mNotLoadedStub;
	@BindView(R.id.videoConstraintLayout)
	ConstraintLayout mVideoConstraintLayout;
	/**
	 * Delay in milliseconds before progressTimeoutRunnable reports a long-visible progress bar.
	 */
	@BindInt(R.integer.progressViewDelay)
	int mProgressBarTimeout;
	@BindInt(R.integer.animation_duration_150)
	int mShotAnimationDuration;
	/**
	 * Null until createPlayer; releasePlayer keeps the released instance, while recycle sets it
	 * back to null.
	 */
	private OperaPlayer player;
	private ViewPropertyAnimator showForegroundAnimator;
	private ViewPropertyAnimator hideForegroundAnimator;
	private ImageViewTarget<Bitmap> thumbTarget;
	private String funnyId;
	private boolean progressShown;
	/**
	 * Set when resume is requested before the player is ready; consumed by onReadyToResume.
	 */
	private boolean pendingResume;
	/**
	 * Counts silent retries of off-screen items in onError; bind resets it only when a different
	 * item is bound.
	 */
	private int retryCount = 0;
	private View notLoadedView;
	/**
	 * Error category sent with retry reports; onError sets "decoding", and reportRetry falls back
	 * to "network" while it is still null.
	 */
	private String errorType;
	private View tryAgainButton;
	/**
	 * Stops hideThumb from starting a second fade while one is running; the fade's end callback
	 * sets it back.
	 */
	private boolean thumbHideAllowed = true;
	private boolean active = false;
	private final Runnable stallRunnable = this::onStallTimeout;
	/**
	 * Reused for every bind, but cloned from the layout each time so only the ratio changes.
	 */
	private ConstraintSet constraintSet = new ConstraintSet();

	public VideoFeedViewHolder(View itemView, Activity activity, VideoFeedCallbacks callbacks, VideoCacheManager imageLoader, PlayerFeaturesConfig featuresConfig, AnalyticsTracker analyticsTracker, VideoActionsRepository actionsRepository, VolumeController volumeController, VideoExperiments analytics, ContentItem funnyCache) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		this.activity = activity;
		this.callbacks = callbacks;
		this.funnyCache = funnyCache;
		this.imageLoader = imageLoader;
		this.featuresConfig = featuresConfig;
		this.volumeController = volumeController;
		this.analyticsTracker = analyticsTracker;
		this.actionsRepository = actionsRepository;
		autoplay = analytics.isAutoplayEnabled();
		avatarPlaceholder = AppCompatResources.getDrawable(activity, R.drawable.profile);
		gestureDetector = new GestureDetector(activity, new GestureListener());
	}

	/**
	 * True when any part of the texture is on screen; isFullyVisible requires all of it.
	 */
	private boolean isVisible() {
		return VideoViewUtils.getVisiblePercent(mTextureView) != 0.0f;
	}

	private boolean isFullyVisible() {
		return VideoViewUtils.getVisiblePercent(mTextureView) == 1.0f;
	}

	/**
	 * Looping is enabled here, and the volume listener added here is removed again in
	 * releasePlayer and recycle.
	 */
	public void createPlayer() {
		Assert.assertTrue("Opera player must be destroyed", player == null || player.isDestroyed());
		Assert.assertTrue("player must be created on main thread", Looper.getMainLooper().equals(Looper.myLooper()));
		player = new OperaPlayer(activity, mTextureView);
		player.init();
		player.setPlayerListener(new PlayerEventListener());
		player.setLooping(true);

		volumeController.addListener(volumeListener);
	}

	/**
	 * A prepared player only needs resuming; otherwise loadVideo prepares the data source and
	 * shows the progress view.
	 */
	public void startPlayback() {
		if (player == null || player.isDestroyed()) {
			createPlayer();
		}
		if (player.isPrepared()) {
			resumePlayback();
		} else {
			loadVideo();
		}
	}

	/**
	 * Does nothing before preparation, so deactivating an item still loading leaves the load
	 * running.
	 */
	public void pausePlayback() {
		if (player == null || !player.isPrepared()) {
			return;
		}
		if (player.isPlaying()) {
			player.pause();
		}
	}

	/**
	 * When the player is not ready yet the request is kept in pendingResume instead of being
	 * dropped.
	 */
	public void resumePlayback() {
		if (player == null || player.isPlaying()) {
			return;
		}
		if (!player.isReady()) {
			pendingResume = true;
			return;
		}
		player.play();
	}

	/**
	 * Shows the thumbnail first so the item is not blank while no player renders, and keeps the
	 * surface (false) unlike recycle, which passes true.
	 */
	public void releasePlayer() {
		mThumbView.setVisibility(View.VISIBLE);
		if (player == null) {
			return;
		}
		hideProgress();
		player.setReleaseSurface(false);
		player.release();
		player.setPlayerListener((PlayerListener) null);

		volumeController.removeListener(volumeListener);
	}

	/**
	 * Full teardown for reuse: watch tracking is cleared before funnyId is nulled, the foreground
	 * is forced visible again, and queued handler work is removed before the player goes away.
	 */
	@Override
	public void recycle() {
		actionsRepository.clearWatching(funnyId);
		active = false;
		AnimatorUtils.cancel(showForegroundAnimator);
		showForegroundAnimator = null;
		AnimatorUtils.cancel(hideForegroundAnimator);
		hideForegroundAnimator = null;
		AnimatorUtils.cancelAnimations(mForeground);
		mForeground.setVisibility(View.VISIBLE);
		if (thumbTarget != null) {
			Glide.with(activity).clear(thumbTarget);
			thumbTarget = null;
		}
		funnyId = null;
		if (player == null) {
			return;
		}
		hideProgress();
		mainHandler.removeCallbacksAndMessages(null);
		player.setReleaseSurface(true);
		player.release();
		player.setPlayerListener((PlayerListener) null);

		volumeController.removeListener(volumeListener);
		player = null;
	}

	@Override
	public View getVideoContainer() {
		return mVideoContainer;
	}

	/**
	 * Returns on an unchanged value, so repeated calls neither restart playback nor send duplicate
	 * watch events.
	 */
	@Override
	public void setActive(boolean active) {
		if (this.active == active) {
			return;
		}
		this.active = active;
		if (this.active) {
			startPlayback();
			trackStart();
			// Kept in a field so recycle can cancel the fade; the end callback hides the
			// foreground and clears the field itself.
			showForegroundAnimator = AnimatorUtils.fadeOut(mForeground, mShotAnimationDuration, new AnimatorUtils.SimpleAnimatorListener() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					ViewVisibility.setVisible(mForeground, false);
					AnimatorUtils.cancel(showForegroundAnimator);
					showForegroundAnimator = null;
				}
			});
		} else {
			// The fade-in makes the foreground visible on start, since the fade-out left it
			// hidden.
			hideForegroundAnimator = AnimatorUtils.fadeIn(mForeground, mShotAnimationDuration, new AnimatorUtils.SimpleAnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					ViewVisibility.setVisible(mForeground, true);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					AnimatorUtils.cancel(hideForegroundAnimator);
					hideForegroundAnimator = null;
				}
			});
			pausePlayback();
			hideProgress();
			trackStop();
		}
	}

	/**
	 * Every touch on the texture goes to the gesture detector; onDown returning true lets it see
	 * the rest of each gesture.
	 */
	@OnTouch(R.id.texture)
	boolean onTouch(View view, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@OnClick({R.id.creatorAvatar, R.id.authorNick})
	void onHeaderClicked() {
		callbacks.onAuthorClicked(funnyId);
	}

	@OnClick(R.id.smileButton)
	void onSmileButtonClicked() {
		callbacks.onSmileClicked(funnyId);
	}

	@OnClick(R.id.shareButton)
	void onShareButtonClicked() {
		callbacks.onShareClicked(funnyId);
	}

	@OnClick(R.id.commentsButton)
	void onCommentsButtonClicked() {
		callbacks.onCommentsClicked(funnyId);
	}

	@OnClick(R.id.copyrightContainer)
	public void onCopyrightClick() {
		GarlaVel funny = funnyCache.getContent(funnyId);
		if (funny == null || !funny.hasCopyrightUrl()) {
			return;
		}
		Intent intent = IntentUtils.openLink(funny.copyright.url);
		IntentExtras.prepare(intent);
		if (IntentUtils.isIntentAvailable(activity, intent)) {
			activity.startActivity(intent);
		}
	}

	/**
	 * Flips the application-wide sound flag, then reads it back to set the icon state.
	 */
	@OnClick(R.id.sound)
	public void onSoundClick() {
		boolean enabled = !isSoundOn();
		updateSound(enabled);
		boolean soundOn = isSoundOn();
		mSoundView.setSelected(soundOn);
	}

	/**
	 * Skips a repeat bind of the same non-empty id, so the thumbnail is not reloaded and
	 * retryCount is not reset; video itself is loaded only on activation.
	 */
	public void bind(GarlaVel funny) {
		if (!TextUtils.isEmpty(funnyId) && TextUtils.equals(funnyId, funny.id)) {
			return;
		}
		funnyId = funny.id;
		retryCount = 0;
		updateAspectRatio(funny);
		updateBackground(funny);
		loadThumb(funny);
		bindAuthor(funny);
		bindSmile(funny);
		bindCopyright(funny);
		bindSound(funny);
	}

	/**
	 * Refreshes only the smile and comment counters, and only when the update is for the bound
	 * item.
	 */
	public void onContentUpdated(String funnyId) {
		if (!TextUtils.equals(this.funnyId, funnyId)) {
			return;
		}
		GarlaVel funny = funnyCache.getContent(this.funnyId);
		if (funny == null) {
			return;
		}
		bindSmile(funny);
	}

	/**
	 * For a 640x360 video the ratio string is "H,640:360"; the "H," prefix makes ConstraintLayout
	 * derive the container height from its width.
	 */
	private void updateAspectRatio(GarlaVel funny) {
		Size size = ContentUtils.getSize(funny);
		String aspect = String.format(Locale.US, "H,%d:%d", size.w, size.h);
		constraintSet.clone(mVideoConstraintLayout);
		constraintSet.setDimensionRatio(mVideoContainer.getId(), aspect);
		constraintSet.applyTo(mVideoConstraintLayout);
	}

	/**
	 * A color of 0 is treated as absent and replaced by the shared placeholder color.
	 */
	private void updateBackground(GarlaVel funny) {
		int argbColor = funny.getThumbPlaceholderColor();
		if (argbColor == 0) {
			argbColor = CounterFormatter.getPlaceholderColor(activity);
		}
		mVideoContainer.setBackgroundColor(argbColor);
	}

	/**
	 * The data source combines a cache entry, keyed by id and load URL and sized from the content,
	 * with the network URI; the progress view is shown afterwards so the stall timers start.
	 */
	private void loadVideo() {
		if (player == null) {
			return;
		}
		GarlaVel funny = funnyCache.getContent(funnyId);
		Assert.assertNotNull("content is null", funny);
		player.setSettings(featuresConfig.getSettings());
		player.setBufferingListener(playerStateListener);
		String loadUrl = funny.getLoadUrl();
		String key = VideoCacheKeyProvider.INSTANCE.getKey(funnyId, loadUrl);
		preparePlayer(MediaDataSources.create(imageLoader.getCacheEntry(key, ContentUtils.getContentSize(funny)), Uri.parse(loadUrl)));
		showProgress();
	}

	private void preparePlayer(IMediaDataSource mediaDataSource) {
		player.setBufferSettings(FeaturesProvider.getPlayerOptions());
		player.prepare(mediaDataSource, false, autoplay);
	}

	/**
	 * Guarded by progressShown so a repeated buffering start does not stack timers; timers are
	 * scheduled only for a visible, active item.
	 */
	private void showProgress() {
		if (progressShown) {
			return;
		}
		mProgressView.setVisibility(View.VISIBLE);
		progressShown = true;
		if (isVisible() && active) {
			scheduleTimeouts();
		}
	}

	/**
	 * Also hides the error view and cancels both timers, so neither timeout fires after buffering
	 * ends.
	 */
	private void hideProgress() {
		if (!progressShown) {
			return;
		}
		hideNotLoaded();
		cancelTimeouts();
		mProgressView.setVisibility(View.GONE);
		progressShown = false;
	}

	private void scheduleTimeouts() {
		// If the feature provider returns 10 seconds, the stall check runs after 10000 ms, while
		// the progress report uses the resource delay.
		mainHandler.postDelayed(stallRunnable, TimeUnit.SECONDS.toMillis(FeaturesProvider.getVideoLoadTimeoutSeconds()));
		mainHandler.postDelayed(progressTimeoutRunnable, mProgressBarTimeout);
	}

	private void cancelTimeouts() {
		mainHandler.removeCallbacks(stallRunnable);
		mainHandler.removeCallbacks(progressTimeoutRunnable);
	}

	/**
	 * Shows the error view only if loading still has not finished when the stall delay expires.
	 */
	private void onStallTimeout() {
		if (!progressShown) {
			return;
		}
		showNotLoaded();
	}

	/**
	 * The texture is hidden until onPrepared or onFirstFrameRendered shows it again; the old
	 * player is released before a new one is created and loaded.
	 */
	private void retryPlayback() {
		mProgressView.setVisibility(View.VISIBLE);
		mTextureView.setVisibility(View.GONE);
		releasePlayer();
		createPlayer();
		loadVideo();
		hideNotLoaded();
	}

	/**
	 * Fades the thumbnail in only if it is not already visible.
	 */
	private void showThumb() {
		if (mThumbView.getVisibility() == View.VISIBLE) {
			return;
		}
		mThumbView.setVisibility(View.VISIBLE);
		AnimatorUtils.animateAppearance(mThumbView, 250);
	}

	/**
	 * The thumbnail stays visible during the 500 ms fade and is set GONE only when it ends.
	 */
	private void hideThumb() {
		if (mThumbView.getVisibility() == View.GONE || !thumbHideAllowed) {
			return;
		}
		thumbHideAllowed = false;
		AnimatorUtils.fadeOut(mThumbView, 500, new AnimatorUtils.SimpleAnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				mThumbView.setVisibility(View.GONE);
				thumbHideAllowed = true;
			}
		});
	}

	/**
	 * Clears the previous item's thumbnail first; the view becomes visible only once the bitmap
	 * arrives, and the target is kept so recycle can cancel the request.
	 */
	private void loadThumb(GarlaVel funny) {
		mThumbView.setVisibility(View.GONE);
		mThumbView.setImageDrawable(null);
		thumbTarget = Glide.with(activity)
				.asBitmap()
				.load(ContentUtils.getThumbUrl(funny))
				.diskCacheStrategy(DiskCacheStrategy.DATA)
				.into(new ImageViewTarget<Bitmap>(mThumbView) {
					@Override
					protected void setResource(Bitmap resource) {
						mThumbView.setImageBitmap(resource);
						showThumb();
					}
				});
	}

	/**
	 * Without an avatar URL the placeholder is set directly and no image load is started.
	 */
	private void bindAuthor(GarlaVel funny) {
		mAuthorNick.setText(funny.creator.nick);
		String avatarUrl = AvatarUrlProvider.from(activity).getAvatarUrl(funny.creator);
		if (TextUtils.isEmpty(avatarUrl)) {
			mCreatorAvatar.setImageDrawable(avatarPlaceholder);
			return;
		}
		AvatarUtils.loadAvatar(activity, avatarUrl, mCreatorAvatar, avatarPlaceholder);
	}

	/**
	 * For abused content the smile button stays visible only if the user already smiled; INVISIBLE
	 * keeps the buttons' layout space.
	 */
	private void bindSmile(GarlaVel funny) {
		boolean state = funny.isSmiled();
		String smileCounter = CounterFormatter.formatSmiles(CounterFormatter.getSmilesCount(funny), funny.num.unsmiles, state);
		mSmileButton.setVisibility((funny.isAbused() && !state) ? View.INVISIBLE : View.VISIBLE);
		mSmileImage.setImageResource(state ? R.drawable.ic_smile_active : R.drawable.ic_smile);
		mSmileCounter.setTextColor(ContextCompat.getColor(activity, state ? R.color.y : R.color.white));
		mSmileCounter.setText(smileCounter);
		mCommentsButton.setVisibility(funny.isAbused() ? View.INVISIBLE : View.VISIBLE);
		mCommentsCounter.setText(CounterFormatter.format(funny.num.comments));
	}

	/**
	 * Cancels any pending logo load and clears the old image, so a reused view keeps no previous
	 * logo; types other than the three listed stay empty.
	 */
	private void bindCopyright(GarlaVel funny) {
		String type = funny.type;
		Glide.with(activity).clear(mCopyrightView);
		mCopyrightView.setImageDrawable(null);
		switch (type) {
			case "coub":
				mCopyrightView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.coub_shadow));
				break;
			case "vine":
				mCopyrightView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.vine_shadow));
				break;
			case "video_clip":
				String url = funny.video_clip.logo_url;
				if (!TextUtils.isEmpty(url)) {
					Glide.with(activity).load(url).into(mCopyrightView);
				}
				break;
		}
	}

	/**
	 * Hides the sound button for GIF content; later visibility changes come from
	 * updateControlsVisibility.
	 */
	private void bindSound(GarlaVel funny) {
		if (funny.isGifContent()) {
			mSoundView.setVisibility(View.GONE);
		}
		mSoundView.setSelected(isSoundOn());
	}

	private boolean isSoundOn() {
		return GarlaVelApplication.isSoundEnabled();
	}

	private void setSoundOn(boolean soundOn) {
		GarlaVelApplication.setSoundEnabled(soundOn);
	}

	/**
	 * Sound is all or nothing: volume 1.0 when the flag is on, 0.0 when off.
	 */
	private void applyVolume() {
		if (player == null) {
			return;
		}
		float level = isSoundOn() ? 1.0f : 0.0f;
		player.setVolume(level);
	}

	private void updateSound(boolean soundOn) {
		setSoundOn(soundOn);
		applyVolume();
		mSoundView.setSelected(soundOn);
	}

	private void updateControlsVisibility(boolean visible) {
		GarlaVel funny = funnyCache.getContent(funnyId);
		ViewVisibility.setVisible(mCopyrightContainer, visible && funny.hasCopyrightUrl());
		ViewVisibility.setVisible(mSoundView, visible && !funny.isGifContent());
		if (visible) {
			mSoundView.setSelected(isSoundOn());
		}
	}

	/**
	 * Inflates the stub once and wires Try again; retry analytics are sent only when the item is
	 * fully on screen.
	 */
	private void showNotLoaded() {
		if (notLoadedView == null) {
			notLoadedView = mNotLoadedStub.inflate();
			if (tryAgainButton == null) {
				tryAgainButton = notLoadedView.findViewById(R.id.tryAgain);
				tryAgainButton.setOnClickListener(v -> retryLoad());
			}
		}
		notLoadedView.setVisibility(View.VISIBLE);
		mProgressView.setVisibility(View.GONE);
		if (isFullyVisible()) {
			reportRetry();
		}
	}

	private void hideNotLoaded() {
		if (notLoadedView != null) {
			notLoadedView.setVisibility(View.GONE);
		}
	}

	/**
	 * A user-started retry also sends a new watch-start event.
	 */
	private void retryLoad() {
		retryPlayback();
		trackStart();
	}

	/**
	 * If the watch-start request fails, the error view is shown as for a playback failure.
	 */
	private void trackStart() {
		actionsRepository.startWatching(funnyId);
		actionsRepository.sendWatchStart(funnyCache.getContent(funnyId), new SimpleRestCallback<Void>() {
			@Override
			public void onFailure(HttpCallResult<Void> result) {
				super.onFailure(result);
				showNotLoaded();
			}
		});
	}

	private void trackStop() {
		actionsRepository.stopWatching(funnyId);
		actionsRepository.sendWatchStop(funnyCache.getContent(funnyId), new SimpleRestCallback<>());
	}

	/**
	 * Only the category and errorType are filled; both remaining fields are null.
	 */
	private ErrorProperty createRetryError() {
		return new ErrorProperty("retry", errorType, null, null);
	}

	private void reportRetry() {
		if (errorType == null) {
			errorType = "network";
		}
		analyticsTracker.getEventsTracker().trackError(createRetryError(), "vid", funnyId, null);
	}

	/**
	 * Long press shares and double tap smiles, only on the active item; double tap also yields to
	 * DoubleTapController.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public void onLongPress(MotionEvent e) {
			if (active) {
				onShareButtonClicked();
			}
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (!DoubleTapController.isBlocked() && active) {
				onSmileButtonClicked();
			}
			return true;
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}
	}

	/**
	 * Example: the system volume dropping to 0 while sound is on turns it off; raising it above 0
	 * while off turns it on; other changes leave the flag alone.
	 */
	private class VolumeListener implements VolumeController.OnVolumeChangedListener {

		@Override
		public void onVolumeChanged(int volumeIndex) {
			boolean soundOn = isSoundOn();
			if (volumeIndex == 0 && soundOn) {
				updateSound(false);
				mSoundView.setSelected(false);
			} else if (!soundOn && volumeIndex > 0) {
				updateSound(true);
				mSoundView.setSelected(true);
			}
		}
	}

	/**
	 * Maps player buffering onto the progress view and its timers.
	 */
	private class PlayerStateListener implements OperaPlayer.BufferingListener {

		@Override
		public void onBufferingStart() {
			showProgress();
		}

		@Override
		public void onBufferingEnd() {
			hideProgress();
		}

		@Override
		public void onBufferingCancel() {
			hideProgress();
		}

		@Override
		public void onBufferingUpdate() {
			ListenerUtils.notImplemented(this);
		}
	}

	/**
	 * Only reports an analytics error after the progress view has shown for mProgressBarTimeout;
	 * it hides nothing and does not retry.
	 */
	private class ProgressTimeoutRunnable implements Runnable {

		@Override
		public void run() {
			if (isVisible() && active) {
				analyticsTracker.getEventsTracker().trackError(new ErrorProperty("progress_bar", null), "vid", funnyId, null);
			}
		}
	}

	private class PlayerEventListener implements PlayerListener {

		/**
		 * The texture is shown here only if the player reports it is already streaming.
		 */
		@Override
		public void onPrepared(boolean streaming) {
			if (streaming) {
				mTextureView.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Ignores changes for items off screen or inactive.
		 */
		@Override
		public void onPlayingChanged(boolean playing) {
			if (!isVisible() || !active) {
				return;
			}
			if (playing) {
				resumePlayback();
			}
		}

		/**
		 * Starting to stream hides progress and error views, applies the current volume and
		 * reports content start; stopping brings the thumbnail back.
		 */
		@Override
		public void onStreamingChanged(boolean streaming) {
			if (streaming) {
				hideNotLoaded();
				mProgressView.setVisibility(View.GONE);
				applyVolume();
				analyticsTracker.getEventsTracker().trackContentStart("vid", funnyId, null, isSoundOn(), false);
			} else {
				showThumb();
			}
			updateControlsVisibility(streaming);
		}

		/**
		 * Rebuilds a destroyed player and reloads its video, but reloads only for the active item.
		 */
		@Override
		public void onReleased() {
			if (!player.isPrepared()) {
				if (player.isDestroyed()) {
					VideoFeedViewHolder.this.createPlayer();
				}
				if (active) {
					VideoFeedViewHolder.this.loadVideo();
				}
			}
		}

		@Override
		public void onVideoSizeChanged(int width, int height) {

		}

		/**
		 * The texture is revealed and the thumbnail faded only once a frame is shown while
		 * playing.
		 */
		@Override
		public void onFirstFrameRendered() {
			if (player.isPlaying()) {
				mTextureView.setVisibility(View.VISIBLE);
				hideThumb();
				hideProgress();
			}
		}

		/**
		 * Completes a deferred resume only if the item is still visible and active.
		 */
		@Override
		public void onReadyToResume() {
			if (pendingResume) {
				pendingResume = false;
				if (isVisible() && active) {
					resumePlayback();
				}
			}
		}

		/**
		 * A visible item shows the error view at once without counting, because isVisible()
		 * short-circuits; off-screen, counts 0 and 1 retry via the handler and 2 shows the error.
		 */
		@Override
		public void onError(int state) {
			releasePlayer();
			// Off-screen items silently retry up to two times before showing the error view
			if (isVisible() || retryCount++ >= 2) {
				mTextureView.setVisibility(View.GONE);
				if (PlayerErrors.isDecodingError(state)) {
					errorType = "decoding";
				}
				showNotLoaded();
			} else {
				mainHandler.post(retryRunnable);
			}
		}

		/**
		 * Reports completion to the feed with the bound id.
		 */
		@Override
		public void onCompleted() {
			callbacks.onVideoCompleted(funnyId);
		}

		@Override
		public void onEnded() {
		}
	}
}
