/*
 * Serves as the click callback for category items. It logs a compilation-element-opened event with
 * the category id, then starts the grid screen built from that id alone through the holder's
 * navigation proxy.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.rest.content.Category

class CategorySelectHandler(private val holder: CategoryListHolder) : (Category) -> Unit {

    override fun invoke(category: Category) {
        onCategoryClicked(category)
    }

    private fun onCategoryClicked(category: Category) {
        holder.tracker.trackExploreTwoCompilationElementOpened(category.id)
        val intent = ExploreTwoGridFragment.createIntent(category.id)
        holder.navigationControllerProxy.processStartIntent(intent)
    }
}
