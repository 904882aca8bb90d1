/*
 * Keeps the large icon over the video in step with a paused flag held by a lazily fetched view
 * model, and lets taps flip that flag. On attach, it subscribes to paused-state changes: a paused
 * state shows the play icon, and an unpaused state shows the pause icon. Clicks on the icon and on
 * the video surface are merged into one toggle of the view model's flag. Each state change cancels
 * any running fade before starting a new one, and detach cancels it too.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel
import mobi.garlavel.util.animateFadeIn
import mobi.garlavel.util.animateFadeOut

class StudioPausePresenter @Inject constructor(
        private val studioPauseViewModel: dagger.Lazy<StudioPauseViewModel>
) : SimpleViewPresenter(), StudioEditingModePresenter {

    /**
     * Holds the fade in progress so a later state change or detach can cancel it; null when no
     * fade is tracked.
     */
    private var animator: ViewPropertyAnimator? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // distinctUntilChanged drops a repeated value, so emitting the same flag twice in a row
        // does not cancel and restart a running fade.
        addDisposable(getViewModel().pausedStateChanges
                .distinctUntilChanged()
                .subscribe { isPaused ->
                    if (isPaused) {
                        showPlayState()
                    } else {
                        showPauseState()
                    }
                })

        val videoSurfaceView = containerView.findViewById<PlayerView>(R.id.playerVideoContent).videoSurfaceView
        // With no surface view, the empty stream leaves the icon as the only tap target.
        val videoControlsClicks = if (videoSurfaceView != null) videoSurfaceView.clicks() else Observable.empty()

        val playControls = containerView.findViewById<ImageView>(R.id.ivPlayControl)

        // Tapping either the play control or the video surface toggles the paused state
        addDisposable(Observable.merge(playControls.clicks(), videoControlsClicks)
                .subscribe {
                    getViewModel().isPaused = !getViewModel().isPaused
                })
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        cancelAnimation()
    }

    /**
     * Never consumes the back press.
     */
    override fun back(): Boolean {
        return false
    }

    private fun cancelAnimation() {
        animator?.apply {
            // Clearing the listener before cancel keeps the cancelled fade's end hook from
            // running. Otherwise a fade-out's end hook could hide the icon that a new state had
            // just shown.
            setListener(null)
            cancel()
        }
        animator = null
    }

    private fun getViewModel(): StudioPauseViewModel = studioPauseViewModel.get()

    private fun showPlayState() {
        cancelAnimation()
        val playControlsImageView = viewHolder.containerView.findViewById<ImageView>(R.id.ivPlayControl)
        playControlsImageView.setImageResource(R.drawable.ic_video_big)
        // Fades in only when the icon is not visible; an already visible icon only has its image
        // swapped.
        if (playControlsImageView.visibility != View.VISIBLE) {
            animator = playControlsImageView.animateFadeIn(listener = object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is set when the fade starts so that the fade can be seen.
                    playControlsImageView.visibility = View.VISIBLE
                }
            })
                    .setStartDelay(0L)
        }
    }

    private fun showPauseState() {
        cancelAnimation()
        val playControlsImageView = viewHolder.containerView.findViewById<ImageView>(R.id.ivPlayControl)
        playControlsImageView.setImageResource(R.drawable.ic_pause_big)
        // Only a visible icon fades out; a hidden icon stays hidden with the new image.
        if (playControlsImageView.visibility == View.VISIBLE) {
            // The pause icon fades out after a delay once playback resumes
            animator = playControlsImageView.animateFadeOut(listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once the fade-out ends, the icon is removed from layout.
                    playControlsImageView.visibility = View.GONE
                }
            })
                    .setStartDelay(2000L)
        }
    }

    companion object
}
