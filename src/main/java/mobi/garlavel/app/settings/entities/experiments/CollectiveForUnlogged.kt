/*
 * Group is trimmed and upper-cased before matching A or B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class CollectiveForUnlogged : GarlaVelExperiment("2020_06_29_collective_for_unlogged")
