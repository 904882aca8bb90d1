package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.debugpanel.chuck.ChuckManager

/**
 * The debug drawer's HTTP inspector: the app's clients pass their calls through [ChuckManager]'s
 * interceptor; the inspector's own screens are not part of this build, so the module says so.
 */
class ChuckModule(private val chuckManager: ChuckManager) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_text_module, parent, false) as TextView
        view.setText(R.string.dp_chuck_absent)
        return view
    }
}
