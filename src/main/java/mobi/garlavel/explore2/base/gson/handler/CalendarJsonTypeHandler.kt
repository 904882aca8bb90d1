/*
 * Deserializes the JSON object for the "calendar" type as a CalendarList, returned as a
 * FeedProvider of Calendar.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Calendar
import mobi.garlavel.rest.content.CalendarList

class CalendarJsonTypeHandler : ExploreTwoJsonTypeHandler<Calendar, FeedProvider<Calendar>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "calendar"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<Calendar> =
        context.deserialize(json, CalendarList::class.java)
}
