/*
 * Binds a gallery item that shows the collective announce to its presenter and reports when the
 * item becomes visible. On attach the base controller is attached first. The presenter then gets
 * the view and a bundle with the holder's persistent id as a string under ID_KEY. Detach runs in
 * the reverse order, presenter first.
 */
package mobi.garlavel.gallery.items.announce

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.bundle.createBundle

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController

class CollectiveAnnounceViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val presenter: CollectiveAnnouncePresenter,
    private val eventsTracker: InnerEventsTracker
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun getLayoutId() = R.layout.view_element_collective_announce

    override fun attach(view: View) {
        super.attach(view)
        // holder must be non-null at this point, or the !! throws.
        presenter.attach(view, createBundle {
            set(CollectiveAnnouncePresenter.ID_KEY, holder!!.persistentId.toString())
        })
    }

    override fun detach() {
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            eventsTracker.trackIEOpenCollectiveViewed()
        }
    }
}
