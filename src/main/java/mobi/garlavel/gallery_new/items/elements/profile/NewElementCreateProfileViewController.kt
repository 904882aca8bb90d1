/*
 * Shows a gallery element that asks the user to create a profile. On attach it builds a view
 * holder that sets the smile tab icon to the inactive drawable and exposes clicks on the
 * create-profile button. Each click logs a tap event and then opens the MY_PROFILE menu item.
 * Detach cancels the click subscription and drops the holder, so attach and detach must alternate.
 * The element logs a viewed event whenever it turns visible.
 */
package mobi.garlavel.gallery_new.items.elements.profile

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject


import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController

class NewElementCreateProfileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val menuController: MenuController,
    private val eventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator,
    verticalFeedCriterion: VerticalFeedCriterion,
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Non-null only between attach and detach; detach sets it back to null.
     */
    private var viewHolder: CreateProfileViewHolder? = null
    /**
     * Detach calls clear rather than dispose, so the container stays usable for the next attach; a
     * disposed CompositeDisposable would dispose new subscriptions right away.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = CreateProfileViewHolder(smileResourcesProvider, view).also {
            // The click subscription is kept in disposables so detach can cancel it; otherwise
            // clicks on a detached view could still trigger navigation.
            it.goToProfileClicks().subscribe(::onProfileButtonClicked).addToDisposable(disposables)
        }
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Subscriptions are cancelled before the holder is unbound, so no click reaches a holder
        // that is being released.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        when (visible) {
            true -> eventsTracker.trackIECreateProfileViewed()
            false -> Unit
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_create_profile

    private class CreateProfileViewHolder(smileResourcesProvider: SmileResourcesProvider, view: View) : NewBaseControllerViewHolder(view) {
        init {
            // Set once in the constructor; containerView!! throws if the holder has no view.
            containerView!!.findViewById<android.widget.ImageView>(R.id.ivSmilesTab).setImageResource(smileResourcesProvider.smileInactiveDrawableRes())
        }

        /**
         * Emits Unit for each tap on the create-profile button while subscribed.
         */
        fun goToProfileClicks(): Observable<Unit> = containerView!!.findViewById<View>(R.id.bCreateProfile).clicks()
    }

    /**
     * The unused Unit parameter lets the method reference serve as the Observable<Unit> consumer;
     * the tap is tracked before navigation starts.
     */
    private fun onProfileButtonClicked(unit: Unit) {
        eventsTracker.trackIECreateProfileTapped()
        menuController.navigateToItem(MainMenuItem.MY_PROFILE)
    }
}
