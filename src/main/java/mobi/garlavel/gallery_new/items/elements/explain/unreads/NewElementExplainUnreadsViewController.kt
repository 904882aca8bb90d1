/*
 * Inflates the unreads explanation layout and, on attach, has the element decorator style the page
 * view. The base controller does the rest.
 */
package mobi.garlavel.gallery_new.items.elements.explain.unreads

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController

/**
 * The new pager's element (305) that explains the feed's unread progress (the older pager's
 * ElementExplainUnreadsViewController's twin).
 */
class NewElementExplainUnreadsViewController @Inject constructor(
    listener: NewGalleryViewItemEventListener,
    fragment: NewGalleryFragment,
    activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") tracker: InnerEventsTracker,
    @Suppress("UNUSED_PARAMETER") unreadsManager: IUnreadsManager,
    private val decorator: ElementItemDecorator,
    @Suppress("UNUSED_PARAMETER") verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(listener, fragment, activity) {

    override fun attach(view: View) {
        super.attach(view)
        // Decoration runs after the base attach, on each attach of a recycled or new view.
        decorator.decorate(view)
    }

    /**
     * This layout is what the base controller inflates for the page.
     */
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.view_element_explain_unreads
}
