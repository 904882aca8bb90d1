/*
 * Shows two dialogs for the privacy settings. Both read the user data that PrivacyViewModel holds
 * and send the user's choice back through it. openPrivacyStatus turns the chosen row into one of
 * three status strings and passes it to updatePrivacyStatus. openPrivateAccount asks a yes/no
 * question and calls togglePrivate on yes.
 */
package platform.base.navigation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.messenger.repository.models.Resource
import mobi.garlavel.profile.settings.privacy.PrivacyViewModel

/**
 * The privacy screen's choices: who may write to the user (a list of the three statuses) and
 * whether the account is private (a question); the answer goes to the screen's view model.
 */
class PrivacyRouter @Inject constructor(
    private val fragment: Fragment,
    private val viewModelFactory: ViewModelProvider.Factory
) {

    /**
     * The provider is keyed to the activity, not the fragment, so every call returns the
     * activity's one view model instead of making one per fragment.
     */
    private fun viewModel(): PrivacyViewModel =
        ViewModelProvider(fragment.requireActivity(), viewModelFactory).get(PrivacyViewModel::class.java)

    fun openPrivacyStatus() {
        // This order must match the three labels below, since the picked row index selects the
        // status sent: 0 is "public" (all users), 1 is "subscribers" (friends only) and 2 is
        // "closed" (nobody).
        val statuses = arrayOf("public", "subscribers", "closed")
        // indexOf gives -1 when no data is loaded or the status is not in the list, and the dialog
        // then opens with no row checked; for example, "subscribers" checks row 1.
        val current = statuses.indexOf(Resource.getData(viewModel().userData)?.messaging_privacy_status)
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.profile_settings_privacy_status_title)
            .setSingleChoiceItems(
                arrayOf(
                    fragment.getString(R.string.profile_settings_privacy_status_items_all_users),
                    fragment.getString(R.string.profile_settings_privacy_status_items_friends_only),
                    fragment.getString(R.string.profile_settings_privacy_status_items_nobody)
                ), current
            ) { dialog, which ->
                viewModel().updatePrivacyStatus(statuses[which])
                // The dialog has no buttons, so it closes on the first pick.
                dialog.dismiss()
            }
            .show()
    }

    fun openPrivateAccount() {
        // With no loaded data the dialog is not shown. Otherwise the message asks to turn the
        // private account off when it is already private and to turn it on when it is not.
        val isPrivate = Resource.getData(viewModel().userData)?.is_private ?: return
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(if (isPrivate) R.string.profile_settings_private_account_off_question else R.string.profile_settings_private_account_on_question)
            .setPositiveButton(R.string.general_yes) { _, _ -> viewModel().togglePrivate() }
            .setNegativeButton(R.string.general_no, null)
            .show()
    }
}
