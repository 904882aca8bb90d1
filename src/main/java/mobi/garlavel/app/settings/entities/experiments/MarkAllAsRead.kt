/*
 * Binds one backend experiment name to its own open type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class MarkAllAsRead : GarlaVelExperiment("mark_all_as_read_android")
