/*
 * Typed app setting "vast_video_settings_android" with low and high bitrates and a maximum video
 * size in megabytes, each defaulting to 0.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class VastVideoSettingsParams : GarlaVelTypedAppSetting("vast_video_settings_android") {
    open val bitrateLow: Long by parameter("bitrate_low", 0L)
    open val bitrateHigh: Long by parameter("bitrate_high", 0L)
    open val maxVideoSizeMb: Long by parameter("max_video_size_mb", 0L)
}
