/*
 * Contract for handlers that each claim one type string and deserialize the matching JSON object
 * into a FeedProvider.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider

interface ExploreTwoJsonTypeHandler<D, T : FeedProvider<D>> {

    val type: String

    /**
     * Uses exact, case-sensitive string equality.
     */
    fun canHandleType(type: String): Boolean = this.type == type

    fun handle(context: JsonDeserializationContext, json: JsonObject): T
}
