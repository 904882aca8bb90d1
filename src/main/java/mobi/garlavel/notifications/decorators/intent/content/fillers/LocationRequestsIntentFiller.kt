/*
 * Opens the map menu item in a new task with clear-top. It also asks the start screen to show
 * location requests when the parsed data context has the type "location.request".
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import com.google.gson.Gson
import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.map.JsonLocationContext

class LocationRequestsIntentFiller @Inject constructor(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(
            notificationIntent: Intent,
            notificationId: Int,
            params: NotificationParams
    ) {
        // Uses the current time as the action so the intent differs from earlier ones under
        // Intent.filterEquals, which compares actions.
        notificationIntent.action = System.currentTimeMillis().toString()
        notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        notificationIntent.putExtra("intent.start_fragment", MainMenuItem.MAP)

        // When no context is parsed, the null-safe comparison makes the extra false rather than
        // failing.
        val locationContext = JsonLocationContext.fromContextData(gson, params.dataContext)
        notificationIntent.putExtra(
                "PARAM_SHOW_REQUESTS_ON_START",
                locationContext?.type == "location.request"
        )
    }
}
