/*
 * Shows the top creators as a two-column grid under a fixed title and description. On attach it
 * fills the headered list, observes the payload LiveData for TopCreatorsPayloadProvider.TYPE, and
 * asks the view model to load it only when none is held yet; each payload update replaces the
 * adapter's users. Detach undoes both steps: it stops observing and takes the adapter off the
 * list.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopCreatorsPayloadProvider
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.rv.SwipableRecyclerView

/**
 * The top creators element: a grid of the creators of the top compilation (its payload), each
 * opening the creator's profile.
 */
class ElementTopCreatorsViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    private val payloadViewModel: PayloadViewModel,
    adapterFactory: ElementTopCreatorsAdapterFactory,
    private val itemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * One adapter lives as long as the controller, so a later attach reuses it together with its
     * last users.
     */
    private val adapter: TopCreatorsAdapter = adapterFactory.create()

    /**
     * A null resource, or one without data, leaves the grid as it is rather than clearing it.
     */
    private val payloadObserver = Observer<Resource<TopCreatorsElementPayload>?> { resource ->
        adapter.setUsers(resource?.data?.users ?: return@Observer)
    }

    override fun attach(view: View) {
        super.attach(view)
        view.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.top_creators_element_title)
        view.findViewById<TextView>(R.id.headeredListDescription).setText(R.string.top_creators_element_description)
        view.findViewById<SwipableRecyclerView>(R.id.headeredList).let {
            it.layoutManager = GridLayoutManager(view.context, 2)
            it.adapter = adapter
        }
        payloadViewModel.getPayloadData<TopCreatorsElementPayload>(TopCreatorsPayloadProvider.TYPE).observe(this, payloadObserver)
        // Loading only when getPayload returns null keeps a re-attach from fetching a payload that
        // is already held.
        if (payloadViewModel.getPayload(TopCreatorsPayloadProvider.TYPE) == null) {
            payloadViewModel.load(TopCreatorsPayloadProvider.TYPE)
        }
        itemDecorator.decorate(view)
    }

    override fun detach() {
        payloadViewModel.getPayloadData<TopCreatorsElementPayload>(TopCreatorsPayloadProvider.TYPE).removeObserver(payloadObserver)
        // Dropping the adapter from the list parts the detached view from the adapter that the
        // controller keeps.
        view?.findViewById<SwipableRecyclerView>(R.id.headeredList)?.adapter = null
        super.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_headered_list
}
