/*
 * Shows a CategoryItem as a row with the category name, a formatted item count and a click
 * handler. The two TextView lookups are wrapped in preferLazy and read through value, so
 * findViewById is deferred until the views are first used. bind attaches the listener and unbind
 * clears it, so a recycled row doesn't keep the previous category.
 */
package category.ui

import android.view.View
import android.widget.TextView
import delegates.preferLazy
import formatting.NumberFormatter
import items.CategoryItem
import mobi.garlavel.R
import mobi.garlavel.rest.content.Category
import recycler.BaseViewHolder

class CategoryViewHolder(view: View, private val onClickListener: ((Category) -> Unit)) : BaseViewHolder<CategoryItem>(view) {

    private val categoryNameView = preferLazy { itemView.findViewById<TextView>(R.id.etvCategoryName) }
    private val categoryCountView = preferLazy { itemView.findViewById<TextView>(R.id.tvCategoryCount) }

    val countView: TextView
        get() = categoryCountView.value

    val nameView: TextView
        get() = categoryNameView.value

    override fun bind(item: CategoryItem) {
        val category = item.category
        // The captured category is the one bound now, so a click reports this row's category.
        itemView.setOnClickListener { onClickListener.invoke(category) }
        nameView.text = category.name
        // itemsCount goes through NumberFormatter rather than toString, so the shown text follows
        // that formatter.
        countView.text = NumberFormatter.format(category.itemsCount)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
