package mobi.garlavel.privacy.ccpa

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The more-information dialog of the USA privacy notice; the fragment graph injects it (FragmentComponent.injectUsaPrivacyMoreInfoDialog).
 */
class UsaPrivacyMoreInfoDialogFragment : AppCompatDialogFragment()
