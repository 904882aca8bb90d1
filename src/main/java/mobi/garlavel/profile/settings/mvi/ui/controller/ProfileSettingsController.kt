package mobi.garlavel.profile.settings.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import mobi.garlavel.rest.content.User

/**
 * Joins the settings screen's view to its store for the view's lifecycle; the screens that the
 * settings open are asked of the [callback], and their results handed back here.
 */
interface ProfileSettingsController {

    var callback: Callback?

    fun onViewCreated(view: ProfileSettingsView, lifecycle: Lifecycle)

    fun emailChanged(result: ContractResult<String>)

    fun phoneChanged(result: ContractResult<String>)

    fun privacyChanged(result: ContractResult<PrivacySettingsContract.Data>)

    interface Callback {
        fun changeEmail(email: String?)
        fun changePhone(phone: String?)
        fun changePrivacySettings(data: User)
        fun launchActivityFilter()
        fun launchNotificationsFilter()
        fun setResult(profile: User)
        fun onCountryChosen()
    }
}
