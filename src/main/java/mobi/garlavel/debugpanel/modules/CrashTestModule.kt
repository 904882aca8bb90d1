/*
 * Builds the crash test buttons and a spinner of WebView crash kinds. The buttons act at once. The
 * spinner only stores its choice in the shared DebugParams when Apply is tapped, and something
 * else reads it later.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import cn.zalrilin.breakpad.BreakpadManager
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.debugpanel.DebugParams

/**
 * The debug drawer's crash tests: a crash of the app's main thread, the native crash handler's
 * start, and the kind of WebView render crash the next banner asks for ([DebugParams]).
 */
class CrashTestModule(
    private val activity: AppCompatActivity,
    private val breakpadManager: BreakpadManager,
    private val debugParams: DebugParams
) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_crash_test_module, parent, false)
        view.findViewById<View>(R.id.dpCrashJava).setOnClickListener {
            // Click listeners already run on the UI thread, so runOnUiThread runs this at once.
            // The exception goes uncaught on the main thread and the app crashes there.
            activity.runOnUiThread { throw RuntimeException("Debug panel crash test") }
        }
        // Only starts the native crash handler; it raises no crash of its own.
        view.findViewById<View>(R.id.dpCrashNativeInit).setOnClickListener { breakpadManager.init() }
        val types = DebugParams.WebViewCrashType.values()
        val spinner = view.findViewById<Spinner>(R.id.dpCrashWebViewType)
        // The spinner's labels are mapped from the same array in the same order, so a spinner
        // position is also an index into types.
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, types.map { it.name })
        // Shows the stored kind preselected, so opening the drawer does not look like a change.
        spinner.setSelection(types.indexOf(debugParams.webViewCrashType))
        view.findViewById<View>(R.id.dpCrashWebViewApply).setOnClickListener {
            // Only this tap writes the choice back. Moving the spinner without Apply leaves
            // DebugParams as it was.
            debugParams.webViewCrashType = types[spinner.selectedItemPosition]
        }
        return view
    }
}
