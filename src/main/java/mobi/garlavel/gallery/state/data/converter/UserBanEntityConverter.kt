package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import entities.UserBanEntity
import java.lang.reflect.Type
import rest.IFunnyRestRepository

object UserBanEntityConverter {

    /**
     * An anonymous TypeToken subclass keeps the element type erasure drops, so deserialize yields
     * typed entities.
     */
    private val userBanEntityListType: Type = object : TypeToken<List<UserBanEntity>>() {}.type

    @JvmStatic
    fun serialize(garlaVelEntities: List<UserBanEntity>): String =
        IFunnyRestRepository.getInstance().gson.toJson(garlaVelEntities)

    @JvmStatic
    fun deserialize(dataInString: String): List<UserBanEntity> =
        IFunnyRestRepository.getInstance().gson.fromJson(dataInString, userBanEntityListType)
}
