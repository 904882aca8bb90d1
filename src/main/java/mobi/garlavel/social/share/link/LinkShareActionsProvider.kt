package mobi.garlavel.social.share.link

import javax.inject.Inject
import mobi.garlavel.social.share.actions.ContentAction
import mobi.garlavel.social.share.actions.SharingItem
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

/** A link's sheet (a compilation's, a chat's): the networks and the copy of the link. */
class LinkShareActionsProvider @Inject constructor(private val sharingPopupCriterion: SharingPopupCriterion) {

    fun getActions(): List<SharingItem> =
        listOf(SharingItem(ContentAction.COPY, isButton = sharingPopupCriterion.isSharingPopupWithButtons()))
}
