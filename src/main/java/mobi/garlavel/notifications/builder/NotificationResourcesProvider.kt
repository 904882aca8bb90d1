/*
 * Supplies notification styling values read through the injected context: an icon tint color, a
 * tinted small icon, content and header margins in pixels, and the app name, each computed in a
 * fastLazy block when first read.
 */
package mobi.garlavel.notifications.builder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import androidx.annotation.DimenRes
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.util.kotlin.fastLazy

class NotificationResourcesProvider @Inject constructor(private val context: Context) {

    /**
     * Converts the dimension resource to whole pixels for the current display density.
     */
    private fun getDimenPixelSize(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelSize(id)

    val iconColor: Int by fastLazy {
        context.getColor(R.color.notification_icon_color)
    }

    val notificationIcon: Icon by fastLazy {
        // SRC_IN makes the drawable's opaque areas take iconColor while keeping its alpha shape.
        Icon.createWithResource(context, R.drawable.icon_notify_featured).apply {
            setTint(iconColor)
            setTintMode(PorterDuff.Mode.SRC_IN)
        }
    }

    val defaultContentTop: Int by fastLazy {
        getDimenPixelSize(context, R.dimen.notification_content_margin_top)
    }

    val defaultContentBottom: Int by fastLazy {
        getDimenPixelSize(context, R.dimen.notification_content_margin)
    }

    val defaultContentStart: Int by fastLazy {
        getDimenPixelSize(context, R.dimen.custom_notification_content_margin_start)
    }

    val defaultContentEnd: Int by fastLazy {
        getDimenPixelSize(context, R.dimen.notification_content_margin_end)
    }

    val defaultHeaderBottom: Int by fastLazy {
        getDimenPixelSize(context, R.dimen.notification_header_margin_bottom)
    }
    val appName: String by fastLazy {
        context.getString(R.string.general_garlavel)
    }
}
