/*
 * Drives the editing preview of a video with one player facade per attach, and builds the edited
 * content for publishing. On attach it gets the frame size, from the held VideoSource when a
 * recreated screen has one or from the file otherwise, then sizes the player view to that ratio,
 * prepares playback and marks the content ready. Playback starts only when both the screen and the
 * user's pause flag allow it, checked on readiness, on resume and on each pause change. Detach
 * destroys the player and marks the content not ready.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.ExoPlayerCommon
import mobi.garlavel.util.rx.media.getVideoSizePx

/**
 * Plays the video being edited (looping, paused and resumed by the pause presenter's taps, its
 * sound on or off by ivSound, as the preview's player does) and gives its frame size to the crop
 * ([VideoSource]). The video itself is not changed here: its crop, trim and sound go with it to the
 * upload, and the caption drawn goes as a picture file of its own.
 */
class StudioVideoContentPresenter @Inject constructor(
    private val context: Context,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<VideoSource>>,
    private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
    private val studioPauseViewModel: Lazy<StudioPauseViewModel>,
    private val studioBackInteractions: StudioBackInteractions,
    private val studioErrorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), StudioMediaContentPresenter {

    private var player: ExoPlayerFacade? = null
    /**
     * Set by onPause and onResume, so a player that becomes ready while the screen is paused does
     * not start.
     */
    private var isScreenPaused = false

    private val playerView: PlayerView
        get() = viewHolder.containerView.findViewById(R.id.playerVideoContent)

    private val sound: ImageView
        get() = viewHolder.containerView.findViewById(R.id.ivSound)

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The video layout is put into the content stub before the base holder is made, so the
        // player view and sound button exist when attach looks them up.
        view.findViewById<ViewStub>(R.id.vsContent).run {
            layoutResource = R.layout.studio_video_editing
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        val player = exoPlayerFactory.createPlayer()
        // The field is set before setSoundEnabled below, which reaches the player through it; in
        // the other order the first volume would not reach the new player.
        this@StudioVideoContentPresenter.player = player
        player.playerListener = object : ExoPlayerListener {
            override fun onReady() {
                if (!isScreenPaused && !studioPauseViewModel.get().isPaused) player.resume()
            }
        }
        player.attach(playerView)
        setSoundEnabled(!content.isMuted)
        // The button's selected state is the sound state, so each tap flips it.
        addDisposable(sound.clicks().subscribe { setSoundEnabled(!sound.isSelected) })
        // The paused subject replays its value on subscribe, so a pause chosen before the screen
        // was recreated is applied at once.
        addDisposable(studioPauseViewModel.get().pausedStateChanges.distinctUntilChanged().subscribe { paused ->
            if (paused) player.pause() else player.resume()
        })
        bindSource(content.uri)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        player?.let {
            it.detach(playerView)
            it.destroy()
        }
        // Nulled so that onPause and onResume after detach reach no player.
        player = null
        studioContentStateViewModel.get().isContentReady = false
    }

    override fun onPause() {
        isScreenPaused = true
        player?.pause()
    }

    override fun onResume() {
        isScreenPaused = false
        // A pause chosen by the user outlasts the screen's resume.
        if (!studioPauseViewModel.get().isPaused) player?.resume()
    }

    /** The caption drawn is kept as a PNG file beside the video; crop, trim and sound go as they are. */
    override fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> =
        Observable.fromCallable {
            // A caption with no drawn bitmap is kept as it is; no caption stays null.
            val caption = modifications.caption?.let { caption ->
                val bitmap = modifications.captionBitmap ?: return@let caption
                // The name carries the current time in milliseconds, so each processing writes a
                // file of its own in the cache.
                val file = File(context.cacheDir, "studio_caption_${System.currentTimeMillis()}.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                caption.copy(captionUri = Uri.fromFile(file))
            }
            content.copy(caption = caption, crop = modifications.crop, trim = modifications.trim, isMuted = modifications.isMuted)
        }.subscribeOn(Schedulers.io())

    /** The frame size is read once a screen (a held source is reused); an unreadable video leaves the screen. */
    private fun bindSource(uri: Uri) {
        val held = studioSourceViewModel.get().currentSource
        // A held size is reused without reading the file; otherwise the size is read on the IO
        // thread, and both paths continue on the main thread.
        val size = if (held != null) Observable.just(held.size) else getVideoSizePx(context, uri).subscribeOn(Schedulers.io())
        addDisposable(size
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showVideo(uri, it) },
                {
                    // Any failure to read the size shows the file error and leaves the step.
                    studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_file_error)))
                    studioBackInteractions.back()
                }
            ))
    }

    private fun showVideo(uri: Uri, size: Size) {
        // A zero or negative size is treated like an unreadable file.
        if (size.width <= 0 || size.height <= 0) {
            studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_file_error)))
            studioBackInteractions.back()
            return
        }
        playerView.layoutParams = (playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, a 1920 by 1080 frame gives the ratio string 1920:1080.
            dimensionRatio = "${size.width}:${size.height}"
        }
        player?.preparePlayer(ExoPlayerCommon.createOnlyFileSource(uri))
        // Stored so a recreated screen skips reading the file and others reading the source view
        // model get the frame size.
        studioSourceViewModel.get().currentSource = VideoSource(size)
        studioContentStateViewModel.get().isContentReady = true
    }

    private fun setSoundEnabled(enabled: Boolean) {
        sound.isSelected = enabled
        // Sound on plays at full volume, off at zero.
        player?.volume = if (enabled) 1f else 0f
    }
}
