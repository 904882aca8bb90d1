package mobi.garlavel.bans.user

import androidx.fragment.app.Fragment

/**
 * The ban popup's page of a ban given for a post; the fragment graph injects it (FragmentComponent.injectBanContent).
 */
class BanContentFragment : Fragment()
