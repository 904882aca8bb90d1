/*
 * Builds a notification whose system-decorated custom views put a 75dp picture container beside a
 * title-and-text body. buildNotification always inflates the collapsed layout; it inflates the
 * expanded layout only when PushCauseHelper.isExpandable holds, and otherwise leaves it null. Each
 * state gets its own body RemoteViews from createBodyViews. Each state also passes a false or true
 * flag to the thumb editor and the content intent factory. Bottom padding is applied only to the
 * expanded body. The collapsed and expanded views then go to the customizers before the builder's
 * color, icon, style and content views are set.
 */
package mobi.garlavel.notifications.builder.custom

import android.app.Notification
import android.content.Context
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.notifications.id
import mobi.garlavel.notifications.thumb.NotificationThumbEditor
import mobi.garlavel.util.ui.createRemoteViews
import mobi.garlavel.util.ui.updateView

/**
 * This builder creates a notification that consists of two main parts - the image container and
 * the text container. A collapsed state is always set; when [PushCauseHelper.isExpandable]
 * holds, an expanded state is set as well.
 *
 * The collapsed state notification looks like: a picture container 75dp wide
 * and the notification's text next to it.
 *
 *
 * ----------------------------
 * |                |         |
 * |                |---------|
 * |                |         |
 * |                |         |
 * ---------------------------
 *
 *
 * Expanded version looks the same as the collapsed version except height of the image.
 *
 * ----------------------------
 * |                |         |
 * |                |---------|
 * |                |         |
 * |                |         |
 * |                |         |
 * |                |         |
 * |                |         |
 * ---------------------------- */

class CustomDecoratedNotificationBuilder @Inject constructor(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizersApplier,
    private val resourcesProvider: NotificationResourcesProvider,
    private val contentPendingIntentFactory: ContentPendingIntentFactory,
    private val notificationThumbEditor: NotificationThumbEditor
) : NotificationBuilder {
    private companion object {
        const val NO_PADDING = 0
        /**
         * Read as density-independent pixels because it is paired with
         * TypedValue.COMPLEX_UNIT_DIP, so the picture container is 75dp wide.
         */
        const val WIDTH_IMAGE_CONTAINER = 75f
        /**
         * With the type and name below, these form a lookup of the framework resource
         * android:dimen/notification_content_margin through Resources.getIdentifier.
         */
        const val PACKAGE_ANDROID = "android"
        const val RESOURCE_TYPE_DIMEN = "dimen"
        const val RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM = "notification_content_margin"
    }

    /**
     * Each call inflates a new RemoteViews, so the collapsed and expanded states never share one
     * body instance. The title id comes from com.miteza.R, while the text id comes from the app's
     * own R.
     */
    private fun createBodyViews(params: NotificationParams): RemoteViews {
        return createRemoteViews(context, R.layout.notification_template_decorated) {
            setTextViewText(R.id.text, params.text)
            setTextViewText(com.miteza.R.id.title, params.title)
        }
    }

    /**
     * Sets all four paddings of the main column in both branches, so any padding from the layout
     * on that view is replaced.
     */
    private fun applyBottomPadding(view: RemoteViews, isNotificationWithPicture: Boolean) {
        val resources = context.resources
        val bottomResId =
            resources.getIdentifier(RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)

        if (isNotificationWithPicture) {
            // getIdentifier returns 0 when the framework has no such dimen, so 0 selects the
            // provider's fallback. For example, a lookup result of 0 gives defaultContentBottom,
            // while a positive id gives the framework's pixel size.
            val bottomPadding = if (bottomResId > 0) {
                resources.getDimensionPixelSize(bottomResId)
            } else {
                resourcesProvider.defaultContentBottom
            }
            view.setViewPadding(R.id.notification_main_column, NO_PADDING, NO_PADDING, NO_PADDING, bottomPadding)
        } else {
            view.setViewPadding(R.id.notification_main_column, NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
        }
    }

    /**
     * The collapsed views are built first and the expanded views second, and both are complete
     * before the NotificationCompat builder exists, because the customizers receive them as
     * arguments.
     */
    override fun buildNotification(notificationChannelId: String, notificationParams: NotificationParams): Notification {
        val collapsedViews = createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
            setViewLayoutWidth(R.id.notificationPictureContainer, WIDTH_IMAGE_CONTAINER, TypedValue.COMPLEX_UNIT_DIP)

            updateView(this, R.id.notificationBodyContainer, createBodyViews(notificationParams))
            // false marks the collapsed state for both the thumb editor and the pending intent
            // factory; the expanded branch passes true.
            notificationThumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, false)
            setOnClickPendingIntent(R.id.notificationParentView, contentPendingIntentFactory.createPendingIntent(notificationParams.id, notificationParams, false))
        }

        val expandedViews = if (PushCauseHelper.isExpandable(notificationParams)) {
            createRemoteViews(context, R.layout.view_notification_with_picture_expanded) {
                val bodyViews = createBodyViews(notificationParams)
                // A null, empty or whitespace-only thumbUrl counts as no picture, so the expanded
                // body gets zero padding instead of the bottom margin.
                applyBottomPadding(bodyViews, !notificationParams.thumbUrl.isNullOrBlank())
                updateView(this, R.id.notificationBodyContainer, bodyViews)

                notificationThumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, true)
                setOnClickPendingIntent(R.id.notificationParentView, contentPendingIntentFactory.createPendingIntent(notificationParams.id, notificationParams, true))
            }
        } else {
            null
        }

        return NotificationCompat.Builder(context, notificationChannelId)
            .also {
                // The customizers run before the setters below, so any value they put on the
                // color, small icon, style or content views is overwritten by those later calls.
                notificationCustomizersApplier.applyCustomizers(notificationParams.id, notificationParams, it, collapsedViews, expandedViews)
            }
            .setColor(context.getColor(R.color.notification_icon_background))
            .setSmallIcon(R.drawable.icon_notification_white)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedViews)
            .setCustomBigContentView(expandedViews)
            .build()
    }
}
