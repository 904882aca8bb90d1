/*
 * Exposes one switch, enabled exactly when the experiment's isVariantB() check returns true.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class AddMemeFromSharing : Experiment(
    experimentName = "2021_03_01_add_meme_from_sharing"
) {
    fun isMemeFromSharingEnabled(): Boolean {
        return isVariantB()
    }
}
