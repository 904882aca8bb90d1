/*
 * Runs the locked-meme overlay on a blurred gallery item. attach shows the lock panel, the texts
 * and the unlock button, and hides the Lottie view. It then subscribes to throttled unlock-button
 * clicks. Each click asks SecretMemeManager to unlock the current content id. Each success hides
 * the texts and the button and plays the unlock animation. When that animation ends, the listener
 * clears the thumb's blur and show flags and calls detach. detach disposes the click subscription,
 * destroys the animator, hides the panel and unbinds the holder. attach must run before any click
 * or animation end, because thumbViewController is lateinit.
 */
package mobi.garlavel.interstitial.secret_meme

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import bricks.views.compat.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.blur.BlurItemController
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.SimpleLottieViewAnimator
import mobi.garlavel.util.rx.widget.throttleClicks

class SecreteMemeBlurController @Inject constructor(
    private val secretMemeManager: SecretMemeManager,
) : BlurItemController {

    private val unlockAnimation: LottieAnimation = LottieAnimation(R.raw.unlock_meme)
    private lateinit var thumbViewController: ThumbViewController
    private var viewHolder: SecreteMemeViewHolder? = null
    private var lottieAnimator: SimpleLottieViewAnimator? = null
    private var clicksDisposable: Disposable? = null

    /**
     * attach registers this listener on the Lottie view. Because it calls detach at the end of the
     * unlock animation, the overlay tears itself down with no outside call.
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            thumbViewController.needToBlurThumb(false)
            thumbViewController.needToShowThumb(false)
            detach()
        }
    }

    override fun attach(view: View, thumbViewController: ThumbViewController) {
        this.thumbViewController = thumbViewController
        val viewHolder = SecreteMemeViewHolder(view)
        viewHolder.containerView.findViewById<LinearLayout>(R.id.flSecreteMeme).visibility = View.VISIBLE
        lottieAnimator = SimpleLottieViewAnimator(viewHolder.containerView.findViewById<LottieAnimationView>(R.id.lottieUnlockMemeView))
        viewHolder.containerView.findViewById<LottieAnimationView>(R.id.lottieUnlockMemeView).addAnimatorListener(animationListener)
        viewHolder.containerView.findViewById<LottieAnimationView>(R.id.lottieUnlockMemeView).visibility = View.GONE
        ViewUtils.setVisibility(
            views = arrayOf(
                viewHolder.containerView.findViewById<TextView>(R.id.tvSecretMemeSubtitle),
                viewHolder.containerView.findViewById<TextView>(R.id.tvSecretMemeTitle),
                viewHolder.containerView.findViewById<TextViewCompat>(R.id.swipeNext),
                viewHolder.containerView.findViewById<Button>(R.id.btnUnlockSecretMeme)
            ),
            visible = true
        )
        this.viewHolder = viewHolder
        // Disposing the earlier subscription first means that a second attach without a detach
        // leaves only one live click stream.
        clicksDisposable?.dispose()
        clicksDisposable = viewHolder.containerView.findViewById<Button>(R.id.btnUnlockSecretMeme).throttleClicks()
            .switchMapSingle {
                secretMemeManager.unlockMeme(thumbViewController.content?.id)
            }
            .subscribe {
                // This captures the holder created by this attach, not the field, so the animation
                // targets the views bound here even after the field changes.
                showUnlockAnimation(viewHolder)
            }
    }

    /**
     * A repeated call finds the fields already null and only repeats the null assignments.
     */
    override fun detach() {
        clicksDisposable?.dispose()
        clicksDisposable = null
        lottieAnimator?.destroy()
        this.lottieAnimator = null
        viewHolder?.let {
            ViewUtils.setVisibility(
                views = arrayOf(
                    it.containerView.findViewById<LinearLayout>(R.id.flSecreteMeme),
                    it.containerView.findViewById<LottieAnimationView>(R.id.lottieUnlockMemeView)
                ),
                visible = false
            )
            it.unbind()
        }
        this.viewHolder = null
    }

    private fun showUnlockAnimation(viewHolder: SecreteMemeViewHolder) {
        viewHolder.containerView.findViewById<LottieAnimationView>(R.id.lottieUnlockMemeView).visibility = View.VISIBLE
        ViewUtils.setVisibility(
            views = arrayOf(
                viewHolder.containerView.findViewById<TextView>(R.id.tvSecretMemeSubtitle),
                viewHolder.containerView.findViewById<TextView>(R.id.tvSecretMemeTitle),
                viewHolder.containerView.findViewById<TextViewCompat>(R.id.swipeNext),
                viewHolder.containerView.findViewById<Button>(R.id.btnUnlockSecretMeme)
            ),
            visible = false
        )
        // If detach has already run, lottieAnimator is null and no animation starts, so the end
        // listener never fires.
        this.lottieAnimator?.startAnimation(unlockAnimation)
    }
}
