package mobi.garlavel.profile.settings.common.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.view.progress.DelayedProgressBar

/** The notification settings screen's views (bound by its view binding); save and back go to the presenter. */
class NotificationsSettingsViewHolder(view: View, private val presenter: NotificationSettingsPresenter) {

    lateinit var settingsRecyclerView: RecyclerView
    lateinit var progressView: DelayedProgressBar
    lateinit var requestableLayout: View
    lateinit var saveView: View

    val unbinder = NotificationsSettingsViewHolder_ViewBinding(this, view)

    fun onSaveClicked() = presenter.onSaveClicked()

    fun onBackClicked() = presenter.onBackClicked()
}
