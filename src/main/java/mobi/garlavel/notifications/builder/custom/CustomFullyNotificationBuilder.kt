/*
 * Builds a notification from custom views that draw their own header, with app icon, app name,
 * time and expand/collapse button, above a padded text body next to a thumb area. Each state runs
 * the same sequence. A fresh base view set is created and padded, then placed into the collapsed
 * or expanded picture layout. Background color, expand icon, thumb and click intent are then set
 * on that layout. The expanded state exists only when PushCauseHelper.isExpandable holds. The
 * notification actions are copied only into the expanded views, after the customizers have run on
 * the builder.
 */
package mobi.garlavel.notifications.builder.custom

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.PushCauseHelper
import mobi.garlavel.notifications.action.NotificationActionsEditor
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.color.BackgroundColorEditor
import mobi.garlavel.notifications.color.TextColorEditor
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.id
import mobi.garlavel.notifications.thumb.NotificationThumbEditor
import mobi.garlavel.util.ui.createRemoteViews
import mobi.garlavel.util.ui.setShowRelativeTime
import mobi.garlavel.util.ui.setTime
import mobi.garlavel.util.ui.setVisibility
import mobi.garlavel.util.ui.updateView

/**
 * This builder creates a notification that consists of two main parts - header and body. A collapsed
 * state is always set; when [PushCauseHelper.isExpandable] holds, an expanded state is set as well.
 *
 * The header contains the app icon from which the notification came,
 * and the body with the text/image of the notification.
 *
 * ----------------------------
 * | icon        ex     close |
 * | --------------------------
 * | |                        |
 * | ---------------------------
 * |                           |
 * |                           |
 * |---------------------------|
 *
 * If the notification has no thumb url, the expand button is not visible. */

