/*
 * Two buttons that build system settings intents and start them only when some activity can handle
 * them.
 */
package mobi.garlavel.debugpanel.modules

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R

/** The debug drawer's way to the system's pages of the app's settings and of the developer options. */
class SettingsModule(private val activity: AppCompatActivity) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_settings_module, parent, false)
        view.findViewById<View>(R.id.dpSettingsAppInfo).setOnClickListener {
            // A "package" URI with this app's package name makes the details page open for this
            // app and not another one.
            open(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
        view.findViewById<View>(R.id.dpSettingsDeveloper).setOnClickListener {
            // This intent carries no data: it just opens the system's developer options page.
            open(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
        return view
    }

    private fun open(intent: Intent) {
        // If no activity resolves, for example on a device without that page, the tap does nothing
        // instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
