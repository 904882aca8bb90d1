/*
 * Fills the llCategories layout with one check box per category of the app's list each time it is
 * attached. The ticks read from and write to the view model's selectedCategories list, which
 * outlives the view.
 */
package mobi.garlavel.studio.publish.categories

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

/**
 * The meme categories (the app's list: "id|label" items of studio_meme_categories) to tick for the
 * content; the ticked ones are the view model's choice.
 */
class PublishMemeCategoriesPresenter @Inject constructor(
    private val context: Context,
    private val categoriesViewModel: Lazy<PublishMemeCategoriesViewModel>
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val list = containerView.findViewById<LinearLayout>(R.id.llCategories)
        list.removeAllViews()
        val selected = categoriesViewModel.get().selectedCategories
        // Each item is split at its first '|', so 12|Cats gives the id 12 and the label Cats; an
        // item without '|' gives the whole item as both id and label.
        context.resources.getStringArray(R.array.studio_meme_categories).map {
            PublishMemeCategory(it.substringBefore('|'), it.substringAfter('|'))
        }.forEach { category ->
            list.addView(CheckBox(list.context).apply {
                text = category.label
                // Data-class equality applies, so a box is ticked only if a selected category has
                // both the same id and the same label.
                isChecked = category in selected
                setOnCheckedChangeListener { _, checked -> if (checked) selected.add(category) else selected.remove(category) }
            })
        }
    }
}
