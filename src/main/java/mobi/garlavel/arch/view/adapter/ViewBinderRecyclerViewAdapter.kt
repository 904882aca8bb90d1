/*
 * A RecyclerView adapter that hands each view type's inflation, holder creation and binder
 * creation to a Factory, and wraps the three results in a container that tracks attach and bind
 * state. The adapter's binding, window attach, window detach and recycling callbacks become the
 * binder's attach, bindData, detach and unbindData calls through that container. The container's
 * two flags make repeated attach or detach calls do nothing and make a second bind unbind the
 * earlier data first.
 */
package mobi.garlavel.arch.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.common.GenericAdapterItem

open class ViewBinderRecyclerViewAdapter(private val factory: Factory) : RecyclerView.Adapter<ViewBinderRecyclerViewAdapter.ViewHolderContainer>() {

    /**
     * Nothing in this class calls a notify method, so a caller who changes or replaces this list
     * must notify the adapter before rows reflect it.
     */
    var items: MutableList<GenericAdapterItem<out Any>> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * The item's viewType is the key the Factory receives in onCreateViewHolder, so every type
     * used here needs a matching factory branch.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderContainer {
        val itemView = factory.inflateView(viewType, parent)
        return ViewHolderContainer(itemView, factory.createViewHolder(viewType, itemView), factory.createViewBinder(viewType))
    }

    override fun onBindViewHolder(holderContainer: ViewHolderContainer, position: Int) {
        // Attach comes before binding because RecyclerView binds a holder before adding it to the
        // window. The attached flag turns the later onViewAttachedToWindow call into a no-op.
        holderContainer.attach()
        val item = items[position]
        // For an item without data, bind is skipped, so data bound earlier to this reused holder
        // stays bound.
        if (item.hasData()) {
            holderContainer.bind(item.data)
        }
    }

    override fun onViewAttachedToWindow(holderContainer: ViewHolderContainer) {
        super.onViewAttachedToWindow(holderContainer)
        holderContainer.attach()
    }

    override fun onViewDetachedFromWindow(holderContainer: ViewHolderContainer) {
        holderContainer.detach()
        super.onViewDetachedFromWindow(holderContainer)
    }

    override fun onViewRecycled(holderContainer: ViewHolderContainer) {
        // Data is released before the binder's detach call, and both calls are guarded by flags,
        // so a holder that is already detached only unbinds.
        holderContainer.unbind()
        holderContainer.detach()
        super.onViewRecycled(holderContainer)
    }

    interface Factory {
        fun inflateView(viewType: Int, parent: ViewGroup): View
        fun createViewHolder(viewType: Int, view: View): ViewHolder
        fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any?>
    }

    /**
     * Holds one ViewHolder and its ViewBinder for the lifetime of the RecyclerView holder. The
     * flags mirror which binder calls are still in effect.
     */
    class ViewHolderContainer(
        view: View,
        val viewHolder: ViewHolder,
        val viewBinder: ViewBinder<in ViewHolder, in Any?>
    ) : RecyclerView.ViewHolder(view) {

        private var attached: Boolean = false
        private var bound: Boolean = false

        fun attach() {
            if (!attached) {
                viewBinder.attach(viewHolder)
                attached = true
            }
        }

        fun bind(data: Any) {
            // Rebinding unbinds first, so the binder sees at most one bound value per holder at a
            // time.
            if (bound) {
                unbind()
            }
            viewBinder.bindData(viewHolder, data)
            bound = true
        }

        fun detach() {
            if (attached) {
                viewBinder.detach(viewHolder)
                attached = false
            }
        }

        fun unbind() {
            if (bound) {
                viewBinder.unbindData(viewHolder)
                bound = false
            }
        }
    }

}
