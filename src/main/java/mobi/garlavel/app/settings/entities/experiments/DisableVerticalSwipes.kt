/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class DisableVerticalSwipes : GarlaVelExperiment("disable_vertical_swipes_android")
