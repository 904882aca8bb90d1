package mobi.garlavel.social.share.actions.ban

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.bans.moderator.BanFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.content.GarlaVel

/**
 * The share sheet's ban, for a moderator: the ban's steps open for the content's author (the
 * source's author for a republished one).
 */
class BanContentManager @Inject constructor(
    private val rootNavigationController: RootNavigationController
) {

    fun ban(content: GarlaVel) {
        val author = if (content.source != null) content.source.creator else content.creator
        val args = Bundle()
        args.putString(BanFragment.USER_ID, author.id)
        args.putParcelable(BanFragment.CONTENT, content)
        rootNavigationController.navigateTo(BanReasonFragment.TAG, args)
    }
}
