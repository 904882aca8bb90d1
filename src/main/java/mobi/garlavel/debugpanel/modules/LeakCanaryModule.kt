package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.app.leakcanary.ILeakCanaryManager
import mobi.garlavel.app.leakcanary.LeakCanaryManager

/** The debug drawer's memory leak detector: whether this build carries one. */
class LeakCanaryModule(private val leakCanaryManager: ILeakCanaryManager) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_text_module, parent, false) as TextView
        // LeakCanaryManager is the release builds' manager, which carries no detector.
        view.setText(
            if (leakCanaryManager is LeakCanaryManager) R.string.dp_leak_canary_absent
            else R.string.dp_leak_canary_present
        )
        return view
    }
}
