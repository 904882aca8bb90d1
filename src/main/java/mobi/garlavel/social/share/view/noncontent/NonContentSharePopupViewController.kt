package mobi.garlavel.social.share.view.noncontent

import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.social.share.link.LinkShareData

/** The share sheets of what is not content: profiles and links. */
interface NonContentSharePopupViewController {

    fun attach()

    fun detach()

    fun dismissActiveSheet()

    fun showProfileInfoActionsSheet(contentActionListener: ContentActionListener)

    fun showAppDataActionsSheet(linkShareData: LinkShareData)
}
