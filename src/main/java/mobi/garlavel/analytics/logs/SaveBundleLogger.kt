package mobi.garlavel.analytics.logs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import co.`milavia`.bricks.extras.activity.SimpleActivityLifecycleCallback
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Logs the size of each screen's saved state as it is saved (a state near the binder's limit makes
 * the system refuse it).
 */
@Singleton
class SaveBundleLogger @Inject constructor() {

    private var registered = false

    /** Starts logging the screens of the app; a second call keeps the first. */
    fun init(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallback() {
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Timber.tag(TAG).d("%s saved %d bytes", activity.javaClass.simpleName, sizeOf(outState))
            }
        })
    }

    private fun sizeOf(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        return try {
            parcel.writeBundle(bundle)
            parcel.dataSize()
        } finally {
            parcel.recycle()
        }
    }

    private companion object {
        const val TAG = "SaveBundleLogger"
    }
}
