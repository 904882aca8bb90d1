package mobi.garlavel.profile.editor.cover

import androidx.fragment.app.Fragment

/**
 * The profile editor's cover chooser; the fragment graph injects it (FragmentComponent.injectChooseCover).
 */
class ChooseCoverFragment : Fragment()
