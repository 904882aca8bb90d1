/*
 * Defines the contract for the profile settings screen view. It renders a Model holding a list of
 * ListItem rows. It emits UiEvent values for setting clicks, dialog button presses and a chosen
 * Region. It receives one-shot Command values through handleCommand for dialogs, progress,
 * snackbars, the region chooser and the privacy notice.
 */
package mobi.garlavel.profile.settings.mvi.ui.view

import adapterdelegates.ListItem
import com.arkivanov.mvikotlin.core.view.MviView
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.rest.content.Region

interface ProfileSettingsView : MviView<ProfileSettingsView.Model, ProfileSettingsView.UiEvent> {

    /**
     * Commands come through this call rather than through Model, so they are not part of the
     * rendered state.
     */
    fun handleCommand(command: Command)

    data class Model(
        val items: List<ListItem>
    )

    sealed class UiEvent {

        data class SettingClicked(val settingType: SettingType) : UiEvent()

        object PositiveClicked : UiEvent()

        object NegativeClicked : UiEvent()

        data class CountryChosen(val country: Region) : UiEvent()
    }

    sealed class Command {

        data class ShowDetachConfirmationDialog(
            val title: String?,
            val description: String,
            val positiveBtnText: String,
            val negativeBtnText: String
        ) : Command()

        object ShowProgress : Command()

        object HideProgress : Command()

        data class ShowSnackbar(val message: String) : Command()

        object ShowRegionChooser : Command()

        data class ShowPrivacyNotice(val privacyState: PrivacyState) : Command()
    }
}
