package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class StudioParams : GarlaVelTypedAppSetting("studio_android") {
    /** The smallest crop of a picture the studio allows, in pixels. */
    open val minPicWidthPx: Long by parameter("min_pic_width_px", 100L)
    open val minPicHeightPx: Long by parameter("min_pic_height_px", 100L)
}
