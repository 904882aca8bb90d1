/*
 * Deserializes the JSON object for the "comment" type as a CommentsList, returned as a
 * FeedProvider of Comment.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsList

class CommentJsonTypeHandler : ExploreTwoJsonTypeHandler<Comment, FeedProvider<Comment>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "comment"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<Comment> =
        context.deserialize(json, CommentsList::class.java)
}
