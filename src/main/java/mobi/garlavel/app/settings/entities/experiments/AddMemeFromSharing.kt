/*
 * Experiment with groups A and B; anything else reads as A.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AddMemeFromSharing : GarlaVelExperiment("2021_03_01_add_meme_from_sharing")
