/*
 * Turns a CommentsList, imported here as CommentCollection, into JSON and back using the Gson
 * instance held by the GarlaVelRestRepository singleton.
 */
package mobi.garlavel.gallery.state.data.converter

import mobi.garlavel.rest.content.CommentsList as CommentCollection
import rest.GarlaVelRestRepository

object CommentCollectionConverter {

    @JvmStatic
    fun serialize(commentEntities: CommentCollection): String =
        GarlaVelRestRepository.getInstance().gson.toJson(commentEntities)

    @JvmStatic
    fun deserialize(dataInString: String): CommentCollection =
        GarlaVelRestRepository.getInstance().gson.fromJson(dataInString, CommentCollection::class.java)
}
