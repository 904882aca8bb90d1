/*
 * Drives the gallery's overlay Lottie animations for a view-attached presenter. On attach, the
 * overlay view is handed to the shared animator holder, and on detach it is released. Each start,
 * cancel and stop call goes to the holder's animator only while the holder reports one, and is
 * otherwise a silent no-op. The smile and unsmile variants also pass the smile resources provider.
 */
package mobi.garlavel.gallery_new.lottie

import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

@GalleryScope
class GalleryLottieAnimationPresenter @Inject constructor(
    private val galleryLottieAnimatorHolder: GalleryLottieAnimatorHolder,
    private val smileResourcesProvider: SmileResourcesProvider
) : SimpleViewPresenter(), GalleryLottieAnimator {

    /**
     * Recomputed on every access, so each call sees the holder's current state. Null when the
     * holder has no animator.
     */
    private val overlayAnimator: LottieOverlayAnimator?
        get() = galleryLottieAnimatorHolder.takeIf { it.hasAnimator() }?.animator

    /**
     * Looks up the view on each call and does nothing while the presenter is detached.
     */
    fun setRepeatCount(count: Int) {
        if (isAttached) {
            viewHolder.containerView.findViewById<LottieAnimationView>(R.id.overlay_animation)
                .repeatCount = count
        }
    }

    override fun cancelAnimation(animation: LottieAnimation) {
        overlayAnimator?.cancel(animation)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val lottieView = containerView.findViewById<LottieAnimationView>(R.id.overlay_animation)
        galleryLottieAnimatorHolder.attach(lottieView)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        galleryLottieAnimatorHolder.detach()
    }

    /**
     * Returns false while detached, without touching the view.
     */
    fun isAnimating() =
        isAttached && viewHolder.containerView.findViewById<LottieAnimationView>(R.id.overlay_animation).isAnimating

    override fun startAnimation(animation: LottieAnimation) {
        overlayAnimator?.startAnimation(animation)
    }

    /**
     * The elvis to Unit keeps the expression-bodied override returning Unit when there is no
     * animator.
     */
    override fun startDeleteSmileAnimation() =
        overlayAnimator?.startDeleteSmileAnimation(smileResourcesProvider) ?: Unit

    override fun startDeleteUnsmileAnimation() =
        overlayAnimator?.startDeleteUnsmileAnimation(smileResourcesProvider) ?: Unit

    override fun startPinAnimation() =
        overlayAnimator?.startPinAnimation() ?: Unit

    override fun startRepublishAnimation() =
        overlayAnimator?.startRepublishAnimation() ?: Unit

    override fun startSentAnimation() =
        overlayAnimator?.startSentAnimation() ?: Unit

    override fun startSmileAnimation() =
        overlayAnimator?.startSmileAnimation(smileResourcesProvider) ?: Unit

    override fun startUnpinAnimation() =
        overlayAnimator?.startUnpinAnimation() ?: Unit

    override fun startUnrepublishAnimation() =
        overlayAnimator?.startUnrepublishAnimation() ?: Unit

    override fun startUnsmileAnimation() =
        overlayAnimator?.startUnsmileAnimation(smileResourcesProvider) ?: Unit

    override fun startUploadAnimation() =
        overlayAnimator?.startUploadAnimation() ?: Unit

    /**
     * Destroys the animator rather than cancelling one given animation as cancelAnimation does.
     */
    override fun stopCurrentAnimation() =
        overlayAnimator?.destroy() ?: Unit
}
