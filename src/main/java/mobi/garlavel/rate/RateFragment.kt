package mobi.garlavel.rate

import androidx.fragment.app.Fragment

/**
 * The rate-the-app screen; the fragment graph injects it (FragmentComponent.injectRate).
 */
class RateFragment : Fragment()
