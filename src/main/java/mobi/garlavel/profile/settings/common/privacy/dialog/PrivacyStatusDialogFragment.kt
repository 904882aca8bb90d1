package mobi.garlavel.profile.settings.common.privacy.dialog

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The dialog of the account's privacy status; the fragment graph injects it (FragmentComponent.injectPrivacyStatusDialog).
 */
class PrivacyStatusDialogFragment : AppCompatDialogFragment()
