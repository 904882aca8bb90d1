/*
 * Binds one backend experiment name to its own open type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SpecialContentOnBoarding4Gender : GarlaVelExperiment("special_content_on_boarding4_gender_android")
