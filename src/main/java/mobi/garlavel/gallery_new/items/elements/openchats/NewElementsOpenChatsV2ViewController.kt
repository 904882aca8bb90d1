/*
 * Shows the open-chats gallery element. On attach it refills a chat list from the gallery items'
 * extra payload, passes that list to the presenter in a bundle and decorates the view. On detach
 * it releases the presenter, and it records a viewed event each time the element becomes visible.
 */
package mobi.garlavel.gallery_new.items.elements.openchats

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.bundle.createBundle

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2Presenter
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.messenger2.models.Chat

class NewElementsOpenChatsV2ViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    private val presenter: ElementOpenChatsV2Presenter,
    private val eventsTracker: InnerEventsTracker,
    private val itemsProvider: GalleryItemsProvider,
    private val itemDecorator: ElementItemDecorator,
    verticalFeedCriterion: VerticalFeedCriterion,
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * The same list instance is reused across attaches and is what the bundle carries, so it is
     * cleared first to keep chats from an earlier binding out.
     */
    private val chats: ArrayList<Chat> = arrayListOf()

    override fun attach(view: View) {
        super.attach(view)
        chats.clear()
        // If there is no "open_chats_v2" element or its chatsV2 is null, the safe-call chain stops
        // and the presenter is still attached with an empty list.
        ExtraElementsPayloadUtil.getItemExtraElement(itemsProvider.itemsData, "open_chats_v2")?.chatsV2?.let(chats::addAll)
        // The list is filled before it goes into the bundle, under this key string.
        presenter.attach(view, createBundle { set("ElementOpenChatsV2Presenter.ARG_CHATS_LIST", chats) })
        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Detach reverses attach: the presenter is released first, and then the base controller.
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        when (visible) {
            // Only the change to visible is tracked; hiding the element records nothing.
            true -> eventsTracker.trackIEOpenChatsViewed()
            false -> Unit
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_headered_list
}
