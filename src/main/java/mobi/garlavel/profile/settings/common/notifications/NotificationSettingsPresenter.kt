/*
 * Drives the screen from the view model's status. Attach wires up the list, the report view and
 * its retry, and starts a load unless a status already exists. Each status sets the progress, the
 * list and the save button. LOADED fills the list, LOAD_ERROR shows the report, SAVED closes the
 * screen and SAVE_ERROR shows a toast.
 */
package mobi.garlavel.profile.settings.common.notifications

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.profile.settings.common.notifications.adapter.NotificationSettingsAdapter
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel.Status

/**
 * The notification settings screen: loads the switches of the groups the factory gives, shows
 * them (or an error with a retry), saves them on save and closes once they are saved.
 */
class NotificationSettingsPresenter @Inject constructor(
    groupsFactory: BaseNotificationSettingsGroupsFactory,
    private val activity: AppCompatActivity,
    private val adapter: NotificationSettingsAdapter,
    @Suppress("UNUSED_PARAMETER") interactions: NotificationSettingsInteractions,
    private val viewModel: NotificationSettingsViewModel,
    private val reportHelper: ReportHelper
) {

    /**
     * Built once per presenter, so the criteria the factory reads are taken when the screen opens;
     * load and show both use this same list.
     */
    private val groups = groupsFactory.create()
    private var viewHolder: NotificationsSettingsViewHolder? = null

    fun attach(view: View) {
        val holder = NotificationsSettingsViewHolder(view, this)
        viewHolder = holder
        holder.settingsRecyclerView.layoutManager = LinearLayoutManager(activity)
        holder.settingsRecyclerView.adapter = adapter
        reportHelper.bind(view)
        reportHelper.setRetryListener { load() }
        viewModel.statusLiveData.observe(activity) { show(it) }
        // A status already present means a load or save was started before; the observer above
        // will draw it, so a second load is skipped.
        if (viewModel.statusLiveData.value == null) {
            load()
        }
    }

    fun detach() {
        reportHelper.unbind()
        viewHolder?.unbinder?.unbind()
        viewHolder = null
    }

    private fun load() = viewModel.loadSettings(groups.flatMap { it.settings })

    private fun show(status: Status) {
        // The observer follows the activity's lifecycle, not attach and detach, so a status can
        // arrive after detach; it is then dropped.
        val holder = viewHolder ?: return
        val busy = status == Status.LOADING || status == Status.SAVING
        holder.progressView.visibility = if (busy) View.VISIBLE else View.GONE
        // Example: SAVING shows the progress over a visible list, and LOAD_ERROR hides the list.
        // Save is enabled only in LOADED and SAVE_ERROR, so it cannot be pressed a second time
        // while saving.
        holder.settingsRecyclerView.visibility = if (status == Status.LOAD_ERROR || status == Status.LOADING) View.GONE else View.VISIBLE
        holder.saveView.isEnabled = status == Status.LOADED || status == Status.SAVE_ERROR
        when (status) {
            Status.LOADED -> adapter.setGroups(groups)
            Status.LOAD_ERROR -> {
                reportHelper.setReportText(R.string.notification_settings_load_error)
                reportHelper.showError()
            }
            Status.SAVED -> activity.finish()
            Status.SAVE_ERROR -> Toast.makeText(activity, R.string.notification_settings_save_error, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    fun onSaveClicked() = viewModel.saveSettings()

    fun onBackClicked() = activity.onBackPressed()
}
