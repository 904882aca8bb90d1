package mobi.garlavel.gallery.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds one item at a position and lets it go when it is recycled.
 */
abstract class RecyclerViewBaseHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T, position: Int)

    open fun unbind() {
    }
}
