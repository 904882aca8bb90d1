/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class MLSoundEnabledFeature : GarlaVelExperiment("mlsound_enabled_feature_android")
