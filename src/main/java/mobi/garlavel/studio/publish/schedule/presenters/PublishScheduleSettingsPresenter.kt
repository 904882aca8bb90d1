package mobi.garlavel.studio.publish.schedule.presenters

import android.app.Activity
import android.content.Intent
import java.util.Calendar

/**
 * The schedule that the schedule settings screen edits: whether the post is scheduled, and the day
 * and time it goes out (from the opener's [EXTRA_PUBLISH_AT_SEC], else in an hour). Its rows'
 * presenters change it and hear each change; save hands it back to the opener as the screen's
 * result (no time: at once) and closes the screen.
 */
class PublishScheduleSettingsPresenter(private val activity: Activity) {

    private val listeners = ArrayList<() -> Unit>()

    var isScheduled: Boolean
        private set

    val publishAt: Calendar = Calendar.getInstance()

    init {
        val publishAtSec = activity.intent.getLongExtra(EXTRA_PUBLISH_AT_SEC, 0L)
        isScheduled = publishAtSec > 0
        if (isScheduled) {
            publishAt.timeInMillis = publishAtSec * 1000
        } else {
            publishAt.add(Calendar.HOUR_OF_DAY, 1)
        }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun setScheduled(scheduled: Boolean) {
        isScheduled = scheduled
        notifyChanged()
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        publishAt.set(year, month, dayOfMonth)
        notifyChanged()
    }

    fun setTime(hourOfDay: Int, minute: Int) {
        publishAt.set(Calendar.HOUR_OF_DAY, hourOfDay)
        publishAt.set(Calendar.MINUTE, minute)
        notifyChanged()
    }

    fun save() {
        val result = Intent()
        if (isScheduled) {
            result.putExtra(EXTRA_PUBLISH_AT_SEC, publishAt.timeInMillis / 1000)
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    private fun notifyChanged() {
        for (listener in ArrayList(listeners)) {
            listener()
        }
    }

    companion object {
        const val EXTRA_PUBLISH_AT_SEC = "publish_at_sec"
    }
}
