/*
 * Group A or B from the backend, fixed for the session.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class AskToSmilePeriodicity : GarlaVelExperiment("2020_08_12_ask_to_smile_2")
