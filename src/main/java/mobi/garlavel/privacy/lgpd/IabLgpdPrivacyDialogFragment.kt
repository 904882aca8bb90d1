package mobi.garlavel.privacy.lgpd

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The LGPD privacy dialog; the fragment graph injects it (FragmentComponent.injectIabLgpdPrivacyDialog).
 */
class IabLgpdPrivacyDialogFragment : AppCompatDialogFragment()
