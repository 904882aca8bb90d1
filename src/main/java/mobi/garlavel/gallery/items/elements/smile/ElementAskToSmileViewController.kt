/*
 * On attach, wraps the view in a holder, builds a LottieOverlayAnimator on the
 * elementAskToSmileAnimation view, starts the animation and decorates the view. Detach destroys
 * the animator before unbinding the holder. A smile-viewed event is tracked whenever the element
 * appears.
 */
package mobi.garlavel.gallery.items.elements.smile

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator

/**
 * Element that plays the "ask to smile" lottie animation in its LottieAnimationView while attached.
 */
class ElementAskToSmileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Both lateinit fields are assigned only in attach, so calling detach without a prior attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder
    private lateinit var animator: LottieOverlayAnimator

    /**
     * Built once when the controller is constructed, from the provider's resource, and reused by
     * every attach.
     */
    private val animation = LottieAnimation(smileResourcesProvider.askToSmileAnimationRes(), Int.MAX_VALUE)

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = NewBaseControllerViewHolder(view)
        // The cast back to NewBaseControllerViewHolder gives access to containerView; it cannot
        // fail, because the line above assigned that type.
        animator = LottieOverlayAnimator((viewHolder as NewBaseControllerViewHolder).containerView.findViewById<LottieAnimationView>(R.id.elementAskToSmileAnimation))
        animator.startAnimation(animation)
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // The animation is stopped and released before the holder is unbound, which keeps the
        // order opposite to attach.
        animator.destroy()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            eventsTracker.trackIESmileViewed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_element_ask_to_smile
    }

}
