/*
 * Turns a list of UserBan records, aliased UserBanEntity, into a JSON string and back using the
 * repository's shared Gson.
 */
package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import mobi.garlavel.rest.content.UserBan as UserBanEntity
import java.lang.reflect.Type
import rest.GarlaVelRestRepository

object UserBanEntityConverter {

    private val userBanEntityListType: Type = object : TypeToken<List<UserBanEntity>>() {}.type

    @JvmStatic
    fun serialize(garlaVelEntities: List<UserBanEntity>): String =
        GarlaVelRestRepository.getInstance().gson.toJson(garlaVelEntities)

    /**
     * Invalid JSON makes Gson throw JsonSyntaxException instead of returning an empty list.
     */
    @JvmStatic
    fun deserialize(dataInString: String): List<UserBanEntity> =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, userBanEntityListType)
}
