/*
 * Binds the schedule switch both ways. A flip goes to settings.setScheduled, and that change, like
 * any other, comes back through onChanged, which sets the switch from the settings. onChanged also
 * runs once on attach and is unregistered on detach.
 */
package mobi.garlavel.studio.publish.schedule.presenters

import android.os.Bundle
import android.view.View
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.publish.schedule.holders.PublishScheduleSettingsSwitchViewHolder

/** The schedule's switch row: it shows whether the post is scheduled and turns it on or off. */
class PublishScheduleSwitchPresenter(private val settings: PublishScheduleSettingsPresenter) : Presenter {

    private var holder: PublishScheduleSettingsSwitchViewHolder? = null

    private val onChanged: () -> Unit = { holder?.scheduleSwitch?.setSwitcherState(settings.isScheduled) }

    override fun attach(view: View, args: Bundle) {
        holder = PublishScheduleSettingsSwitchViewHolder(view).also {
            // The day and time rows hear this change through the same settings listeners.
            it.setOnSwitchChangedCallback { scheduled -> settings.setScheduled(scheduled) }
        }
        settings.addListener(onChanged)
        onChanged()
    }

    override fun detach() {
        settings.removeListener(onChanged)
        holder?.unbind()
        holder = null
    }
}
