package mobi.garlavel.rewarded.ui

import androidx.appcompat.app.AppCompatActivity

/** The activity that holds a screen, for what the screen's controller does to it. */
class ActivityHost(private val activity: AppCompatActivity) {

    fun exit() {
        activity.finish()
    }
}
