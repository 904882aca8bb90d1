package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.helpers.VersionNameProvider

/**
 * The debug drawer's version name: the one the app reports (to the server, in the user agent) can
 * be replaced by one typed in, or reset to the build's own. Only a debug build keeps a replacement.
 */
class VersionNameModule : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_version_name_module, parent, false)
        val input = view.findViewById<EditText>(R.id.versionNameInput)
        input.setText(VersionNameProvider.versionName)
        view.findViewById<View>(R.id.versionNameApply).setOnClickListener {
            VersionNameProvider.versionName = input.text.toString().trim()
            input.setText(VersionNameProvider.versionName)
        }
        view.findViewById<View>(R.id.versionNameReset).setOnClickListener {
            VersionNameProvider.resetVersionNames()
            input.setText(VersionNameProvider.versionName)
        }
        return view
    }
}
