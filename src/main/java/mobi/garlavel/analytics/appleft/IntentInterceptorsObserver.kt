/*
 * Keeps the injected app-left interceptor registered with the IntentsMonitor only between onStart
 * and onStop of whichever lifecycle this observer is added to.
 */
package mobi.garlavel.analytics.appleft

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.extras.os.IntentsMonitor.IntentInterceptor as AppLeftInterceptor
import javax.inject.Inject

class IntentInterceptorsObserver @Inject constructor(
    innerAppLeftInterceptor: InnerAppLeftInterceptor,
    private val intentsMonitor: IntentsMonitor,
) :
    DefaultLifecycleObserver {

    /**
     * Held in one field so that removal gets the same instance that was added.
     */
    private val appLeftInterceptor: AppLeftInterceptor = innerAppLeftInterceptor

    private fun register() {
        intentsMonitor.addInterceptor(appLeftInterceptor)
    }

    private fun unregister() {
        intentsMonitor.removeInterceptor(appLeftInterceptor)
    }

    override fun onStart(owner: LifecycleOwner) {
        register()
    }

    override fun onStop(owner: LifecycleOwner) {
        unregister()
    }
}
