package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class CacheParams : GarlaVelTypedAppSetting("cache_params_android") {
    /** Bytes of a video to preload; -1 leaves the app's own size. */
    open val videoPreloadSize: Long by parameter("video_preload_size", -1L)

    /** Bytes the media cache may hold. */
    open val maxCacheSize: Long by parameter("max_cache_size", 250_000_000L)
}
