/*
 * Shows the explain-unreads element: the base gallery controller attaches the view, then the
 * element decorator styles it, and the layout comes from getLayoutId.
 */
package mobi.garlavel.gallery.items.elements.explain.unreads

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager

/**
 * Gallery element (type 305) that explains the unread progress of the feed.
 */
class ElementExplainUnreadsViewController @Inject constructor(
    listener: GalleryViewItemEventListener,
    fragment: GalleryFragment,
    activity: FragmentActivity,
    tracker: InnerEventsTracker,
    unreadsManager: IUnreadsManager,
    private val decorator: ElementItemDecorator
) : GalleryItemViewController(listener, fragment, activity) {

    override fun attach(view: View) {
        // The base attach runs first, so the decorator's changes apply on top of whatever the base
        // controller set up.
        super.attach(view)
        decorator.decorate(view)
    }

    /**
     * The annotation lets lint check that the returned id is a layout resource.
     */
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.view_element_explain_unreads
}
