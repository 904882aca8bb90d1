/*
 * Deserializes the JSON object for the "category" type as a CategoryList, returned as a
 * FeedProvider of Category.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Category
import mobi.garlavel.rest.content.CategoryList

class CategoryJsonTypeHandler : ExploreTwoJsonTypeHandler<Category, FeedProvider<Category>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "category"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<Category> =
        context.deserialize(json, CategoryList::class.java)
}
