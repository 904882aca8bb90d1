/*
 * Holds sticky limits for uploading video from the device.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class UploadVideoFromDevice :
    GarlaVelTypedAppSetting(featureName = "upload_video_from_device", sticky = true) {

    /**
     * The 100L literal makes the product a Long: 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    open val maxSizeBytes: Long by parameter("max_size_bytes", 100L * 1024 * 1024)
    /**
     * 90,000 ms is 90 seconds.
     */
    open val maxLengthMls: Long by parameter("max_length_milliseconds", 90_000L)
}
