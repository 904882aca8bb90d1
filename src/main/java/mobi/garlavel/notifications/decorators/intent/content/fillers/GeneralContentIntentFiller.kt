/*
 * Default filler, used for untyped and unlisted push types. It resets and clears the task top, and
 * marks featured-channel intents. When a content id exists, it routes to the root main menu item
 * with that id. A data-context JSON with a non-empty "location" turns the intent into an
 * ACTION_VIEW of that URI.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import javax.inject.Inject
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import org.json.JSONObject

class GeneralContentIntentFiller @Inject constructor(
    private val rootMenuItemProvider: RootMenuItemProvider
) : ContentIntentFiller {
    companion object {
        const val INITIAL_CONTENT_ID_ARG =
            "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID"
    }

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.putExtra("intent.reset", true)
        params.channel.also { channel ->
            if (channel is Channel.Featured) {
                notificationIntent.putExtra("intent.track.featured", true)
            }
        }
        // Assignment, not or, so any flags set earlier on the intent are replaced.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Without a content id, neither the start fragment nor the initial content id is put.
        params.contentId?.also { contentId ->
            notificationIntent.putExtra(
                "intent.start_fragment",
                rootMenuItemProvider.provideRootMainMenuItem()
            )
            notificationIntent.putExtra(INITIAL_CONTENT_ID_ARG, contentId)
        }
        if (!TextUtils.isEmpty(params.dataContext)) {
            // A malformed JSON makes the JSONObject constructor throw, and a non-string "location"
            // can make getString throw. The catch then leaves action and data untouched, while the
            // extras and flags set above remain.
            try {
                JSONObject(params.dataContext).also { dataContext ->
                    if (dataContext.has("location")) {
                        dataContext.getString("location").also { location ->
                            if (!TextUtils.isEmpty(location)) {
                                // Action and data are set together, so {"location":""} changes
                                // neither, while a non-empty value sets both.
                                notificationIntent.action = Intent.ACTION_VIEW
                                notificationIntent.data = Uri.parse(location)
                            }
                        }
                    }
                }
            } catch (ignore: Exception) {
                // a malformed data context is ignored
            }
        }
    }
}
