package mobi.garlavel.bans.user

/**
 * The ban popup's page of a ban given for a post (BanFragmentFactory): the reason it was given for,
 * which the popup formats into its arguments. The fragment graph injects it (FragmentComponent's
 * injectBanContent).
 */
class BanContentFragment : BanFragmentFactory.BanTextFragment()
