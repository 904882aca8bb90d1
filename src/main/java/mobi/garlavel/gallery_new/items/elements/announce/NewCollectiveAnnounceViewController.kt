/*
 * Shows the collective announce layout and hands the page view to CollectiveAnnouncePresenter for
 * as long as the page is attached. Each time the page becomes visible, it tracks a view event.
 */
package mobi.garlavel.gallery_new.items.elements.announce

import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.announce.CollectiveAnnouncePresenter
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

/**
 * The new pager's collective announce page (view type 401; the older pager's
 * CollectiveAnnounceViewController's twin): the collective's contents and its button, by
 * [CollectiveAnnouncePresenter], cached under the gallery fragment's persistent id.
 */
class NewCollectiveAnnounceViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val presenter: CollectiveAnnouncePresenter,
    private val eventsTracker: InnerEventsTracker
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    override fun getLayoutId() = R.layout.view_element_collective_announce

    override fun attach(view: View) {
        super.attach(view)
        // The presenter gets the fragment's persistent id as a string under ID_KEY. Pages of the
        // same fragment therefore share that id.
        presenter.attach(view, createBundle {
            set(CollectiveAnnouncePresenter.ID_KEY, fragment.persistentId.toString())
        })
    }

    override fun detach() {
        // The presenter is detached before the base controller's own detach.
        presenter.detach()
        super.detach()
    }

    /**
     * This does not call the base method. Hiding the page tracks nothing, and each showing tracks
     * one event.
     */
    override fun onAppearedChanged(visible: Boolean) {
        if (visible) {
            eventsTracker.trackIEOpenCollectiveViewed()
        }
    }
}
