/*
 * A setting under "feed_garlavel_element_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FeedGarlaVelElementParams : GarlaVelTypedAppSetting("feed_garlavel_element_android")
