/*
 * Shows a create-profile button as a gallery element. On attach, a private holder wraps the view,
 * sets the smiles-tab image to the inactive drawable and exposes the button's clicks as an
 * Observable. Each click tracks a tap and navigates the main menu to MY_PROFILE. The click
 * subscription lives in a CompositeDisposable that detach clears before it unbinds and drops the
 * holder. A viewed event is tracked whenever the element appears.
 */
package mobi.garlavel.gallery.items.elements.profile

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.Unit

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.regular.MenuController

class ElementCreateProfileViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val menuController: MenuController,
    private val eventsTracker: InnerEventsTracker,
    private val smileResourcesProvider: SmileResourcesProvider,
    private val itemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Non-null only between attach and detach; detach nulls it again.
     */
    private var viewHolder: ProfileButtonViewHolder? = null
    /**
     * Created once per controller; detach uses clear(), not dispose(), so the container stays
     * usable for a later attach.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = ProfileButtonViewHolder(smileViewResProvider = smileResourcesProvider, itemView = view)

        viewHolder?.run {
            createProfileClicks()
                .subscribe(::handleCreateProfileClick)
                .addToDisposable(disposables)
        }

        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Clearing first stops click delivery before the holder's view is released.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            eventsTracker.trackIECreateProfileViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.view_element_create_profile

    /**
     * The Unit parameter is unused; it exists so the method reference matches the Observable<Unit>
     * emitted by the clicks.
     */
    private fun handleCreateProfileClick(u: Unit) {
        eventsTracker.trackIECreateProfileTapped()
        menuController.navigateToItem(MainMenuItem.MY_PROFILE)
    }

    private class ProfileButtonViewHolder(
        smileViewResProvider: SmileResourcesProvider,
        itemView: View
    ) : NewBaseControllerViewHolder(itemView) {

        init {
            // containerView is force-unwrapped, so construction throws a NullPointerException if
            // the base holder has no view.
            containerView!!.findViewById<ImageView>(R.id.ivSmilesTab).run {
                setImageResource(smileViewResProvider.smileInactiveDrawableRes())
            }
        }

        /**
         * Every call creates a new click Observable bound to the bCreateProfile button; attach
         * subscribes to it once.
         */
        fun createProfileClicks(): Observable<Unit> {
            return containerView!!.findViewById<Button>(R.id.bCreateProfile).clicks()
        }
    }
}
