/*
 * Binds one backend experiment name to its own open type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class RenameSubscribeToFollow : GarlaVelExperiment("rename_subscribe_to_follow_android")
