/*
 * Typed app setting "send_location_android" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class SendLocationParams : GarlaVelTypedAppSetting("send_location_android")
