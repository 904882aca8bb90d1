/*
 * Drives a gallery item that shows a map card with a button leading to the map screen. On attach
 * it builds a private holder over the view, subscribes to the button's clicks and decorates the
 * view. Each click records an analytics event and then starts the main menu activity on its map
 * item. On detach the click subscriptions are cleared before the holder is unbound, and each
 * change to visible records a map-viewed event.
 */
package mobi.garlavel.gallery.items.elements.map

import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.main.menu.MainMenuItem

class ElementsMapViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val innerEventsTracker: InnerEventsTracker,
    private val elementItemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Set in attach, so calling detach before attach throws because the property was never
     * initialised.
     */
    private lateinit var viewHolder: MapViewHolder
    /**
     * Cleared rather than disposed in detach, so the same composite keeps accepting subscriptions
     * when the controller is attached again.
     */
    private val disposables = CompositeDisposable()

    private fun onMapTapped(it: Unit) {
        innerEventsTracker.trackIEMapTapped()
        // The event is tracked before navigating, so it is recorded even if starting the activity
        // fails.
        navigateToMaps()
    }

    private fun navigateToMaps() {
        // Navigator builds the intent for the MAP menu item, and the activity held by the base
        // controller starts it.
        val intent = Navigator.navigateToMenu(activity, MainMenuItem.MAP)
        activity.startActivity(intent)
    }

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = MapViewHolder(view)
        viewHolder.goToMapClicks()
            .subscribe { onMapTapped(it) }
            .addToDisposable(disposables)

        elementItemDecorator.decorate(view)
    }

    override fun detach() {
        // Clearing first stops click handling before the holder releases its views.
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Only a change to visible is tracked; a change to hidden records nothing.
        if (visible) {
            innerEventsTracker.trackIEMapViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_map_variant_b

    private class MapViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        fun goToMapClicks(): Observable<Unit> {
            // Throws if the holder has no container view, and looks the button up again on every
            // call.
            val button: Button = containerView!!.findViewById(R.id.btnGoToMaps)
            return button.clicks()
        }
    }
}
