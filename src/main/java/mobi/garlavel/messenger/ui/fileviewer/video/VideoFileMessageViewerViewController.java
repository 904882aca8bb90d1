/*
 * Plays a message's video in a looping player. bind looks the message up in the repository's
 * current list and observes the view model's video resource and sound flag. It then creates the
 * player, attaches it to the PlayerView and registers with the PlayerManager before asking the
 * view model to load the video. The resource observer shows progress while loading, shows a
 * try-again view on error, and on success passes the local file URI to the player. The first frame
 * starts playback through resumePlayback, which defers to onResume while paused. release undoes
 * bind and clears every reference.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;

import lib.core.extras.view.holder.base.BindingViewHolder;
import core.android.player.PlayerManager;

import mobi.garlavel.R;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerWrapper;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerWrapperFactory;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerWrapperListener;
import mobi.garlavel.messenger.repository.messages.MessagesRepository;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArguments;
import mobi.garlavel.messenger.utils.MessageUtils;
import mobi.garlavel.util.UriUtils;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.content.ContentTryAgainBehavior;

public class VideoFileMessageViewerViewController extends LiveViewController<VideoFileViewModel, FileViewerArguments> {

    private final MessagesRepository messageRepository;
    private final Activity activity;
    /**
     * Taken from the host in bind and nulled in release; onSoundClick checks it for null.
     */
    VideoFileViewModel viewModel;
    ViewHolder viewHolder;
    /**
     * The message that submitMessage asks the view model to load, including from the try-again
     * button.
     */
    private MessageModel message;
    /**
     * Created only when bind finds the message; stays null otherwise and after release, and the
     * methods that use it check for that.
     */
    private ExoPlayerWrapper player;
    /**
     * Set when playback must restart at resume: either the video was playing at onPause, or the
     * first frame arrived while paused.
     */
    private boolean playOnResume = false;
    /**
     * True between onPause and onResume; resumePlayback defers instead of playing while it is set.
     */
    private boolean paused = false;

    /**
     * The same instance is added in bind and removed in release, so the removal matches the
     * registration.
     */
    private PlayerManager.PlayerListener stateListener = new ViewerPlayerListener(this);
    /**
     * Mirrors the last sound flag delivered by the view model; starts false.
     */
    boolean soundOn;

    @Inject PlayerManager eventBus;
    @Inject ExoPlayerWrapperFactory playerFactory;

    @Inject
    public VideoFileMessageViewerViewController(MessagesRepository messageRepository, Activity activity) {
        this.messageRepository = messageRepository;
        this.activity = activity;
        soundOn = false;
    }

    private void submitMessage() {
        // No player means bind found no message, so no load is requested.
        if (player == null) {
            return;
        }
        if (viewModel != null) {
            viewModel.loadVideo(message);
        }
    }

    private void resumePlayback() {
        if (player == null) {
            return;
        }
        // An unprepared player has nothing to play yet, and a playing one needs no call.
        if (!player.isPrepared() || player.isPlaying()) {
            return;
        }

        // postpone playback while the screen is paused
        if (paused) {
            playOnResume = true;
        } else {
            player.play();
        }
    }

    public void bind(ControllerHost<VideoFileViewModel> controllerHost, FileViewerArguments arguments) {
        viewHolder = new ViewHolder(controllerHost.getView());
        this.viewModel = controllerHost.getViewModel();

        // Keep-screen-on is added before the message lookup, so it stays set even when no message
        // is found, until release clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final String channelId = arguments.channelId;
        final Long messageId = arguments.messageId;
        MessageModel message = MessageUtils.findMessage(
            messageRepository.getMessages(channelId).getValue(),
            messageId
        );
        // A missing message leaves the holder and view model set but installs no observers and
        // creates no player.
        if (message == null) {
            return;
        }

        // Old observers are removed before adding new ones, so binding again on the same host does
        // not stack observers.
        viewModel.getVideoFile().removeObservers(controllerHost);
        viewModel.getVideoFile().observe(controllerHost, resource -> {
            if (resource == null) {
                // A null resource changes nothing.
                return;
            }
            switch (resource.status) {
                case SUCCESS: {
                    viewHolder.mTexture.setVisibility(View.VISIBLE);
                    // player is assigned further down in bind. LiveData delivers to this observer
                    // only once the host is started, which is after bind has returned.
                    player.setSource(UriUtils.fromFile(resource.data));
                    break;
                }
                case LOADING: {
                    // Loading shows the progress bar and hides both the try-again view and the
                    // sound button.
                    viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.hideTryAgain();
                    viewHolder.mSoundView.setVisibility(View.GONE);
                    break;
                }
                case ERROR: {
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    // showTryAgain also hides the texture, sound button and progress bar.
                    viewHolder.showTryAgain();
                    viewHolder.mSoundView.setVisibility(View.GONE);
                    break;
                }
            }
        });
        viewModel.getSoundEnabled().removeObservers(controllerHost);
        viewModel.getSoundEnabled().observe(controllerHost, soundOn -> {
            viewHolder.mSoundView.setSelected(soundOn);
            // The volume is either full or silent. The lambda parameter shadows the field, so the
            // field is written through the qualified this.
            player.setVolume(soundOn ? 1.0F : 0.0F);
            VideoFileMessageViewerViewController.this.soundOn = soundOn;
        });

        this.message = message;

        player = playerFactory.create();
        player.attachView(viewHolder.mTexture);
        // Looping means the video restarts at its end, so playback does not stop on its own.
        player.setLooping(true);
        player.setListener(new PlayerEventListener());

        eventBus.addListener(stateListener);
        // Triggers the view model's load, whose states arrive through the resource observer above.
        submitMessage();
    }

    void onPause() {
        // Set even without a player, so a first frame that comes later is deferred until onResume.
        paused = true;
        if (player == null) {
            return;
        }
        viewHolder.mTexture.setVisibility(View.GONE);
        if (player.isPlaying()) {
            // Example: playing at pause sets playOnResume and pauses. onResume then clears it and
            // calls resumePlayback, which finds the player prepared and stopped and plays it.
            playOnResume = true;
            player.pause();
        } else {
            // Not playing at pause clears any earlier request, so resume does not start it.
            playOnResume = false;
        }
    }

    void onResume() {
        // paused is cleared first so that resumePlayback plays instead of deferring again.
        paused = false;
        if (player != null) {
            viewHolder.mTexture.setVisibility(View.VISIBLE);
        }
        if (playOnResume) {
            playOnResume = false;
            resumePlayback();
        }
    }


    @Override
    public void release() {
        // Undoes bind in reverse: screen flag, listener, then player. The view is detached while
        // the holder's texture reference still exists.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        eventBus.removeListener(stateListener);
        if (player != null) {
            player.detachView(viewHolder.mTexture);
            player.release();
        }
        Releaser.release(viewHolder);
        message = null;
        player = null;
        viewHolder = null;
        viewModel = null;
    }

    /**
     * Player callbacks; the view-touching ones check the holder for null because they can arrive
     * after release.
     */
    private class PlayerEventListener implements ExoPlayerWrapperListener {
        @Override
        public void onLoadingChanged(boolean loading) {
            if (viewHolder == null) {
                return;
            }
            if (loading) {
                // Only the start of loading hides the progress bar; loading false changes nothing.
                viewHolder.mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Shows the try-again view, whose button calls submitMessage to request the same
            // message again.
            viewHolder.showTryAgain();
        }

        @Override
        public void onFirstFrame() {
            // The first frame starts playback, or defers it while paused, and reveals the sound
            // button.
            resumePlayback();
            if (viewHolder != null) {
                viewHolder.mSoundView.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (viewHolder == null) {
                return;
            }
            // The texture's parent must be a CoordinatorLayout, or this cast throws
            // ClassCastException. The video size is applied directly as the view's width and
            // height.
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) viewHolder.mTexture.getLayoutParams();
            params.width = width;
            params.height = height;
            viewHolder.mTexture.setLayoutParams(params);
        }

        @Override
        public void onPlaybackStarted() {
            // These three callbacks only call the interface defaults and add nothing.
            ExoPlayerWrapperListener.super.onPlaybackStarted();
        }

        @Override
        public void onPlaybackPaused() {
            ExoPlayerWrapperListener.super.onPlaybackPaused();
        }

        @Override
        public void onPlaybackEnded() {
            ExoPlayerWrapperListener.super.onPlaybackEnded();
        }
    }

    public class ViewHolder extends BindingViewHolder {

        @BindView(R.id.texture) PlayerView mTexture;
        @BindView(R.id.progressBar) View mProgressBar;
        @BindView(R.id.not_loaded_stub) ViewStub mViewStub;
        @BindView(R.id.sound) ImageView mSoundView;
        /**
         * Null until showTryAgain first inflates the stub; later calls reuse this view.
         */
        View tryAgainView;


        public ViewHolder(View view) {
            super(view);
        }

        void hideTryAgain() {
            if (tryAgainView != null) {
                tryAgainView.setVisibility(View.GONE);
            }
        }

        void showTryAgain() {
            if (tryAgainView == null) {
                // A ViewStub can be inflated only once, so the inflated view is cached.
                tryAgainView = mViewStub.inflate();
                View tryAgainBtn = tryAgainView.findViewById(R.id.tryAgain);
                ((CoordinatorLayout.LayoutParams) tryAgainBtn.getLayoutParams()).setBehavior(new ContentTryAgainBehavior());
                // A retry asks the view model for the same message again; it does nothing if no
                // player exists.
                tryAgainBtn.setOnClickListener(v1 -> VideoFileMessageViewerViewController.this.submitMessage());
            }
            tryAgainView.setVisibility(View.VISIBLE);
            mSoundView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            // The texture is hidden through the controller's current holder reference.
            VideoFileMessageViewerViewController.this.viewHolder.mTexture.setVisibility(View.GONE);
        }

        @OnClick(R.id.sound)
        public void onSoundClick() {
            if (VideoFileMessageViewerViewController.this.viewModel != null) {
                // Requests the opposite of the current selected state; the button updates only
                // when the sound observer runs. For example, unselected leads to
                // setSoundEnabled(true), then the observer selects the button and sets the volume
                // to 1.0.
                VideoFileMessageViewerViewController.this.viewModel.setSoundEnabled(!mSoundView.isSelected());
            }
        }
    }
}
