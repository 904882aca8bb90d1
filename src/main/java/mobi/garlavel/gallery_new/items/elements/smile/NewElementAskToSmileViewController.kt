/*
 * Shows the ask-to-smile gallery element, which plays a Lottie animation. On attach it wraps the
 * view in a base holder, finds the animation view, creates an overlay animator for it and starts
 * the animation. Detach destroys the animator and unbinds the holder, so attach must run before
 * detach. A viewed event is logged whenever the element becomes visible.
 */
package mobi.garlavel.gallery_new.items.elements.smile

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

class NewElementAskToSmileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator,
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Because this is lateinit, calling detach before any attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder
    /**
     * Built once, when the controller is created, from the provider's animation resource, and
     * reused on every attach.
     */
    private val animation = LottieAnimation(smileResourcesProvider.askToSmileAnimationRes(), Int.MAX_VALUE)
    /**
     * Replaced on each attach with a new animator bound to that attach's view.
     */
    private lateinit var animator: LottieOverlayAnimator

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = NewBaseControllerViewHolder(view).also {
            // The element's layout holds the animation view.
            animator = LottieOverlayAnimator(it.containerView!!.findViewById<LottieAnimationView>(R.id.elementAskToSmileAnimation)).apply {
                // Playback starts as soon as the element is attached, whether or not it is visible
                // yet.
                startAnimation(animation)
            }
        }
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // The animator is destroyed before the holder that owns its view is unbound.
        animator.destroy()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        when (visible) {
            // Only the change to visible is tracked; hiding the element does nothing.
            true -> eventsTracker.trackIESmileViewed()
            false -> Unit
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_ask_to_smile
}
