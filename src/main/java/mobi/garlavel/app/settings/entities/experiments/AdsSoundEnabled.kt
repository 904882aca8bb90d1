/*
 * Groups A and B, held for the session; others read A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AdsSoundEnabled : GarlaVelExperiment("ads_sound_enabled_android")
