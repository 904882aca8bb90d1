/*
 * Binds one backend experiment name to its own open type.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class FeedConnectionType : GarlaVelExperiment("feed_connection_type_android")
