/*
 * Picks the confirmation dialog for the store's pending request, with all texts taken from
 * resources. DetachSocialNetwork and ResetPassword both become ShowDetachConfirmationDialog
 * commands, so the view shows one dialog type for either case. A null or any other request yields
 * null, so no dialog is shown.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider

internal class PendingRequestToCommandTransformer @Inject constructor(
    private val resourcesProvider: ResourcesProvider
) : (SettingsStore.State.PendingRequest?) -> ProfileSettingsView.Command? {

    /**
     * The detach dialog has no title (title = null) and yes/no buttons, while the reset dialog has
     * a title, a reset button and a cancel label. The view answers these buttons with
     * PositiveClicked or NegativeClicked, which UiEventToIntentTransformer turns into
     * HandlePendingRequest or CancelPendingRequest.
     */
    override fun invoke(pendingRequest: SettingsStore.State.PendingRequest?): ProfileSettingsView.Command? {
        return when (pendingRequest) {
            is SettingsStore.State.PendingRequest.DetachSocialNetwork ->
                ProfileSettingsView.Command.ShowDetachConfirmationDialog(
                    title = null,
                    description = resourcesProvider.getString(R.string.profile_settings_socnet_disconnect_confirmation),
                    positiveBtnText = resourcesProvider.getString(R.string.general_yes),
                    negativeBtnText = resourcesProvider.getString(R.string.general_no)
                )
            is SettingsStore.State.PendingRequest.ResetPassword -> ProfileSettingsView.Command.ShowDetachConfirmationDialog(
                title = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_title),
                description = resourcesProvider.getString(R.string.profile_settings_reset_password_dialog_description),
                positiveBtnText = resourcesProvider.getString(R.string.profile_settings_reset_password_btn),
                negativeBtnText = resourcesProvider.getString(R.string.messenger_confirm_image_cancel_button)
            )
            else -> null
        }
    }
}
