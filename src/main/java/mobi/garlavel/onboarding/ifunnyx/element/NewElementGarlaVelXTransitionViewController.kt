/*
 * Does the same job as ElementGarlaVelXTransitionViewController for the newer gallery, built on
 * NewGalleryItemViewController with NewGalleryFragment and NewGalleryViewItemEventListener. It
 * shares the same layout, presenter, decorator and tracking. Attach runs the base, then the
 * presenter with an empty Bundle, then the decorator. Detach releases the presenter before the
 * base.
 */
package mobi.garlavel.onboarding.ifunnyx.element

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

class NewElementGarlaVelXTransitionViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val elementItemDecorator: ElementItemDecorator,
    private val innerEventsTracker: InnerEventsTracker,
    private val presenter: ElementGarlaVelXTransitionPresenter
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // An empty Bundle is passed because the presenter's attachInternal ignores its args.
        presenter.attach(view, Bundle())

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // Presenter first, so its click subscription is disposed before the base controller tears
        // down.
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Each switch to visible logs one viewed event; repeated appearances log again.
        if (visible) {
            innerEventsTracker.trackIeIFunnyxDownloadingViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.element_ifunnyx_transition_layout
}
