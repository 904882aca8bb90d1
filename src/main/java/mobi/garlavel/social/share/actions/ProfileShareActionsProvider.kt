package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

/** A profile's sheet: the networks, the copy of its link and its report. */
class ProfileShareActionsProvider @Inject constructor(private val sharingPopupCriterion: SharingPopupCriterion) {

    fun getActions(): List<SharingItem> = listOf(
        SharingItem(ContentAction.COPY, isButton = sharingPopupCriterion.isSharingPopupWithButtons()),
        SharingItem(ContentAction.REPORT, isButton = true)
    )
}
