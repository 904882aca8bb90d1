package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.palaima.debugdrawer.base.DebugModuleAdapter
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.logs.LogsFacade

/**
 * The debug drawer's logs: a tap puts the app's memory use into the logs, which go out the way
 * every log event does (to check the logs' way to the server).
 */
class LogsModule @Inject constructor(private val logsFacade: LogsFacade) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_logs_module, parent, false)
        view.findViewById<View>(R.id.dpLogsMemoryUsage).setOnClickListener {
            val runtime = Runtime.getRuntime()
            logsFacade.memoryUsage(runtime.freeMemory(), runtime.totalMemory() - runtime.freeMemory())
        }
        return view
    }
}
