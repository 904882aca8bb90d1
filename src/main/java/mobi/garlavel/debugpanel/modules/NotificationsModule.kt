package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import org.json.JSONException
import org.json.JSONObject

/**
 * The debug drawer's push: the data typed in (a JSON object of a push's keys and values) is shown
 * as a received push would be, through the debug panel's push work.
 */
class NotificationsModule(private val jobRunnerProxy: JobRunnerProxy) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_notifications_module, parent, false)
        val input = view.findViewById<EditText>(R.id.dpNotificationData)
        view.findViewById<View>(R.id.dpNotificationSend).setOnClickListener {
            val push = parsePush(input.text.toString())
            if (push.isNullOrEmpty()) {
                Toast.makeText(view.context, R.string.dp_notification_wrong_data, Toast.LENGTH_SHORT).show()
            } else {
                jobRunnerProxy.runner().runDebugNotification(push)
            }
        }
        return view
    }

    private fun parsePush(text: String): Map<String, String>? = try {
        val json = JSONObject(text)
        json.keys().asSequence().associateWith { json.get(it).toString() }
    } catch (e: JSONException) {
        null
    }
}
