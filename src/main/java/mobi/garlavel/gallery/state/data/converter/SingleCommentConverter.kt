/*
 * Converts one CommentItem to JSON and back with the repository's Gson; the class literal is
 * enough here because the type is not generic.
 */
package mobi.garlavel.gallery.state.data.converter

import mobi.garlavel.explore2.ui.element.comment.item.CommentItem
import rest.GarlaVelRestRepository

object SingleCommentConverter {

    @JvmStatic
    fun serialize(commentEntity: CommentItem): String =
        GarlaVelRestRepository.getInstance().gson.toJson(commentEntity)

    @JvmStatic
    fun deserialize(dataInString: String): CommentItem =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, CommentItem::class.java)
}
