package mobi.garlavel.bans.user

import androidx.fragment.app.Fragment

/**
 * The ban popup's page of a ban given for a comment; the fragment graph injects it (FragmentComponent.injectBanComment).
 */
class BanCommentFragment : Fragment()
