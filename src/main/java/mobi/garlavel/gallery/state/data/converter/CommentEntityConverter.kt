/*
 * JSON round trip for a list of CommentEntity through the Gson held by GarlaVelRestRepository.
 */
package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import mobi.garlavel.data.entity.CommentEntity
import java.lang.reflect.Type
import rest.GarlaVelRestRepository

object CommentEntityConverter {

    private val commentEntityListType: Type = object : TypeToken<List<CommentEntity>>() {}.type

    @JvmStatic
    fun serialize(commentEntities: List<CommentEntity>): String =
        GarlaVelRestRepository.getInstance().gson.toJson(commentEntities)

    /**
     * Malformed input makes Gson throw JsonSyntaxException, and the list type token fixes the
     * element class.
     */
    @JvmStatic
    fun deserialize(dataInString: String): List<CommentEntity> =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, commentEntityListType)
}
