/*
 * A setting under "enable_compress_request" that declares no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class EnableCompressRequest : GarlaVelTypedAppSetting("enable_compress_request")
