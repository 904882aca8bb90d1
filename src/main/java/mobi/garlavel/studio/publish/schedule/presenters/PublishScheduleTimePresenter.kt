/*
 * Shows and edits the publish time of the shared schedule, in the same way as the day row.
 * onChanged sets visibility and text from the settings on attach and on each change. A picked time
 * goes to settings.setTime, which changes only the hour and minute.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import java.util.Calendar
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsTimePickerViewHolder

/** The schedule's time row, shown while the post is scheduled: the time; a tap opens the system's time picker. */
class PublishScheduleTimePresenter(private val settings: PublishScheduleSettingsPresenter) : Presenter {

    private var holder: PublishScheduleSettingsTimePickerViewHolder? = null

    private val onChanged: () -> Unit = {
        holder?.let { holder ->
            val visibility = if (settings.isScheduled) View.VISIBLE else View.GONE
            holder.scheduleTimePicker.visibility = visibility
            holder.scheduleDivider.visibility = visibility
            // Formatted with the device's time format, for example 14:05 or 2:05 PM.
            holder.scheduleTimePicker.setBottomText(DateFormat.getTimeFormat(holder.containerView.context).format(settings.publishAt.time))
        }
    }

    override fun attach(view: View, args: Bundle) {
        holder = PublishScheduleSettingsTimePickerViewHolder(view).also {
            it.setOpenTimePickerCallback { openTimePicker(view) }
        }
        settings.addListener(onChanged)
        onChanged()
    }

    private fun openTimePicker(view: View) {
        val publishAt = settings.publishAt
        // The picker opens at the scheduled hour and minute, in 24-hour mode when the device uses
        // it.
        TimePickerDialog(view.context, { _, hourOfDay, minute -> settings.setTime(hourOfDay, minute) },
            publishAt.get(Calendar.HOUR_OF_DAY), publishAt.get(Calendar.MINUTE), DateFormat.is24HourFormat(view.context)).show()
    }

    override fun detach() {
        settings.removeListener(onChanged)
        holder?.unbind()
        holder = null
    }
}
