package mobi.garlavel.bans.user

/**
 * The ban popup's page of a ban given for a comment (BanFragmentFactory): the reason it was given for,
 * which the popup formats into its arguments. The fragment graph injects it (FragmentComponent's
 * injectBanComment).
 */
class BanCommentFragment : BanFragmentFactory.BanTextFragment()