class CustomFullyNotificationBuilder @Inject constructor(
    private val context: Context,
    private val notificationCustomizersApplier: NotificationCustomizersApplier,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val resourcesProvider: NotificationResourcesProvider,
    private val backgroundColorEditor: BackgroundColorEditor,
    private val textColorEditor: TextColorEditor,
    private val notificationActionsEditor: NotificationActionsEditor,
    private val contentPendingIntentFactory: ContentPendingIntentFactory,
    private val notificationThumbEditor: NotificationThumbEditor,
) : NotificationBuilder {
    private companion object {
        const val NO_PADDING = 0
        const val PACKAGE_ANDROID = "android"
        const val RESOURCE_TYPE_DIMEN = "dimen"
        /**
         * These three names are looked up as android:dimen resources in the framework package. A
         * missing one makes getIdentifier return 0, which selects a NotificationResourcesProvider
         * fallback.
         */
        const val RESOURCE_NAME_NOTIFICATION_MARGIN_TOP = "notification_content_margin_top"
        const val RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM = "notification_content_margin"
        const val RESOURCE_NAME_NOTIFICATION_HEADER_MARGIN_BOTTOM = "notification_header_margin_bottom"

        /**
         * The button is shown only when thumbUrl is neither null nor empty. The drawable differs
         * per state: the expand icon goes on the collapsed view and the collapse icon on the
         * expanded view.
         */
        private fun setExpandIcon(views: RemoteViews, params: NotificationParams, @DrawableRes iconRes: Int) {
            setVisibility(views, R.id.expand_button, !params.thumbUrl.isNullOrEmpty())
            views.setImageViewResource(R.id.expand_button, iconRes)
        }

        /**
         * The builder is passed in because this companion function has no instance, and it needs
         * the builder's textColorEditor. Relative time, the time value and the time color are set
         * only when SdkUtil.gePie() returns true. Otherwise the time view keeps its layout
         * defaults.
         */
        private fun applyTimeStyle(views: RemoteViews, builder: CustomFullyNotificationBuilder, params: NotificationParams) {
            if (SdkUtil.gePie()) {
                views.run {
                    setShowRelativeTime(views, R.id.time)
                    setTime(views, R.id.time)
                    builder.textColorEditor.setTimeColor(views, params)
                }
            }
        }
    }

    /**
     * Called once per state, so the collapsed and expanded layouts each embed their own base view
     * instance, which the caller pads afterwards.
     */
    private fun createBaseViews(params: NotificationParams): RemoteViews {
        return createRemoteViews(context, R.layout.notification_template_base) {
            // canShowFancyIcon picks a fixed colored drawable; otherwise the provider's
            // notificationIcon is set as an Icon.
            if (notificationTypeCriterion.canShowFancyIcon) {
                setImageViewResource(R.id.icon, R.drawable.icon_notify_featured_colored)
            } else {
                setImageViewIcon(R.id.icon, resourcesProvider.notificationIcon)
            }

            setTextViewText(R.id.app_name_text, resourcesProvider.appName)
            setTextViewText(R.id.text, params.text)
            setTextViewText(com.miteza.R.id.title, params.title)

            textColorEditor.setNotificationTextColor(this, params)
            // this@CustomFullyNotificationBuilder is needed because inside the lambda `this` is
            // the RemoteViews being filled.
            applyTimeStyle(this, this@CustomFullyNotificationBuilder, params)
        }
    }

    /**
     * Start and end always come from the provider, while top and bottom prefer the framework
     * dimens. For example, if the top dimen exists but the bottom one does not, the top padding is
     * the framework size and the bottom is defaultContentBottom.
     */
    private fun applyContentPadding(view: RemoteViews) {
        val resources = context.resources
        val startPadding = resourcesProvider.defaultContentStart
        val endPadding = resourcesProvider.defaultContentEnd
        val topResId =
            resources.getIdentifier(RESOURCE_NAME_NOTIFICATION_MARGIN_TOP, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)
        val topPadding = if (topResId > 0) {
            resources.getDimensionPixelSize(topResId)
        } else {
            resourcesProvider.defaultContentTop
        }
        val bottomResId =
            resources.getIdentifier(RESOURCE_NAME_NOTIFICATION_MARGIN_BOTTOM, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)
        val bottomPadding = if (bottomResId > 0) {
            resources.getDimensionPixelSize(bottomResId)
        } else {
            resourcesProvider.defaultContentBottom
        }

        view.setViewPadding(R.id.notification_main_column, startPadding, topPadding, endPadding, bottomPadding)
    }

    /**
     * Only the header's start and bottom are padded; top and end are forced to 0. The start value
     * reuses defaultContentStart, so the header lines up with the content column.
     */
    private fun applyHeaderPadding(root: RemoteViews) {
        val resources = context.resources
        val startPadding = resourcesProvider.defaultContentStart
        val bottomResId =
            resources.getIdentifier(RESOURCE_NAME_NOTIFICATION_HEADER_MARGIN_BOTTOM, RESOURCE_TYPE_DIMEN, PACKAGE_ANDROID)
        val bottomPadding = if (bottomResId > 0) {
            resources.getDimensionPixelSize(bottomResId)
        } else {
            resourcesProvider.defaultHeaderBottom
        }

        root.setViewPadding(R.id.notification_header, startPadding, NO_PADDING, NO_PADDING, bottomPadding)
    }

    override fun buildNotification(notificationChannelId: String, notificationParams: NotificationParams): Notification {
        val collapsedViews = createRemoteViews(context, R.layout.view_notification_with_picture_collapsed) {
            val baseViews = createBaseViews(notificationParams)
            // Padding is applied to the base views before updateView places them into the outer
            // layout.
            applyHeaderPadding(baseViews)
            applyContentPadding(baseViews)
            updateView(this, R.id.notificationBodyContainer, baseViews)
            backgroundColorEditor.setBackgroundColor(this, notificationParams)
            setExpandIcon(this, notificationParams, R.drawable.ic_expand_notification)
            notificationThumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, false)
            setOnClickPendingIntent(R.id.notificationParentView, contentPendingIntentFactory.createPendingIntent(notificationParams.id, notificationParams, false))
        }

        // This single check decides both whether expandedViews exists and, through it, whether any
        // actions are attached.
        val isExpandable = PushCauseHelper.isExpandable(notificationParams)

        val expandedViews = if (isExpandable) {
            createRemoteViews(context, R.layout.view_notification_with_picture_expanded) {
                val baseViews = createBaseViews(notificationParams)
                applyHeaderPadding(baseViews)
                applyContentPadding(baseViews)
                updateView(this, R.id.notificationBodyContainer, baseViews)
                backgroundColorEditor.setBackgroundColor(this, notificationParams)
                setExpandIcon(this, notificationParams, R.drawable.ic_collapse_notification)
                notificationThumbEditor.setThumbState(this, notificationParams.thumbUrl, notificationParams.bitmap, true)
                setOnClickPendingIntent(R.id.notificationParentView, contentPendingIntentFactory.createPendingIntent(notificationParams.id, notificationParams, true))
            }
        } else {
            null
        }

        // No style is set, unlike the decorated builder, so the system adds no standard header of
        // its own. The header comes from the base template.
        return NotificationCompat.Builder(context, notificationChannelId)
            .also {
                // The customizers run first, and the custom views are set afterwards, so these
                // views replace any content views the customizers set on the builder.
                notificationCustomizersApplier.applyCustomizers(notificationParams.id, notificationParams, it, collapsedViews, expandedViews)
                it.setCustomContentView(collapsedViews)
                // setActions reads it.mActions after the customizers ran, so actions added there
                // are included. The collapsed view never receives actions, and a null
                // expandedViews skips setActions entirely.
                it.setCustomBigContentView(expandedViews?.also { view ->
                    notificationActionsEditor.setActions(view, it.mActions)
                })
            }.build()
    }
}
