/*
 * Deserializes the JSON object for the "user" type as a UserList, returned as a FeedProvider of
 * User.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserList

class UserJsonTypeHandler : ExploreTwoJsonTypeHandler<User, FeedProvider<User>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "user"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<User> =
        context.deserialize(json, UserList::class.java)
}
