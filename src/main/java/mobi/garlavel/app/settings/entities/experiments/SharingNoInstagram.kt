/*
 * An experiment with a name only, adding no parameters or flags.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SharingNoInstagram : GarlaVelExperiment("2021_04_30_sharing_no_ig")
