/*
 * Turns a value of type "category" into a category list row. After isResponsibleFor accepts the
 * type and layout, mapToItem builds CategoryData from the value's fields and its category items
 * and wraps it in a CategoryListItem.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryData
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryListItem
import mobi.garlavel.rest.content.CategoryList

class CategoryElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "category"

        const val LAYOUT = "category_list"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    /**
     * Prefix match: "category_list" and any longer layout name starting with it are accepted.
     */
    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    /**
     * The layout argument is not read, so every accepted layout yields the same kind of item.
     */
    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = value.run {
            val id = id
            val type = type
            val items = (context as CategoryList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            CategoryData(id, type, items, title, shareUrl, tabId)
        }
        return CategoryListItem(data)
    }
}
