package mobi.garlavel.notifications.decorators.style

import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer
import mobi.garlavel.notifications.color.BackgroundColorEditor
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion

/**
 * A push's loaded picture is shown large (and as the large icon beside the text, unless featured's
 * own coloured icon is on); a push without one shows its whole text when expanded. The app's custom
 * views get the push's background colour.
 */
class NotificationStyleCustomizer @Inject constructor(
    private val context: Context,
    private val typeCriterion: NotificationTypeCriterion,
    private val backgroundColorEditor: BackgroundColorEditor
) : NotificationCustomizer, RemoteViewCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        val picture = params.bitmap
        if (picture != null) {
            if (!typeCriterion.canShowFancyIcon) {
                builder.setLargeIcon(picture)
            }
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(params.text))
        } else if (!params.text.isNullOrEmpty()) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(params.text))
        }
    }

    override fun customize(remoteView: RemoteViews, notificationParams: NotificationParams) {
        backgroundColorEditor.setBackgroundColor(remoteView, notificationParams)
    }
}
