/*
 * Exposes one switch for its flag, on only in variant B.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class ClickVsPauseOnVastSettings : BaseExperiment(flagKey = "2021_09_07_click_vs_pause_on_vast_android") {
    val isEnabled get() = isVariantB()
}
