package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

class ContentJsonTypeHandler : ExploreTwoJsonTypeHandler<GarlaVel, FeedProvider<GarlaVel>> {
    override val type: String = "content"

    /**
     * The declared return type casts Gson's result, so GarlaVelList must be a FeedProvider of
     * GarlaVel.
     */
    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<GarlaVel> =
        context.deserialize(json, GarlaVelList::class.java)
}
