package mobi.garlavel.app.start

import android.os.Handler
import android.os.Looper

/**
 * Knows whether the application has finished its startups. Services, receivers and activities
 * that the system starts before then wait for it through [runAfterAppInit].
 */
object AppInitWatcher {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val waiting = ArrayList<() -> Unit>()

    @Volatile
    private var appInited = false

    @JvmStatic
    fun isAppInited(): Boolean = appInited

    /**
     * Runs [action] on the main thread once the app is initialised: at once when it already is
     * and this is the main thread.
     */
    @JvmStatic
    fun runAfterAppInit(action: () -> Unit) {
        synchronized(waiting) {
            if (!appInited) {
                waiting.add(action)
                return
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * Called once the startups are done; runs the waiting actions in the order they came.
     */
    @JvmStatic
    fun onAppInited() {
        val actions = synchronized(waiting) {
            appInited = true
            ArrayList(waiting).also { waiting.clear() }
        }
        val runActions = { actions.forEach { it() } }
        if (Looper.myLooper() == Looper.getMainLooper()) runActions() else mainHandler.post(runActions)
    }
}
