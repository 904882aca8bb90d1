package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class FacebookMaxImageSize : GarlaVelTypedAppSetting("facebook_native_max_image_size") {
    /** The largest side, in pixels, of a Facebook native ad image. */
    open val maxImageSize: Long by parameter("max_image_size", 0L)
}
