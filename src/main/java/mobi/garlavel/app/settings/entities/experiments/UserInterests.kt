/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class UserInterests : GarlaVelExperiment("user_interests_android")
