package mobi.garlavel.notifications.action

import com.google.gson.Gson

/**
 * The actions a push offers: a JSON array of action names ([NotificationActions]) under "actions";
 * the notification's customizer orders them and drops the names it doesn't know.
 */
object ActionsDataParser {

    fun fromData(gson: Gson, data: Map<String, String>): List<String>? =
        data["actions"]?.let { runCatching { gson.fromJson(it, Array<String>::class.java)?.toList() }.getOrNull() }
}
