package mobi.garlavel.gallery.state.data.converter

import commentdata.CommentCollection
import rest.IFunnyRestRepository

object CommentCollectionConverter {

    @JvmStatic
    fun serialize(commentEntities: CommentCollection): String =
        IFunnyRestRepository.getInstance().gson.toJson(commentEntities)

    /**
     * A plain class token is enough here; no list element type needs preserving.
     */
    @JvmStatic
    fun deserialize(dataInString: String): CommentCollection =
        IFunnyRestRepository.getInstance().gson.fromJson(dataInString, CommentCollection::class.java)
}
