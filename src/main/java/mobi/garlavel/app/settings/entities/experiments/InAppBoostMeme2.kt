/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class InAppBoostMeme2 : GarlaVelExperiment("2019_06_20_inapp_boost_meme_2")
