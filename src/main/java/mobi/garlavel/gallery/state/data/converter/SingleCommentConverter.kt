package mobi.garlavel.gallery.state.data.converter

import commentdata.CommentItem
import rest.IFunnyRestRepository

object SingleCommentConverter {

    @JvmStatic
    fun serialize(commentEntity: CommentItem): String =
        IFunnyRestRepository.getInstance().gson.toJson(commentEntity)

    /**
     * A plain class token suffices; no generic element type must survive.
     */
    @JvmStatic
    fun deserialize(dataInString: String): CommentItem =
        IFunnyRestRepository.getInstance().gson.fromJson(dataInString, CommentItem::class.java)
}
