/*
 * Stores a list of FeedFeaturedActivityContentEntity as one JSON string and reads it back, using
 * the repository's Gson for both steps.
 */
package mobi.garlavel.gallery.state.data.converter

import com.google.gson.reflect.TypeToken
import entities.FeedFeaturedActivityContentEntity
import java.lang.reflect.Type
import rest.GarlaVelRestRepository

object FeedFeaturedConverter {

    /**
     * Built once when the object loads; without the captured generic type, Gson would fill the
     * list with maps instead of entities.
     */
    private val feedFeaturedListType: Type = object : TypeToken<List<FeedFeaturedActivityContentEntity>>() {}.type

    @JvmStatic
    fun serialize(feedFeaturedActivityContentEntities: List<FeedFeaturedActivityContentEntity>): String =
        GarlaVelRestRepository.getInstance().gson.toJson(feedFeaturedActivityContentEntities)

    @JvmStatic
    fun deserialize(dataInString: String): List<FeedFeaturedActivityContentEntity> =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, feedFeaturedListType)
}
