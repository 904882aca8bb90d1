package mobi.garlavel.gallery.items.elements.users.top.creators

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.adapter.ViewBinderAdapterDeclarativeFactory
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.TopCreatorsPayloadProvider
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersElementPayload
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
    private val itemViewBinderProvider: Provider<TopCreatorsItemViewBinder>,
    private val itemDecorator: ElementItemDecorator
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private val adapter = ViewBinderRecyclerViewAdapter(ViewBinderAdapterDeclarativeFactory {
        define(0, view(R.layout.view_element_top_creator_item), ::NewBaseControllerViewHolder, provider(itemViewBinderProvider))
    })

    private val payloadObserver = Observer<Resource<TopUsersElementPayload>?> { resource ->
        val users = resource?.data?.users ?: return@Observer
        adapter.items = users.mapTo(ArrayList<GenericAdapterItem<out Any>>()) { GenericAdapterItem(it, 0) }
        adapter.notifyDataSetChanged()
    }

    override fun attach(view: View) {
        super.attach(view)
        view.findViewById<TextView>(R.id.headeredListTitle).setText(R.string.top_creators_element_title)
        view.findViewById<TextView>(R.id.headeredListDescription).setText(R.string.top_creators_element_description)
        view.findViewById<SwipableRecyclerView>(R.id.headeredList).let {
            it.layoutManager = GridLayoutManager(view.context, 2)
            it.adapter = adapter
        }
        payloadViewModel.getPayloadData<TopUsersElementPayload>(TopCreatorsPayloadProvider.TYPE).observe(this, payloadObserver)
        if (payloadViewModel.getPayload(TopCreatorsPayloadProvider.TYPE) == null) {
            payloadViewModel.load(TopCreatorsPayloadProvider.TYPE)
        }
        itemDecorator.decorate(view)
    }

    override fun detach() {
        payloadViewModel.getPayloadData<TopUsersElementPayload>(TopCreatorsPayloadProvider.TYPE).removeObserver(payloadObserver)
        view?.findViewById<SwipableRecyclerView>(R.id.headeredList)?.adapter = null
        super.detach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_element_headered_list
}
