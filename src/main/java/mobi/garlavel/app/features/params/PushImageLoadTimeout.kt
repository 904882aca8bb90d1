package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class PushImageLoadTimeout : GarlaVelTypedAppSetting("push_image_load_timeout") {
    /** Milliseconds a push waits for its image. */
    open val timeout: Long by parameter("timeout_ms", 5000L)
}
