/*
 * Holds no state, and every call takes the holder, so one instance can bind any number of headers.
 */
package mobi.garlavel.gallery.items.elements.list.header

import androidx.annotation.StringRes
import javax.inject.Inject

/** Binds the texts of an element's header above its list. */
class ElementWithListHeaderViewBinder @Inject constructor() {

    fun bindTitle(viewHolder: ElementWithListHeaderViewHolder, @StringRes title: Int) {
        // The int overload of setText looks up the string, and an unknown id throws
        // Resources.NotFoundException.
        viewHolder.headeredListTitle.setText(title)
    }

    fun bindDescription(viewHolder: ElementWithListHeaderViewHolder, @StringRes description: Int) {
        viewHolder.headeredListDescription.setText(description)
    }
}
