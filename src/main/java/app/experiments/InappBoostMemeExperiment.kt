/*
 * Exposes membership in variant B of an experiment that uses default variants.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class InappBoostMemeExperiment : Experiment(
    id = "2019_06_20_inapp_boost_meme_2"
) {

    val isInVariantB
        get() = isVariantB
}
