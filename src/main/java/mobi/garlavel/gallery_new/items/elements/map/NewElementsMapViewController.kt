/*
 * Shows the map element. On attach, it wires the button to open the map section of the main menu
 * and has the decorator style the page. Clicks are subscribed into a CompositeDisposable, which
 * detach clears along with the view holder. A view event is tracked each time the page becomes
 * visible.
 */
package mobi.garlavel.gallery_new.items.elements.map

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.menu.MainMenuItem

/**
 * The new pager's map element (302; the older pager's ElementsMapViewController's twin): its button
 * opens the menu's map.
 */
class NewElementsMapViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator,
    @Suppress("UNUSED_PARAMETER") verticalFeedCriterion: VerticalFeedCriterion
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private var viewHolder: NewBaseControllerViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun attach(view: View) {
        super.attach(view)
        // A new holder and click subscription are made on each attach. Detach must therefore clear
        // them, or old subscriptions would pile up.
        viewHolder = NewBaseControllerViewHolder(view).also { holder ->
            holder.containerView!!.findViewById<Button>(R.id.btnGoToMaps).clicks()
                .subscribe {
                    // The tap is tracked before the menu activity starts.
                    innerEventsTracker.trackIEMapTapped()
                    activity.startActivity(Navigator.navigateToMenu(activity, MainMenuItem.MAP))
                }
                .addToDisposable(disposables)
        }
        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // clear() disposes the click subscriptions but keeps the composite usable for the next
        // attach.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // The view event is tracked only when the page turns visible, not when it hides.
        if (visible) {
            innerEventsTracker.trackIEMapViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_map_variant_b
}
