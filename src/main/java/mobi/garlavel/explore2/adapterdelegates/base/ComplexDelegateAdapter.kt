/*
 * Handles one model class inside a composite adapter: it inflates [layout] for a new row and
 * builds the holder with holderFactory, and each lifecycle call below just forwards to the
 * matching BaseViewHolder hook.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Shows the items of one model class in a composite adapter: inflates [layout], makes its holder
 * with [holderFactory], binds and recycles it.
 */
open class ComplexDelegateAdapter<M : DelegateAdapterItem, VH : BaseViewHolder<M>>(
    private val modelClass: Class<out M>,
    @LayoutRes private val layout: Int,
    private val holderFactory: (View) -> VH
) {

    fun getModelClass(): Class<out M> = modelClass

    fun createViewHolder(parent: ViewGroup): VH =
        holderFactory(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    /**
     * The holder may be typed on any supertype of M, so a row built for a wider model still binds
     * an M.
     */
    open fun bindViewHolder(item: M, holder: BaseViewHolder<in M>) {
        holder.bind(item)
    }

    open fun onViewRecycled(holder: VH) {
        holder.unbind()
    }

    open fun onViewAttachedToWindow(holder: VH) {
        holder.onAttach()
    }

    open fun onViewDetachedFromWindow(holder: VH) {
        holder.onDetach()
    }

    open fun onSaveInstanceState(holder: VH): Parcelable? = holder.onSaveInstanceState()

    /**
     * Unlike the save side, the state here is non-null, so a null from onSaveInstanceState must
     * not be passed on.
     */
    open fun onRestoreInstanceState(holder: VH, state: Parcelable) {
        holder.onRestoreInstanceState(state)
    }
}
