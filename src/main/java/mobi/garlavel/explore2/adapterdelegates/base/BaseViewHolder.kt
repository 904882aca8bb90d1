package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the explore lists that shows one item of type [T].
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)

    /** Lets go of what [bind] set, when the row is recycled. */
    open fun unbind() {
    }

    open fun onAttach() {
    }

    open fun onDetach() {
    }

    /** The row's own view state (a nested list's scroll) to give back when its item shows again. */
    open fun onSaveInstanceState(): Parcelable? = null

    open fun onRestoreInstanceState(state: Parcelable?) {
    }
}
