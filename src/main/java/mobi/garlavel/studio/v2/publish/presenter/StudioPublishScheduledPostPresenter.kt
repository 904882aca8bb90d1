/*
 * The row mirrors the view model's scheduledPostDateTimeSec: -1 reads as the "now" wording, and
 * any other value as a local date and time. A tap chains two dialogs, with the date callback
 * opening the time picker. Only the time callback writes the value, so cancelling either dialog
 * changes nothing. The view model is reached through Lazy, so it is fetched only on first use.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import dagger.Lazy
import java.util.Calendar
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

/**
 * A scheduled post: the row asks for a day, then a time; the content is then published at that
 * time (a time past means at once, as without one).
 */
class StudioPublishScheduledPostPresenter @Inject constructor(
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val row = containerView.findViewById<TextView>(R.id.tvScheduledPost)
        showTime(row)
        row.setOnClickListener {
            // One calendar seeds both dialogs with now and takes the picked fields. The set call
            // zeroes the seconds, and the division below drops the milliseconds left from
            // getInstance.
            val calendar = Calendar.getInstance()
            DatePickerDialog(row.context, { _, year, month, day ->
                TimePickerDialog(row.context, { _, hour, minute ->
                    calendar.set(year, month, day, hour, minute, 0)
                    val seconds = calendar.timeInMillis / 1000L
                    // A time not after now stores -1. So a pick of today's current minute, with
                    // its seconds zeroed, is always at or before now and reads as "now".
                    studioPublishViewModel.get().scheduledPostDateTimeSec =
                        if (seconds > System.currentTimeMillis() / 1000L) seconds else -1L
                    showTime(row)
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(row.context)).show()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<TextView>(R.id.tvScheduledPost).setOnClickListener(null)
    }

    /**
     * Read anew from the view model each time, so a value set before attach shows too.
     */
    private fun showTime(row: TextView) {
        val seconds = studioPublishViewModel.get().scheduledPostDateTimeSec
        row.text = if (seconds == -1L) {
            row.context.getString(R.string.studio_publish_now)
        } else {
            DateFormat.getMediumDateFormat(row.context).format(seconds * 1000L) + " " +
                DateFormat.getTimeFormat(row.context).format(seconds * 1000L)
        }
    }
}
