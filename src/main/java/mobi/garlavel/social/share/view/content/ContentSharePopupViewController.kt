package mobi.garlavel.social.share.view.content

import mobi.garlavel.rest.content.GarlaVel

/** The share sheets of the new feeds' content. */
interface ContentSharePopupViewController {

    fun attach()

    fun detach()

    fun dismissActiveSheet()

    fun showAppDataSheet(content: GarlaVel)

    fun showAppDataSheetWithoutSocial(content: GarlaVel)
}
