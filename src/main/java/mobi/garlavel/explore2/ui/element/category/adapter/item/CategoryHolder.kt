/*
 * Binds one category to a row, showing its name and a shortened item count and sending taps to the
 * callback given at construction with that category. The two text views are looked up lazily on
 * first use and exposed through the name and count getters. unbind removes the click listener that
 * bind sets.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.item

import android.view.View
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryItem
import mobi.garlavel.rest.content.Category
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.kotlin.fastLazy

class CategoryHolder(view: View, private val onClickListener: (Category) -> Unit) :
    BaseViewHolder<CategoryItem>(view = view) {

    private val nameView by fastLazy { itemView.findViewById<TextView>(R.id.etvCategoryName) }
    private val countView by fastLazy { itemView.findViewById<TextView>(R.id.tvCategoryCount) }

    override fun bind(item: CategoryItem) {
        val category = item.item
        // The listener captures this item's category, so it is set again on every bind.
        itemView.setOnClickListener { onClickListener(category) }
        name.text = category.name
        count.text = GarlaVelUtils.numberShortyConvert(category.itemsCount)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }

    val count: TextView
        get() = countView
    val name: TextView
        get() = nameView
}
