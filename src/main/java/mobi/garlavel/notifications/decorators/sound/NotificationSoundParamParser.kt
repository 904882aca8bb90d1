package mobi.garlavel.notifications.decorators.sound

import android.content.Context
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import javax.inject.Inject

/** The push's "sound": the name of one of the app's raw sounds; none for no name. */
class NotificationSoundParamParser @Inject constructor(private val context: Context) {

    fun parse(sound: String?): Uri? =
        sound?.takeIf { it.isNotBlank() }?.let { runCatching { UriUtils.getUriForRawResName(context, it) }.getOrNull() }
}
