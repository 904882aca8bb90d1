/*
 * Shows the transition element as an item in the gallery, inflated from
 * element_ifunnyx_transition_layout. On attach the base controller binds first, then
 * ElementGarlaVelXTransitionPresenter receives the view, and the decorator styles it last. On
 * detach the presenter is released before the base controller, which reverses the attach order.
 * Each time the item becomes visible, a viewed event is tracked.
 */
package mobi.garlavel.onboarding.ifunnyx.element

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator

class ElementGarlaVelXTransitionViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val elementItemDecorator: ElementItemDecorator,
    private val innerEventsTracker: InnerEventsTracker,
    private val presenter: ElementGarlaVelXTransitionPresenter
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // The presenter never reads its arguments, so an empty Bundle is enough.
        presenter.attach(view, Bundle())

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Only a change to visible is tracked; hiding records nothing, and every new appearance
        // records again.
        if (visible) {
            innerEventsTracker.trackIeIFunnyxDownloadingViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.element_ifunnyx_transition_layout
}
