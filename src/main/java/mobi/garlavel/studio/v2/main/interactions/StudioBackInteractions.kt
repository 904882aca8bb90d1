package mobi.garlavel.studio.v2.main.interactions

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions

/** Leaves the studio's current step, as the back button does. */
class StudioBackInteractions @Inject constructor(private val activity: Activity) : Interactions {
    fun back() = activity.onBackPressed()
}
