/*
 * Carries out the action picked in the new feeds' share sheet for one content, and relays the
 * sheet's visibility to the interstitial click controller. onActionSelected sends each of the
 * content's own actions to its dedicated controller or manager. Network actions fall through to
 * ShareController, which starts the share from the injected gallery fragment together with the
 * gallery's tracking value provider.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareController
import mobi.garlavel.social.share.actions.ban.BanContentManager
import mobi.garlavel.social.share.actions.boost.BoostContentController
import mobi.garlavel.social.share.actions.chat.ChatSharingController
import mobi.garlavel.social.share.actions.copy.CopyLinkManager
import mobi.garlavel.social.share.actions.delete.DeleteContentController
import mobi.garlavel.social.share.actions.pin.PinContentManager
import mobi.garlavel.social.share.actions.report.ReportContentController
import mobi.garlavel.social.share.actions.republish.RepublishContentController
import mobi.garlavel.social.share.actions.save.SaveContentController
import mobi.garlavel.social.share.actions.summary.MemeSummaryManager
import mobi.garlavel.social.share.studio.StudioSharingInteractions

/**
 * What the new feeds' share sheet does with the action chosen for a content: the content's own
 * actions go to their controllers, the networks to the share screen. The interstitial on an action
 * is told when the sheet (its menu) shows and hides.
 */
class SharingActionsController @Inject constructor(
    private val newGalleryFragment: NewGalleryFragment,
    private val trackingValueProvider: TrackingValueProvider,
    private val shareController: ShareController,
    private val studioSharingInteractions: StudioSharingInteractions,
    private val copyLinkManager: CopyLinkManager,
    private val saveContentController: SaveContentController,
    private val boostContentController: BoostContentController,
    private val republishContentController: RepublishContentController,
    private val memeSummaryManager: MemeSummaryManager,
    private val deleteContentController: DeleteContentController,
    private val reportContentController: ReportContentController,
    private val pinContentManager: PinContentManager,
    private val banContentManager: BanContentManager,
    private val chatSharingController: ChatSharingController,
    private val interstitialActionClickController: InterstitialActionClickController,
    private val realInterstitialInActionAdController: RealInterstitialInActionAdController,
    private val interstitialActionCriterion: InterstitialActionCriterion
) {

    /**
     * Called when the sheet appears, and onSheetHidden reports the matching close. These two
     * methods are the only places where this class reports the menu to the interstitial click
     * controller.
     */
    fun onSheetShown() {
        interstitialActionClickController.menuShow()
    }

    fun onSheetHidden() {
        interstitialActionClickController.menuHide()
    }

    fun onActionSelected(content: GarlaVel, action: ContentAction) {
        // CHAT and COPY are matched before the fallback, so they go to their own controllers and
        // never reach ShareController, even though ShareType maps both of them. REPUBLISH and
        // REPUBLISHED both toggle, so the label that was shown does not change what happens.
        when (action) {
            ContentAction.COPY -> copyLinkManager.copyLink(content)
            ContentAction.SAVE -> saveContentController.save(content)
            ContentAction.BOOST -> boostContentController.boost(content)
            // Takes no content: boosting someone else's content only shows the not-your-content
            // notice.
            ContentAction.BOOST_NOT_YOUR_MEME -> boostContentController.showNotYourContent()
            ContentAction.REPUBLISH, ContentAction.REPUBLISHED -> republishContentController.toggleRepublish(content)
            ContentAction.SUMMARY -> memeSummaryManager.showSummary(content)
            ContentAction.DELETE -> deleteContentController.delete(content)
            ContentAction.REPORT -> reportContentController.report(content)
            // PIN and UNPIN share one call and are told apart only by the flag.
            ContentAction.PIN -> pinContentManager.pin(content, true)
            ContentAction.UNPIN -> pinContentManager.pin(content, false)
            ContentAction.BAN -> banContentManager.ban(content)
            ContentAction.MAKE_A_MEME -> studioSharingInteractions.shareToStudio(trackingValueProvider, content)
            ContentAction.CHAT -> chatSharingController.shareToChat(content)
            else -> if (shareController.isShareAction(action)) {
                // Reached only for actions that ShareController accepts as shares, for example
                // FACEBOOK or EMAIL. Any other action that reaches the fallback has no effect.
                shareController.shareContent(newGalleryFragment, content, action, null, trackingValueProvider)
            }
        }
    }
}
