package mobi.garlavel.notifications.action

import com.google.gson.Gson

/** The actions a push offers: a JSON array of action names under "actions"; unknown names are dropped. */
object ActionsDataParser {

    fun fromData(gson: Gson, data: Map<String, String>): List<NotificationActions>? {
        val names = data["actions"]?.let { runCatching { gson.fromJson(it, Array<String>::class.java) }.getOrNull() }
            ?: return null
        return names.mapNotNull { name -> NotificationActions.values().firstOrNull { it.actionName == name } }
    }
}
