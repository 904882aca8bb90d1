/*
 * An empty experiment subclass whose name is the only thing it sets.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class MarkAllAsReadOnBoarding : GarlaVelExperiment("mark_all_as_read_on_boarding_android")
