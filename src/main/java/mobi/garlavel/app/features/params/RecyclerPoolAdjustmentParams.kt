/*
 * Typed app setting "recycler_pool_adjustment_android" with pool sizes for posters, videos and
 * native ads, each defaulting to 5, and a warm-up flag that defaults to false.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RecyclerPoolAdjustmentParams : GarlaVelTypedAppSetting("recycler_pool_adjustment_android") {
    open val posterPoolSize: Long by parameter("poster_pool_size", 5L)
    open val videoPoolSize: Long by parameter("video_pool_size_each", 5L)
    open val nativePoolSize: Long by parameter("native_ad_pool_size", 5L)
    open val warmUpPool: Boolean by parameter("warm_up_pool", false)
}
