/*
 * On attach, collects the chats stored under the "open_chats_v2" extra element of the gallery
 * items data and passes them to a presenter inside a bundle, then decorates the view. The
 * presenter owns the actual rendering, and detach releases it before the base class detaches. Each
 * time the element appears, a viewed event is tracked.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.utils.bundle.createBundle

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.utils.ExtraElementsPayloadUtil
import mobi.garlavel.messenger2.models.Chat

class ElementsOpenChatsV2ViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    private val presenter: ElementOpenChatsV2Presenter,
    private val eventsTracker: InnerEventsTracker,
    private val itemsProvider: GalleryItemsProvider,
    private val itemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private var chats: ArrayList<Chat> = arrayListOf()

    override fun attach(view: View) {
        super.attach(view)

        // Reset on every attach so that re-attaching cannot append chats onto the list from an
        // earlier attach.
        chats = arrayListOf()
        itemsProvider.itemsData.run {
            // If the extra element or its chatsV2 is null, chats stays empty and the presenter
            // still gets an empty list.
            ExtraElementsPayloadUtil.getItemExtraElement(this, "open_chats_v2")?.run {
                chatsV2?.run { chats.addAll(this) }
            }
        }

        // The presenter receives this same list instance, keyed by the literal string below, so
        // the key must match what the presenter reads.
        presenter.attach(
            view, createBundle {
                set(
                    "ElementOpenChatsV2Presenter.ARG_CHATS_LIST",
                    chats
                )
            }
        )

        itemDecorator.decorate(view)
    }

    override fun detach() {
        // Teardown runs in the reverse order of attach: the presenter first, then the base
        // controller.
        presenter.detach()
        super.detach()
    }

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        if (isAppeared) {
            eventsTracker.trackIEOpenChatsViewed()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_headered_list
}
