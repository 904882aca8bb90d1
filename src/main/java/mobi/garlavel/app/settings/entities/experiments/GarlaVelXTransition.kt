package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class GarlaVelXTransition : GarlaVelExperiment("2021_09_03_ifunnyx_transition") {
    /** The store page of the other app that the transition leads to. */
    val link: String by parameter("link", "")
    /** Whether the onboarding screen lets the user stay (an exit button). */
    val isSoftMode: Boolean by parameter("soft_mode", false)
}
