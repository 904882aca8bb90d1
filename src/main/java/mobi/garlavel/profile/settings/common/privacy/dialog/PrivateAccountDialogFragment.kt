package mobi.garlavel.profile.settings.common.privacy.dialog

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The dialog about a private account; the fragment graph injects it (FragmentComponent.injectPrivateAccountDialog).
 */
class PrivateAccountDialogFragment : AppCompatDialogFragment()
