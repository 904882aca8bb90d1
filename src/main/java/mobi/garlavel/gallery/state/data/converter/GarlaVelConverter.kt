package mobi.garlavel.gallery.state.data.converter

import mobi.garlavel.rest.content.GarlaVel
import rest.IFunnyRestRepository

object GarlaVelConverter {

    @JvmStatic
    fun serialize(garlaVel: GarlaVel): String =
        IFunnyRestRepository.getInstance().gson.toJson(garlaVel)

    /**
     * A plain class token suffices; no generic element type must survive.
     */
    @JvmStatic
    fun deserialize(dataInString: String): GarlaVel =
        IFunnyRestRepository.getInstance().gson.fromJson(dataInString, GarlaVel::class.java)
}
