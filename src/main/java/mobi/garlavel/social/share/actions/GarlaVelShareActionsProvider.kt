package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion
import mobi.garlavel.social.share.video.model.SaveContentCriterion

/**
 * What can be done with a feed's content besides sharing it to a network: the author deletes and
 * pins it, others republish and report it, a moderator bans it; saving, making a meme of it,
 * boosting it (the author's own, an in-app purchase) and sending it to a chat follow their criteria.
 */
class GarlaVelShareActionsProvider @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val saveContentCriterion: SaveContentCriterion,
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val inAppCriterion: InAppCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val chatEnabledCriterion: ChatEnabledCriterion,
    private val addMemeFromSharingCriterion: AddMemeFromSharingCriterion,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    blockingUserCriterion: BlockingUserCriterion
) {

    /** Sending to a chat, first among the networks. */
    fun getChatActions(): List<SharingItem> =
        if (newChatCriterion.isNewChatsEnabled() || chatEnabledCriterion.isChatEnabled())
            listOf(SharingItem(ContentAction.CHAT, isButton = false)) else emptyList()

    /** The buttons of the share sheet: all of them in the popup with buttons, none in the other. */
    fun getSheetActions(content: GarlaVel, canDelete: Boolean): List<SharingItem> =
        if (sharingPopupCriterion.isSharingPopupWithButtons()) getActions(content, canDelete) else emptyList()

    fun getActions(content: GarlaVel, canDelete: Boolean): List<SharingItem> {
        val session = authSessionManager.authSession
        val own = session.isValid && content.creator != null && content.creator.id == session.uid
        val actions = mutableListOf<ContentAction>()
        if (saveContentCriterion.canSave(content)) actions += ContentAction.SAVE
        if (addMemeFromSharingCriterion.isEnabled()) actions += ContentAction.MAKE_A_MEME
        if (inAppCriterion.isBoostEnabled()) actions += if (own) ContentAction.BOOST else ContentAction.BOOST_NOT_YOUR_MEME
        if (own) {
            actions += if (content.is_pinned) ContentAction.UNPIN else ContentAction.PIN
            if (canDelete) actions += ContentAction.DELETE
        } else {
            actions += if (content.isRepublished) ContentAction.REPUBLISHED else ContentAction.REPUBLISH
            actions += ContentAction.REPORT
        }
        if (session.isValid && session.userInfo.isModerator) {
            actions += ContentAction.BAN
        }
        return actions.map { SharingItem(it, isButton = true) }
    }
}
