package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

/** A comment's sheet: the networks and the copy of its link. */
class CommentShareActionsProvider @Inject constructor(private val sharingPopupCriterion: SharingPopupCriterion) {

    fun getActions(): List<SharingItem> =
        listOf(SharingItem(ContentAction.COPY, isButton = sharingPopupCriterion.isSharingPopupWithButtons()))
}
