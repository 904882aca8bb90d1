/*
 * Shows and edits the publish day of the shared schedule. onChanged is registered with the
 * settings on attach and run once straight away, so the row matches the schedule from the start
 * and after each change. Detach unregisters it before dropping the holder. A picked day goes to
 * settings.setDate, which keeps the hour and minute already set.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import java.util.Calendar
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsDatePickerViewHolder

/**
 * The schedule's day row, shown while the post is scheduled: the day ("Today" for today); a tap
 * opens the system's date picker, from today on.
 */
class PublishScheduleDatePresenter(private val settings: PublishScheduleSettingsPresenter) : Presenter {

    private var holder: PublishScheduleSettingsDatePickerViewHolder? = null

    private val onChanged: () -> Unit = {
        holder?.let { holder ->
            val visibility = if (settings.isScheduled) View.VISIBLE else View.GONE
            holder.scheduleDatePicker.visibility = visibility
            holder.scheduleDivider.visibility = visibility
            val millis = settings.publishAt.timeInMillis
            holder.scheduleDatePicker.setBottomText(
                if (DateUtils.isToday(millis)) holder.todayString
                else DateUtils.formatDateTime(holder.containerView.context, millis, DateUtils.FORMAT_SHOW_DATE)
            )
        }
    }

    override fun attach(view: View, args: Bundle) {
        holder = PublishScheduleSettingsDatePickerViewHolder(view).also {
            it.setOpenDatePickerCallback { openDatePicker(view) }
        }
        settings.addListener(onChanged)
        onChanged()
    }

    private fun openDatePicker(view: View) {
        val publishAt = settings.publishAt
        val dialog = DatePickerDialog(view.context, { _, year, month, dayOfMonth -> settings.setDate(year, month, dayOfMonth) },
            publishAt.get(Calendar.YEAR), publishAt.get(Calendar.MONTH), publishAt.get(Calendar.DAY_OF_MONTH))
        // Any day before the one holding the moment one second ago is unavailable, so a past day
        // cannot be chosen; the time of day is not checked here.
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    override fun detach() {
        settings.removeListener(onChanged)
        holder?.unbind()
        holder = null
    }
}
