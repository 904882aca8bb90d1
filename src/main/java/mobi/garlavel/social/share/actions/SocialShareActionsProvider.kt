package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator

/** The networks a sheet offers: those the device can share to, each with its app's icon. */
class SocialShareActionsProvider @Inject constructor(
    private val socialActionsImageDecorator: SocialActionsImageDecorator,
    private val socialShareActionFilter: SocialShareActionFilter,
    private val sharingPopupCriterion: SharingPopupCriterion
) {

    fun getActions(canBeSharedAsFile: Boolean): List<SharingItem> {
        val actions = NETWORKS.filter { socialShareActionFilter.isAvailable(it, canBeSharedAsFile) }
        // The popup with buttons copies the link with a button; the other one with an icon.
        val copy = SharingItem(ContentAction.COPY, isButton = sharingPopupCriterion.isSharingPopupWithButtons())
        return actions.map { SharingItem(it, isButton = false, icon = socialActionsImageDecorator.getIcon(it)) } + copy
    }

    companion object {
        private val NETWORKS = listOf(
            ContentAction.WHATSAPP, ContentAction.FACEBOOK, ContentAction.FBMSG, ContentAction.INSTAGRAM,
            ContentAction.INSTAGRAM_STORIES, ContentAction.SNAPCHAT, ContentAction.TWITTER, ContentAction.VK,
            ContentAction.ODNOKLASSNIKI, ContentAction.KIK, ContentAction.LINKEDIN, ContentAction.SMS,
            ContentAction.EMAIL, ContentAction.INTENT_SEND
        )
    }
}
