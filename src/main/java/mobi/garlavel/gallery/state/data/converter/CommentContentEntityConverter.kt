/*
 * Converts a list of CommentContentEntity to a JSON string and back with the repository's shared
 * Gson, so both directions use one configuration.
 */
package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import mobi.garlavel.comments.entities.CommentContentEntity
import rest.GarlaVelRestRepository

object CommentContentEntityConverter {

    /**
     * The TypeToken keeps the element type, so deserialize yields CommentContentEntity items
     * rather than generic maps.
     */
    private val commentListType: Type = object : TypeToken<List<CommentContentEntity>>() {}.type

    @JvmStatic
    fun serialize(comments: List<CommentContentEntity>): String =
        GarlaVelRestRepository.getInstance().gson.toJson(comments)

    @JvmStatic
    fun deserialize(dataInString: String): List<CommentContentEntity> =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, commentListType)
}
