/*
 * Shows a video preview in a view stub. On attach it reads the media content from the Bundle,
 * creates a player, works out a size (from the crop rect, or by reading the file) and sets the
 * player view to that aspect ratio before attaching and preparing playback. A player listener
 * seeks to the trim start when ready, loops at the end, and on size changes either sets the ratio
 * or scales the TextureView with a matrix so only the crop shows. While a trim exists and playback
 * runs, a 16 ms timer keeps the position inside the trim window. Sound follows the selected state
 * of a toggle icon and, unless the content starts muted, the audio controller's level callbacks.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.ExoPlayerCommon
import mobi.garlavel.util.rx.media.getVideoSizePx
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StudioVideoPreviewPresenter @Inject constructor(
    private val context: Context,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioController: AudioController,
    private val studioBackInteractions: StudioBackInteractions
) : SimpleViewPresenter(), StudioPreviewPresenter {

    /**
     * Assigned in setupPlayer during attach, so pause, resume or detach before attach throws.
     */
    private lateinit var player: ExoPlayerFacade
    /**
     * Kept apart from the shared disposables because it is restarted on every resume and cleared
     * on every pause.
     */
    private var positionDisposable: Disposable? = null
    private var content: StudioMediaContent? = null
    /**
     * Held so detach can remove the posted crop transform before it runs against a released view.
     */
    private var pendingCropRunnable: Runnable? = null
    /**
     * Recorded even before the player is ready, so onReady can choose between pause and resume.
     */
    private var isPaused = false

    /**
     * Any level above zero turns sound on; a level of zero mutes.
     */
    private val audioListener =
        AudioController.AudioControllerListener { setSoundEnabled(it > 0) }

    /**
     * The stub must be inflated before the base holder is built, or lookups of the preview views
     * would find nothing.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder =
        view.findViewById<ViewStub>(R.id.vsPreview).run {
            layoutResource = R.layout.studio_video_preview
            inflate()
            super.createViewHolder(view)
        }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // A missing or wrongly typed entry makes this cast throw.
        val content = (args[StudioPreviewPresenter.CONTENT_PREVIEW_KEY]) as StudioMediaContent
        this@StudioVideoPreviewPresenter.content = content
        // Must run before setupSoundToggle, because setSoundEnabled writes the player's volume.
        setupPlayer(content)
        setupSoundToggle(content.isMuted)
        subscribeBackClicks()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        audioController.removeListener(audioListener)
        disposePositionTimer()
        player.playerListener = null
        val videoView = containerView.findViewById<PlayerView>(R.id.playerVideoPreview).videoSurfaceView
        // Removes a crop transform that is still queued, so it cannot run after the player is
        // released.
        videoView?.removeCallbacks(pendingCropRunnable)
        pendingCropRunnable = null
        // Detaches the view before destroy, and clears content last so late timer ticks see no
        // trim.
        player.detach(containerView.findViewById(R.id.playerVideoPreview))
        player.destroy()
        content = null
    }

    override fun onPause() {
        pause()
    }

    override fun onResume() {
        resume()
    }

    /**
     * Clicks on either the root or the preview container trigger the back interaction.
     */
    private fun subscribeBackClicks() {
        addDisposable(
            Observable.merge(
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clPreviewRoot).clicks(),
                viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clVideoPreview).clicks()
            ).subscribe {
                studioBackInteractions.back()
            }
        )
    }

    private fun setupSoundToggle(isAlreadyMuted: Boolean) {
        setSoundEnabled(!isAlreadyMuted)
        // Muted content never listens to the audio controller, and the filter below also ignores
        // toggle taps for it.
        if (!isAlreadyMuted) {
            audioController.addListener(audioListener)
        }
        // Despite its name this is a click stream from the surface view, or an empty stream when
        // there is none.
        val disposable: Observable<Unit> = viewHolder.containerView.findViewById<PlayerView>(R.id.playerVideoPreview)
            .videoSurfaceView
            ?.run { clicks() }
            ?: Observable.empty()
        addDisposable(
            Observable.merge(
                (viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clVideoPreview).children
                    .map { it.clicks() } + disposable).asIterable()
            )
                .filter { !isAlreadyMuted }
                .subscribe {
                    // A selected icon means sound is on, so a tap flips it: selected true gives
                    // enabled false and volume 0.
                    val videoSoundShouldBeEnabled =
                        !viewHolder.containerView.findViewById<ImageView>(R.id.ivSound).isSelected

                    setSoundEnabled(videoSoundShouldBeEnabled)
                }
        )
    }

    private fun setupPlayer(content: StudioMediaContent) {
        player = exoPlayerFactory.createPlayer(0)
        addDisposable(
            (content.crop?.cropRect
                ?.let { Observable.just(Size(it.width(), it.height())) }
                ?: getVideoSizePx(context, content.uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            ).subscribe({ size ->
                startPlayback(content, size)
            }, {
                // A size that can't be read leaves the preview hidden.
            })
        )
    }

    private fun startPlayback(content: StudioMediaContent, size: Size) {
        // The ratio is set before the player attaches, so the first layout already uses it.
        applyAspectRatio(size)
        player.playerListener = PreviewPlayerListener(content)
        player.attach(viewHolder.containerView.findViewById(R.id.playerVideoPreview))
        player.preparePlayer(ExoPlayerCommon.createOnlyFileSource(content.uri))
        ViewUtils.setViewsVisibility(
            true,
            viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clVideoPreview)
        )
    }

    private fun applyAspectRatio(size: Size) {
        val playerView = viewHolder.containerView.findViewById<View>(R.id.playerVideoPreview)
        val params = playerView.layoutParams as ConstraintLayout.LayoutParams
        // For example, a 1920×1080 size gives the ratio "1920:1080".
        params.dimensionRatio = "${size.width}:${size.height}"
        playerView.layoutParams = params
    }

    private fun setSoundEnabled(enabled: Boolean) {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivSound).isSelected = enabled
        player.volume = if (enabled) 1f else 0f
    }

    /**
     * Before the player is ready it only records the pause, so onReady won't resume playback.
     */
    private fun pause() {
        isPaused = true
        // Acts only on a ready, playing player. The position timer is stopped only when a trim
        // exists, because only then was it started.
        if (player.isPlaying && player.isReady) {
            player.pause()
            content?.trim?.run {
                disposePositionTimer()
            }
        }
    }

    private fun resume() {
        isPaused = false
        // Restarts the trim timer only for trimmed content, after playback has resumed.
        if (!player.isPlaying && player.isReady) {
            player.resume()
            content?.trim?.run {
                startPositionTimer()
            }
        }
    }

    private fun startPositionTimer() {
        disposePositionTimer()
        // Ticks every 16 ms. With a trim of 2000..5000 ms, a position of 5016 is outside the
        // inclusive range, so playback seeks back to 2000.
        positionDisposable = Observable.interval(16, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                content?.trim?.run {
                    val currentPosition = player.position
                    if (currentPosition !in startMillis..endMillis) {
                        player.seekTo(startMillis, false)
                    }
                }
            }
    }

    private fun disposePositionTimer() {
        positionDisposable.safeDispose()
        positionDisposable = null
    }

    /**
     * An inner class so it can read the presenter's player and isPaused flag.
     */
    inner class PreviewPlayerListener(content: StudioMediaContent) : ExoPlayerListener {

        private val trim = content.trim
        private val crop = content.crop

        override fun onReady() {
            trim?.run { player.seekTo(startMillis, false) }
            // pause and resume check isReady themselves, so the saved state is applied here once
            // the player is ready.
            if (isPaused) pause() else resume()
        }

        override fun onSizeChanged(width: Int, height: Int) {
            val cropRect = crop?.cropRect
            val baseSize = Size(width, height)
            // No crop sets the ratio from the reported size. A crop that differs from the full
            // frame applies the matrix crop. A crop equal to the frame is just the plain ratio.
            when {
                cropRect == null ->
                    applyAspectRatio(baseSize)

                cropRect.width() != baseSize.width || cropRect.height() != baseSize.height ->
                    applyVideoCrop(baseSize, cropRect)

                else ->
                    applyAspectRatio(baseSize)
            }
        }

        override fun onVideoEnd() {
            // Loops to the trim start, or to 0 when there is no trim.
            val startFrom = trim?.startMillis ?: 0L
            player.seekTo(startFrom, false)
        }
    }

    /**
     * Scale View (via Matrix) so it shows content cropped with [cropRect]
     */
    private fun applyVideoCrop(videoSize: Size, cropRect: Rect) {
        // setTransform exists only on TextureView, so any other surface leaves the crop unapplied.
        val videoView = viewHolder.containerView.findViewById<PlayerView>(R.id.playerVideoPreview).videoSurfaceView as? TextureView
        if (videoView == null) {
            Assert.fail("Can't apply video crop without TextureView")
            return
        }
        val viewSize = Size(cropRect.width(), cropRect.height())
        // The view takes the crop's aspect ratio, and the transform is posted so it runs after
        // layout, when the view's width and height are known.
        applyAspectRatio(viewSize)
        pendingCropRunnable = Runnable {
            // Example: a 1920×1080 video with a 960×1080 crop at left 480, shown in a 960×1080
            // view. Then scaleX is 2, scaleY is 1 and viewWidthScale is 0.5. The translate moves
            // the crop's left edge from 240 view px to 0, and scaling by 2 widens the crop's 480
            // view px to fill 960.
            val scaleX = videoSize.width / viewSize.width.toFloat()
            val scaleY = videoSize.height / viewSize.height.toFloat()
            val viewWidthScale = videoView.width / videoSize.width.toFloat()
            val viewHeightScale = videoView.height / videoSize.height.toFloat()
            val matrixPreview = Matrix().apply {
                postTranslate(-cropRect.left * viewWidthScale, -cropRect.top * viewHeightScale)
                postScale(scaleX, scaleY)
            }
            videoView.setTransform(matrixPreview)
            // Cleared after running so detach does not try to remove a callback that has already
            // run.
            pendingCropRunnable = null
        }
        videoView.post(pendingCropRunnable)
    }

    companion object
}
