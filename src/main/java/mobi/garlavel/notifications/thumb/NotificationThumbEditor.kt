package mobi.garlavel.notifications.thumb

import android.graphics.Bitmap
import android.widget.RemoteViews
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.util.ui.setVisibility

/** Shows the push's loaded picture in the custom views' picture container, or hides the container. */
class NotificationThumbEditor @Inject constructor() {

    fun setThumbState(views: RemoteViews, thumbUrl: String?, bitmap: Bitmap?, expanded: Boolean) {
        val hasPicture = !thumbUrl.isNullOrBlank() && bitmap != null
        setVisibility(views, R.id.notificationPictureContainer, hasPicture)
        if (hasPicture) {
            views.setImageViewBitmap(R.id.notificationPicture, bitmap)
        }
    }
}
