package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class StudioParams : GarlaVelTypedAppSetting("studio_android") {
    /** The smallest crop of a picture the studio allows, in pixels. */
    open val minPicWidthPx: Long by parameter("min_pic_width_px", 100L)
    open val minPicHeightPx: Long by parameter("min_pic_height_px", 100L)
    /** The narrowest and widest crop of a video (width / height). */
    open val minVideoAspectRatio: Double by parameter("min_video_aspect_ratio", 0.5)
    open val maxVideoAspectRatio: Double by parameter("max_video_aspect_ratio", 2.0)
}
