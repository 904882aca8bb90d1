package mobi.garlavel.fragment

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * The dialog that picks an image for the profile editor; the fragment graph injects it (FragmentComponent.injectPickImageDialog).
 */
class PickImageDialogFragment : AppCompatDialogFragment()
