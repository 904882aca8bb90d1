package mobi.garlavel.studio.publish;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import common.android.base.feedback.toast.MessageToaster;

import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.tasks.HttpClientFactory;
import co.milavia.bricks.nets.tasks.RequestTask;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

import mobi.garlavel.R;
import mobi.garlavel.gallery.items.exoplayer.VideoPlayer;
import mobi.garlavel.gallery.items.exoplayer.VideoPlayerListener;
import mobi.garlavel.gallery.items.exoplayer.VideoPlayerProvider;
import mobi.garlavel.view.content.ContentTryAgainBehavior;

abstract public class PublishVideoActivity extends PublishActivity implements VideoPlayerListener {

    /**
     * A static nested task keeps no implicit reference to the activity; RequestTask passes the
     * target into each callback. On success the file is stored and played, and on failure a toast
     * is shown.
     */
    private static final class LoadVideoTask extends RequestTask<PublishVideoActivity, File> {

        LoadVideoTask(final PublishVideoActivity target, final String tag) {
            super(target, tag, HttpClientFactory.create());
        }

        @Override
        protected void onStarted(final PublishVideoActivity target) {
            target.onLoadStarted();
        }

        @Override
        protected void onSuccess(final PublishVideoActivity target, final File result) {
            super.onSuccess(target, result);

            target.onVideoFileReady(result);
        }

        @Override
        protected void onFailure(final PublishVideoActivity target, final HttpCallResult<File> error) {
            super.onFailure(target, error);

            target.showUnknownSourceError();
        }

        @Override
        protected void onFinished(final PublishVideoActivity target) {
            target.onLoadFinished();
        }
    }

    /**
     * Null until a download succeeds, and playVideoFile does nothing while it is null.
     */
    protected File videoFile;
    protected VideoPlayer player;
    @BindView(R.id.copyrightContainer) protected FrameLayout mCopyrightContainer;
    @BindView(R.id.copyright) ImageView mCopyrightView;
    @BindView(R.id.texture) protected PlayerView mTextureView;
    @BindView(R.id.not_loaded_stub) ViewStub mViewStub;
    VideoPlayerProvider playerProvider;
    /**
     * Inflated from mViewStub on the first player error and null until then, which is why
     * hideErrorView checks it.
     */
    protected View errorView;

    protected void initPlayer() {
        // This uses mTextureView, so onCreate calls it only after super.onCreate returns.
        player = playerProvider.get();
        player.attach(mTextureView);
        player.setListener(this);
    }

    protected void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showUnknownSourceError() {
        MessageToaster.notification().show(this, R.string.error_unknown_source);
    }

    @Override
    protected void inflateContent(ViewGroup parentView, LayoutInflater inflater) {
        inflater.inflate(R.layout.publish_video, parentView);
    }

    protected void onLoadFinished() {
        progressBar.setVisibility(View.GONE);
        visibilityController.setVisible(true);
    }

    protected void onLoadStarted() {
        progressBar.setVisibility(View.VISIBLE);
        visibilityController.setVisible(false);
    }

    /**
     * Also serves as the error view's retry action: it shows the player view again, hides the
     * error view and sets the same file as the source. Playback is started by resumePlayback,
     * which onPlayerReady calls while the screen is in the foreground.
     */
    protected void playVideoFile() {
        if (videoFile == null) {
            return;
        }

        mTextureView.setVisibility(View.VISIBLE);
        hideErrorView();

        player.setSource(Uri.fromFile(videoFile));
        refreshOptionsMenu();
    }

    protected void resumePlayback() {
        // Plays only when the player is ready and not already playing, so calls from both
        // onResumeFragments and onPlayerReady do not restart it.
        if (player.isReady() && !player.isPlaying()) {
            player.play();
        }
    }

    protected void loadVideo(String uri) {
        // Skips the request when a task with this tag is already present, so repeated calls start
        // at most one download.
        if (!hasTask("TAG_LOAD_VIDEO")) {
            new LoadVideoTask(this, "TAG_LOAD_VIDEO").execute(uri);
        }
    }

    void showErrorState() {
        // The stub is inflated once, and later errors reuse the same view. The try-again button's
        // layout params are cast to CoordinatorLayout params to attach ContentTryAgainBehavior, so
        // the cast fails under any other parent.
        if (errorView == null) {
            errorView = mViewStub.inflate();
            View tryAgainButton = errorView.findViewById(R.id.tryAgain);
            ((CoordinatorLayout.LayoutParams) tryAgainButton.getLayoutParams()).setBehavior(new ContentTryAgainBehavior());

            tryAgainButton.setOnClickListener(v -> playVideoFile());
        }

        mTextureView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        setControlsEnabled(false);
        setCopyrightVisible(false);
    }

    protected void pausePlayback() {
        if (player.isPlaying()) {
            player.pause();
        }

        // Rewinds to the start, so returning to the screen replays from the beginning rather than
        // from where playback stopped.
        if (player.getPosition() != 0L) {
            player.seekTo(0L);
        }
    }

    /**
     * Subclasses return true so that setCopyrightVisible toggles mCopyrightContainer.
     */
    protected boolean hasCopyright() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        player.detach(mTextureView);
        player.stop();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
        // Made visible again in onResumeFragments.
        mTextureView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        mTextureView.setVisibility(View.VISIBLE);
        resumePlayback();
    }

    protected void onVideoFileReady(File file) {
        videoFile = file;
        playVideoFile();
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        VideoPlayerListener.super.onPlayWhenReadyChanged(playWhenReady);
    }

    @Override
    public void onPlaybackStarted() {
        VideoPlayerListener.super.onPlaybackStarted();
    }

    @Override
    public void onPlayerReady() {
        // Playback starts automatically only in the foreground; otherwise onResumeFragments starts
        // it later.
        if (isInForeground()) {
            resumePlayback();
        }

        setControlsEnabled(true);
        setCopyrightVisible(true);
    }

    protected void setControlsEnabled(boolean enabled) {
        // do nothing
    }

    protected void setCopyrightVisible(boolean visible) {
        if (hasCopyright()) {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            mCopyrightContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // This cast requires mTextureView to sit in a CoordinatorLayout. The reported width and
        // height become the view's layout size unchanged.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mTextureView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mTextureView.setLayoutParams(layoutParams);
    }

    @Override
    public void onPlaybackStopped() {
        VideoPlayerListener.super.onPlaybackStopped();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        showErrorState();
    }

    @Override
    public void onPlaybackCompleted() {
        VideoPlayerListener.super.onPlaybackCompleted();
    }

}
