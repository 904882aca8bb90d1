/*
 * Turns one-off store labels into view commands. Each of the three labels handled here becomes a
 * snackbar command: two use fixed resource strings, and ErrorOccurred uses text from
 * errorToStringTransformer. Any other label yields null, meaning the view gets no command.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider

internal class LabelToCommandTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val errorToStringTransformer: ErrorToStringTransformer
) : (SettingsStore.Label) -> ProfileSettingsView.Command? {

    /**
     * The else branch means a new Label subtype compiles without a change here but shows nothing
     * until a branch is added.
     */
    override fun invoke(label: SettingsStore.Label): ProfileSettingsView.Command? = when (label) {
        is SettingsStore.Label.CantResetPassword -> ProfileSettingsView.Command.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_no_email_error)
        )
        is SettingsStore.Label.ErrorOccurred -> ProfileSettingsView.Command.ShowSnackbar(errorToStringTransformer(label.error))
        is SettingsStore.Label.PasswordResetRequestSent -> ProfileSettingsView.Command.ShowSnackbar(
            resourcesProvider.getString(R.string.profile_settings_reset_password_notification)
        )
        else -> null
    }
}
