package mobi.garlavel.map.intro

import androidx.fragment.app.Fragment

/**
 * The map's introduction; the fragment graph injects it (FragmentComponent.injectMapsIntro).
 */
class MapsIntroFragment : Fragment()
