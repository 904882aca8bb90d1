package mobi.garlavel.social.share.actions.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The sharing popup with its action buttons (group B of sharing_popup_android): the content
 * header then shows its "more" button.
 */
class SharingPopupCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isSharingPopupWithButtons(): Boolean = experimentsHelper.sharingPopup.isVariantB()
}
