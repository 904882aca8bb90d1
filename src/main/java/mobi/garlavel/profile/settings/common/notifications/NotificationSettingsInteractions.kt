package mobi.garlavel.profile.settings.common.notifications

import javax.inject.Inject
import mobi.garlavel.profile.settings.notifications.model.NotificationSetting

/** What the rows do: a switched row changes its setting in the view model. */
class NotificationSettingsInteractions @Inject constructor(private val viewModel: NotificationSettingsViewModel) {

    fun isSettingEnabled(setting: NotificationSetting): Boolean = viewModel.isSettingEnabled(setting)

    fun onSettingSwitched(setting: NotificationSetting, enabled: Boolean) = viewModel.setSettingEnabled(setting, enabled)
}
