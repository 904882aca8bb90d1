/*
 * Plays a gallery item's video through a VideoPlayer bound to the inherited texture. It either
 * streams from a URL at a saved position or opens a local temp file. Streaming items set
 * wasPlaying in onViewCreated, and that flag then chooses the URL or the file on every later
 * restart, retry and surface callback. Lifecycle hooks, the PlayerEventListener and playerCallback
 * toggle the progress view and load state. A main-looper handler runs two delayed progress timers
 * and the error retries, and several play paths rebuild the player through initPlayer when
 * isReleased is true.
 */
package mobi.garlavel.gallery.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindInt;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.os.SafeHandler;
import co.milavia.bricks.player.LoadingCallbackDefaults;
import co.milavia.bricks.player.PlayerErrors;
import co.milavia.bricks.player.PlayerListener;
import co.milavia.bricks.player.PlayerListenerDefaults;
import co.milavia.bricks.player.VideoPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.analytics.reporter.AnalyticsReporter;
import mobi.garlavel.app.Logger2;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.gallery.GalleryItem;
import mobi.garlavel.gallery.media.MediaDataSources;
import mobi.garlavel.media.DataSourceFactory;
import mobi.garlavel.media.MediaDataSourceFactory;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.cache.VideoCacheKeyProvider;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkContentFragment extends VideoContentFragment {

    private final static String TAG = "IjkContentFragment";
    /**
     * Counts automatic restarts that onError makes while the content is hidden; once it reaches 2,
     * the next hidden error is reported instead of retried.
     */
    private int retryCount = 0;
    /**
     * Main-looper handler for the progress timers and posted retries; releasePlayer clears every
     * callback and message on it.
     */
    private Handler handler;

    DataSourceFactory dataSourceFactory;
    MediaDataSourceFactory mediaDataSourceFactory;
    AnalyticsReporter analyticsReporter;
    /**
     * Delay in milliseconds before progressTimeoutRunnable fires, read from
     * R.integer.progressViewDelay by the view binding.
     */
    @BindInt(R.integer.progressViewDelay)
    protected int mProgressBarTimeout;

    protected VideoPlayer player;
    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new SafeHandler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.gallery_video_player, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player must exist before the streaming branch below, since onTimestamp queries it.
        initPlayer();
        GarlaVel funny = getFunny();
        if (funny != null && GarlaVelUtils.isStreamingVideo(funny)) {
            wasPlaying = true;
            videoPath = funny.getLoadUrl();
            playbackPosition = GarlaVelUtils.getPlaybackPosition(funny);
            //try play video
            if (FeaturesProvider.getVideoPreloadMode() != 1) {
                onTimestamp(videoPath, playbackPosition);
            }
        }
    }

    @Override
    protected void notifyVisibilityChanged(final boolean toState) {
        super.notifyVisibilityChanged(toState);
        // Timers run only while the content is visible: they are rescheduled on show if a load is
        // still in progress, and cancelled on hide.
        if (toState) {
            if (videoStarted) {
                scheduleProgressTimers();
                progressView.setVisibility(View.VISIBLE);
                hideNotLoaded();
            }
        } else {
            cancelProgressTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After resume the content view stays hidden until the player is prepared;
        // onFrameAvailable can show it later.
        if (player.isPrepared()) {
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getContentView().setVisibility(View.GONE);
    }

    protected void initPlayer() {
        // Each call builds a fresh player on the texture with a new listener, so it is called at
        // view creation or after the old player was released.
        Assert.assertTrue("player must be created on main thread", Looper.getMainLooper().equals(Looper.myLooper()));
        player = new VideoPlayer(getActivity(), texture);
        player.init();
        player.setListener(new PlayerEventListener());
    }

    @Override
    protected void applyLoadState() {
        if (player.isPrepared()) {
            startPlaybackIfIdle();
        }
    }

    @Override
    protected void fetchTrackback() {
        // Starts only when the player is ready to start and not already playing, so repeated calls
        // have no effect.
        if (player.isReadyToStart()) {
            if (!player.isPlaying()) {
                player.start();
            }
        }
    }

    @Override
    protected void pausePlayer() {
        if (player.isPrepared()) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    @Override
    protected void stopPlayer() {
        if (player.isPrepared()) {
            player.stop();
        }
    }

    @Override
    protected void resetStarted() {
        // Progress UI and timers are cleared first; then the player is released and reset with its
        // listener removed, so its later events no longer reach this fragment.
        hideProgress();
        super.resetStarted();
        player.release(false);
        createErrorProperty();
    }

    @Override
    protected void releasePlayer() {
        // Pending timers and retries are dropped first, so none of them runs against a released
        // player or unbound views.
        handler.removeCallbacksAndMessages(null);
        createErrorProperty();
        player.reset();
        unbinder.unbind();
        player.release(true);
    }

    private void createErrorProperty() {
        // Resets the player and removes the listener; both resetStarted and releasePlayer go
        // through this.
        player.reset();
        player.setListener(null);
    }

    @Override
    protected void playTempFile() {
        if (player.isReleased()) {
            initPlayer();
        }
        playFile(tempFile);
    }

    private void scheduleProgressTimers() {
        // Example: with a load timeout of 10 seconds, the not-loaded view appears after 10000 ms
        // if the load is still running; progressTimeoutRunnable fires separately after
        // mProgressBarTimeout ms.
        handler.postDelayed(showProgressRunnable, TimeUnit.SECONDS.toMillis(FeaturesProvider.getVideoLoadTimeoutSeconds()));
        handler.postDelayed(progressTimeoutRunnable, mProgressBarTimeout);
    }

    private void cancelProgressTimers() {
        handler.removeCallbacks(showProgressRunnable);
        handler.removeCallbacks(progressTimeoutRunnable);
    }

    private void onShowProgressDelayed() {
        // hideProgress clears videoStarted, so a timer that fires after loading has ended does
        // nothing.
        if (videoStarted) {
            showNotLoaded();
        }
    }

    @Override
    protected void onContentShown() {
        // Streaming items skip the parent's content-shown handling.
        if (!wasPlaying) {
            super.onContentShown();
        }
    }

    @Override
    protected void retryLoad() {
        // The player is rebuilt before the parent's retry runs.
        restartPlayback();
        super.retryLoad();
    }

    protected void restartPlayback() {
        // resetStarted releases the player, so a fresh one is built before any play call.
        resetStarted();
        initPlayer();
        setLoadState(GarlaVelLoaderFragment.LoadState.LOADING);
        // A stream is not reopened here; a temp file is replayed only when it exists and the
        // thumbnail is ready.
        if (wasPlaying) {
            hideNotLoaded();
        } else if (isLoaded() && isThumbReady()) {
            playFile(tempFile);
        }
    }

    @Override
    public void onTimestamp(String funnyId, long tiemstamp) {
        // The first argument is used as the media URL, and the second as the start position handed
        // to the data source factory.
        if (player.isReleased()) {
            initPlayer();
        }
        if (isThumbReady()) {
            if (canPlayFunny()) {
                playUrl(funnyId, tiemstamp);
            }
        }
    }

    private boolean canPlayFunny() {
        // Playback is blocked only when the observer value is true, the item is non-null and
        // GarlaVelUtils flags it as illegal content; a null value or a null item allows playback.
        return IllegalContentObserver.getInstance().getValue() == null || getFunny() == null
                || !IllegalContentObserver.getInstance().getValue()
                || !GarlaVelUtils.isIllegalContent((GalleryItem) getFunny());
    }

    @Override
    public boolean canShowHeader() {
        return wasPlaying;
    }

    @Override
    public boolean isLoaded() {
        // Streaming counts as loaded while the player is preparing or prepared; file playback
        // counts as loaded once the temp file exists.
        if (wasPlaying) {
            return player != null && (player.isPrepared() || player.isPreparing());
        } else {
            return tempFile != null;
        }
    }

    private final Runnable showProgressRunnable = this::onShowProgressDelayed;
    /**
     * Tracks a progress_bar error with the gallery's from and category values, but only if the
     * content is still visible when the delay ends.
     */
    private final Runnable progressTimeoutRunnable = () -> {
        if (isContentVisible()) {
            ContentErrorTracker.getInstance().trackError(new ErrorProperty("progress_bar",
                    null), getGalleryFragment().getGalleryTrackingValueProvider().getFromParam(), getContentId(),
                    getGalleryFragment().getGalleryTrackingValueProvider().getCategory());
        }
    };
    private final Runnable retryRunnable = this::restartPlayback;

    private class PlayerEventListener implements PlayerListener {
        @Override
        public void onSurfaceAvailable() {
            // Does nothing once the player is prepared. Otherwise it opens the saved URL and
            // position or the temp file, subject to the thumbnail and content checks.
            if (!player.isPrepared()) {
                if (player.isReleased()) {
                    initPlayer();
                }
                if (isThumbReady()) {
                    if (canPlayFunny()) {
                        if (wasPlaying) {
                            playUrl(videoPath, playbackPosition);
                        } else if (tempFile != null) {
                            playFile(tempFile);
                        }
                    }
                }
            }
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onPlayingChanged(boolean isPlaying) {
            // When the content is visible and playing, idle playback is started and the content
            // marked shown; progress visibility is then set to isPlaying once the thumbnail is
            // ready.
            if (isContentVisible()) {
                if (isPlaying) {
                    startPlaybackIfIdle();
                    onContentShown();
                }
            }
            if (isThumbReady()) {
                setProgressVisible(isPlaying);
            }
        }

        @Override
        public void onFrameAvailable(boolean shouldFadeOut) {
            if (shouldFadeOut) {
                getContentView().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBufferingStateChanged(boolean isBuffering) {
            onBufferingChanged(isBuffering);
        }

        @Override
        public void onInfo(int what, int extra) {

        }

        @Override
        public void onError(int what) {
            // Every error tears the player down before the report-or-retry decision.
            resetStarted();
            // While visible, the error is reported at once and retryCount is not touched, because
            // of the short-circuit. While hidden, counts 0 and 1 post a restart and become 1 and
            // 2; at count 2 the error is reported.
            if (isContentVisible() || retryCount++ >= 2) {
                if (getView() != null) {
                    // Load state is changed only while the view exists.
                    setLoadState(wasPlaying ? GarlaVelLoaderFragment.LoadState.ERROR_WHILE_SHOWN : GarlaVelLoaderFragment.LoadState.NOT_LOADED);
                }
                GarlaVel garlavel = getFunny();
                if (garlavel != null) {
                    // File size is sent as -1 when there is no temp file; otherwise the long
                    // length is cast to int.
                    analyticsReporter.reportVideoError(what, garlavel.id, garlavel.type,
                            (tempFile != null) ? (int) tempFile.length() : -1, !player.isPrepared(), player.isPlaying(), isContentVisible());
                    String errorMessage = String.format("IJK what %d", what);
                    Logger2.e(IjkContentFragment.TAG, errorMessage);

                    // retryType records decoding errors.
                    if (PlayerErrors.isDecodingError(what)) {
                        retryType = "decoding";
                    }
                }
            } else {
                handler.post(retryRunnable);
            }
        }

        @Override
        public void onPlaybackCompleted() {
            isTryAgainVisible();

        }

        @Override
        public void onRenderingStarted() {
            // Load state becomes SHOWN only if rendering starts while the player is playing.
            if (player.isPlaying()) {
                setLoadState(GarlaVelLoaderFragment.LoadState.SHOWN);
                hideProgress();
            }
        }

        @Override
        public void onSurfaceDestroyed() {
            PlayerListenerDefaults.onSurfaceDestroyed(this);
        }
    }

    protected void onBufferingChanged(final boolean isBuffering) {

    }

    private void playUrl(String url, long timestamp) {
        // The provider and loading callback are set before the source is opened. The cache key
        // comes from the content id and the URL, and the media data source starts at timestamp.
        player.setDataSourceProvider(dataSourceFactory.create());
        player.setLoadingCallback(playerCallback);
        String uri = VideoCacheKeyProvider.INSTANCE.getKey(getContentId(), url);
        IMediaDataSource source = MediaDataSources.create(mediaDataSourceFactory.create(uri, timestamp), Uri.parse(url));
        playSource(source);
        showProgress();
    }

    private void playFile(File file) {
        player.openFile(file, shouldLoop());
    }

    protected boolean shouldLoop() {
        // Both file and data-source playback read this, so a subclass override applies to both
        // paths.
        return false;
    }

    private void playSource(IMediaDataSource source) {
        // Player options are read from FeaturesProvider on every open.
        player.setPlayerOptions(FeaturesProvider.getPlayerOptions());
        player.openDataSource(source, shouldLoop());
    }

    private void showProgress() {
        // Only the first call after hideProgress acts, so playUrl and onLoadingStarted do not
        // schedule duplicate timers. While hidden, showing the view and the timers is left to
        // notifyVisibilityChanged.
        if (!videoStarted) {
            if (isContentVisible()) {
                progressView.setVisibility(View.VISIBLE);
            }
            videoStarted = true;
            if (isContentVisible()) {
                scheduleProgressTimers();
            }
        }
    }

    protected void isTryAgainVisible() {

    }

    private void hideProgress() {
        // Clears videoStarted so the next showProgress can schedule timers again.
        if (videoStarted) {
            hideNotLoaded();
            cancelProgressTimers();
            progressView.setVisibility(View.GONE);
            videoStarted = false;
        }
    }

    /**
     * Loading start shows the progress view; finished and failed both hide it.
     */
    protected VideoPlayer.LoadingCallback playerCallback = new VideoPlayer.LoadingCallback() {

        @Override
        public void onLoadingStarted() {
            showProgress();
        }

        @Override
        public void onLoadingFinished() {
            hideProgress();
        }

        @Override
        public void onLoadingFailed() {
            hideProgress();
        }

        @Override
        public void onLoadingCancelled() {
            LoadingCallbackDefaults.onLoadingCancelled(this);
        }
    };

    @Override
    protected void applyRetry(boolean retry) {
        super.applyRetry(retry);
        // When retry is false for a streaming item, the URL is reopened from the saved position.
        if (!retry && wasPlaying) {
            playUrl(videoPath, playbackPosition);
        }
    }
}
