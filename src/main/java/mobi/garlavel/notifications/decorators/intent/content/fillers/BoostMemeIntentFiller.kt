package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams

/** A boosted meme's push opens it as a content push does; its id may come in the push's context. */
class BoostMemeIntentFiller @Inject constructor(
    private val gson: Gson,
    private val generalContentIntentFiller: GeneralContentIntentFiller
) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        val contentId = params.contentId
            ?: runCatching { gson.fromJson(params.dataContext, BoostContext::class.java)?.contentId }.getOrNull()
        generalContentIntentFiller.fillIntent(notificationIntent, notificationId, params.copy(contentId = contentId))
    }

    private class BoostContext(@SerializedName("contentId") val contentId: String? = null)
}
