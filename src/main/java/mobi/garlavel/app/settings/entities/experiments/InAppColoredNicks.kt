/*
 * Binds one backend experiment name to its own open type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class InAppColoredNicks : GarlaVelExperiment("2019_03_22_in_app_colored_nick_android")
