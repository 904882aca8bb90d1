/*
 * Runs a looping video preview inside a view-model-backed controller. bind must run first, since
 * every other method relies on its state through !!: it creates the player on the view holder's
 * PlayerView, observes the view model's sound events, registers with the shared PlayerManager and
 * resolves the uri to a file that becomes the player's source. Once the player reports ready, it
 * resumes playback, or only records that intent while the activity is paused. pausePlayback and
 * onResume keep the view model's paused and was-playing flags in step, and another player starting
 * or stopping calls them. release undoes bind and nulls the player and holder.
 */
package mobi.garlavel.messenger.ui.fileviewer.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.OnClick
import com.google.android.exoplayer2.ui.PlayerView
import commons.android.app.extras.files.IntentUtils
import core.android.player.PlayerManager
import lib.core.extras.view.holder.base.BindingViewHolder
import mobi.garlavel.R
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.VideoPlayer
import mobi.garlavel.gallery.items.exoplayer.VideoPlayerListener
import mobi.garlavel.messenger.ui.ControllerHost
import mobi.garlavel.messenger.ui.LiveViewController
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewArguments
import mobi.garlavel.util.MediaFiles
import mobi.garlavel.util.release.Releaser

class VideoPreviewMessageViewController(
    private val activity: Activity,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioController: PlayerManager
) : LiveViewController<VideoPreviewViewModel, FilePreviewArguments>() {
    /**
     * One instance is kept so that release removes the same listener that bind added.
     */
    private val audioListener: PlayerManager.PlayerListener = AudioListener(this)
    private var exoPlayer: VideoPlayer? = null
    private var viewHolder: ViewHolder? = null
    private var viewModel: VideoPreviewViewModel? = null

    /**
     * Shared by onPlayerReady and onResume. While the activity is paused it sets the was-playing
     * flag instead of playing, so the next onResume starts playback.
     */
    private fun resumePlayerIfNeeded() {
        val model = viewModel!!
        val player = exoPlayer!!
        // resume playback only if the player is ready and not already playing
        if (player.isReady && !player.isPlaying) {
            if (model.isActivityPaused.value!!) {
                model.setVideoWasPlaying(true)
            } else {
                player.play()
            }
        }
    }

    /**
     * The was-playing flag lets onResume restart only playback that this pause stopped. For
     * example, a playing video sets the flag to true and pauses; a video that was already stopped
     * sets it to false, so it stays stopped on resume.
     */
    fun pausePlayback() {
        val model = viewModel!!
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        model.setActivityPaused(true)
        val player = exoPlayer!!
        // hide the video view while paused
        viewHolder!!.texture.visibility = View.INVISIBLE
        if (player.isPlaying) {
            model.setVideoWasPlaying(true)
            player.pause()
        } else {
            model.setVideoWasPlaying(false)
        }
    }

    /**
     * The paused flag must be cleared before resumePlayerIfNeeded runs, or that call would just
     * set the was-playing flag again and never play.
     */
    fun onResume() {
        val model = viewModel!!
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        model.setActivityPaused(false)
        viewHolder!!.texture.visibility = View.VISIBLE
        if (model.isVideoWasPlayingOnPause.value!!) {
            // return value to false to avoid resume the playback several times
            model.setVideoWasPlaying(false)
            resumePlayerIfNeeded()
        }
    }

    override fun bind(container: ControllerHost<VideoPreviewViewModel>, arguments: FilePreviewArguments?) {
        viewModel = container.viewModel
        val view = container.view
        val model = viewModel!!
        val uri = arguments!!.uri
        viewHolder = ViewHolder(view, activity, model, uri)
        // The container is the lifecycle owner, so sound updates arrive only while it is active.
        viewModel!!.soundEvents.observe(container, SoundObserver(this))
        // Looping replays the preview without end, and the listener routes readiness, buffering
        // and size events back to this controller.
        exoPlayer = exoPlayerFactory.create().apply {
            attach(viewHolder!!.texture)
            setLooping(true)
            setListener(PlayerListener(this@VideoPreviewMessageViewController))
        }

        audioController.addListener(audioListener)
        prepareMedia(arguments.uri)
    }

    /**
     * Clearing the listener first keeps any callbacks from stop away from the controller. detach
     * needs the view holder, so it runs before the holder is released and nulled. A second call
     * throws at exoPlayer!!.
     */
    override fun release() {
        exoPlayer!!.apply {
            setListener(null)
            stop()
            detach(viewHolder!!.texture)
        }.also {
            exoPlayer = null
        }

        audioController.removeListener(audioListener)
        Releaser.release(viewHolder)
        viewHolder = null
    }

    private fun setSoundEnabled(enabled: Boolean) {
        viewHolder!!.soundView.isSelected = enabled
        // Muting sets the volume to zero and leaves playback running.
        exoPlayer!!.setVolume(if (enabled) 1.0f else 0.0f)
    }

    private fun prepareMedia(uri: Uri) {
        // A gif gets no sound switch. Every other mime type, or a failed lookup, marks sound as
        // available.
        viewModel!!.setSoundAvailable(IntentUtils.mimeType(activity, uri) != "image/gif")
        val resolvedMedia = IntentUtils.resolveMedia(activity, uri)

        // A source is set only when the media resolves to an existing file. Otherwise the player
        // gets no source and onPlayerReady never fires.
        resolvedMedia?.file?.takeIf { it.exists() }?.let { videoFile ->
            viewHolder!!.texture.visibility = View.VISIBLE
            exoPlayer!!.setSource(MediaFiles.toUri(videoFile))
        }
    }

    private class PlayerListener(private val controller: VideoPreviewMessageViewController) : VideoPlayerListener {
        override fun onPlayerReady() {
            controller.resumePlayerIfNeeded()
            controller.viewHolder!!.soundView.visibility =
                if (controller.viewModel!!.isNeedShowSound.value!!) View.VISIBLE else View.GONE
        }

        override fun onBuffering(isBuffering: Boolean) {
            controller.viewHolder!!.progressBar.visibility = if (isBuffering) View.VISIBLE else View.GONE
        }

        /**
         * The view takes the video's pixel size as its layout size. The cast expects the
         * PlayerView's parent to be a CoordinatorLayout.
         */
        override fun onVideoSizeChanged(width: Int, height: Int) {
            controller.viewHolder!!.texture.apply {
                (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    this.width = width
                    this.height = height
                }.also {
                    layoutParams = it
                }
            }
        }
    }

    /** The view model's sound switch sets the player's volume and the button's state. */
    private class SoundObserver(private val controller: VideoPreviewMessageViewController) : Observer<Boolean> {
        override fun onChanged(enabled: Boolean) {
            controller.setSoundEnabled(enabled)
        }
    }

    /** Another player of the app pauses this one while it plays. */
    private class AudioListener(private val controller: VideoPreviewMessageViewController) : PlayerManager.PlayerListener {
        override fun onOtherPlayerStarted() {
            controller.pausePlayback()
        }

        override fun onOtherPlayerStopped() {
            controller.onResume()
        }
    }

    protected class ViewHolder(
        view: View,
        private val activity: Activity,
        private val viewModel: VideoPreviewViewModel,
        private val uri: Uri
    ) : BindingViewHolder(view) {
        @BindView(R.id.texture)
        lateinit var texture: PlayerView

        @BindView(R.id.sound)
        lateinit var soundView: ImageView

        @BindView(R.id.progressBar)
        lateinit var progressBar: View

        @OnClick(R.id.sound)
        protected fun onSoundClick(view: View) {
            // The selected state mirrors whether sound is on, so a click asks for the opposite.
            // SoundObserver then updates the selection and the volume.
            viewModel.setSoundOn(!view.isSelected)
        }

        @OnClick(R.id.send)
        protected fun sendClick() {
            // The chosen uri goes back to the calling activity as its OK result before the screen
            // closes.
            val data = Intent()
            data.data = uri
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }
}
