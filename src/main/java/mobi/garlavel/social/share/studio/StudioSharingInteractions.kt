package mobi.garlavel.social.share.studio

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel

/** "Make a meme" from a share sheet: the studio opens with the content's picture as its source. */
class StudioSharingInteractions @Inject constructor(private val activity: Activity) {

    fun shareToStudio(trackingValueProvider: TrackingValueProvider, content: GarlaVel) {
        activity.startActivity(
            Navigator.navigateToStudioV2(activity)
                .putExtra(EXTRA_SOURCE_URL, content.url)
                .putExtra(EXTRA_TRACKING_CATEGORY, trackingValueProvider.category)
        )
    }

    companion object {
        const val EXTRA_SOURCE_URL = "STUDIO_SOURCE_URL"
        const val EXTRA_TRACKING_CATEGORY = "STUDIO_TRACKING_CATEGORY"
    }
}
