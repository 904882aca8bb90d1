/*
 * Deserializes the JSON object for the "tag" type as a TagsList, returned as a FeedProvider of
 * Tag.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.rest.content.TagsList

class TagJsonTypeHandler : ExploreTwoJsonTypeHandler<Tag, FeedProvider<Tag>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "tag"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<Tag> =
        context.deserialize(json, TagsList::class.java)
}
