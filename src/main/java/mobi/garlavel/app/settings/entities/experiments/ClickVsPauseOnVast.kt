/*
 * Only group B enables it; missing or unlisted groups fall back to A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ClickVsPauseOnVast : GarlaVelExperiment("2021_09_07_click_vs_pause_on_vast_android") {

    val isExperimentEnabled: Boolean
        get() = isVariantB()
}
