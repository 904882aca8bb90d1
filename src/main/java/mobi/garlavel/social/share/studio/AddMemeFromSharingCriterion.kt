package mobi.garlavel.social.share.studio

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** "Make a meme" of a content from its share sheet (experiment 2021_03_01_add_meme_from_sharing). */
class AddMemeFromSharingCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) {

    fun isEnabled(): Boolean = experimentsHelper.addMemeFromSharing.isVariantB()
}
