/*
 * Serializes a list of comment Mention models, aliased MentionEntity, to JSON and parses it back
 * through the Gson owned by GarlaVelRestRepository.
 */
package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import mobi.garlavel.comments.models.Mention as MentionEntity
import java.lang.reflect.Type
import rest.GarlaVelRestRepository

object MentionEntityConverter {

    /**
     * Needed because a plain List class would lose the Mention element type at runtime.
     */
    private val mentionEntityListType: Type = object : TypeToken<List<MentionEntity>>() {}.type

    @JvmStatic
    fun serialize(mentionEntities: List<MentionEntity>): String =
        GarlaVelRestRepository.getInstance().gson.toJson(mentionEntities)

    @JvmStatic
    fun deserialize(dataInString: String): List<MentionEntity> =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, mentionEntityListType)
}
