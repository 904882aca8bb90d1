/*
 * Holds a sticky video-clip upload setting whose one parameter is a source list, returned as a
 * single unsplit string with five default names.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class ContentUploadVideoClip :
    GarlaVelTypedAppSetting(featureName = "content_upload_video_clip", sticky = true) {

    open val sourceList: String by parameter("video_clip_source_list_android", "Instagram, Gfycat, Imgur, Facebook, TikTok")
}
