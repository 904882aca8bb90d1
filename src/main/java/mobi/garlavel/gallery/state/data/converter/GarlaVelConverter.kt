/*
 * Converts a single GarlaVel to JSON and back with the repository's Gson; @JvmStatic lets Java
 * code call both methods directly on the class.
 */
package mobi.garlavel.gallery.state.data.converter

import mobi.garlavel.rest.content.GarlaVel
import rest.GarlaVelRestRepository

object GarlaVelConverter {

    @JvmStatic
    fun serialize(garlaVel: GarlaVel): String =
        GarlaVelRestRepository.getInstance().gson.toJson(garlaVel)

    @JvmStatic
    fun deserialize(dataInString: String): GarlaVel =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, GarlaVel::class.java)
}
