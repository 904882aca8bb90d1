package mobi.garlavel.studio

import android.app.Activity
import mobi.garlavel.app.Navigator

/**
 * Opens the editors of the older studio home (StudioFragment). The uploads and caption editors of
 * this version are the studio's (StudioActivityV2: a picture, GIF or video of the device's
 * library, captioned and cropped in its editor), so each entry opens it.
 */
object EditorLauncher {

    fun openUploadGif(activity: Activity) = openStudio(activity)

    fun openGifCaptionEditor(activity: Activity) = openStudio(activity)

    fun openUploadImage(activity: Activity) = openStudio(activity)

    fun openCaptionEditor(activity: Activity) = openStudio(activity)

    fun openMemeEditor(activity: Activity) = openStudio(activity)

    fun openRageComicsEditor(activity: Activity) = openStudio(activity)

    fun openUploadVideo(activity: Activity) = openStudio(activity)

    private fun openStudio(activity: Activity) {
        activity.startActivity(Navigator.navigateToStudioV2(activity))
    }
}
