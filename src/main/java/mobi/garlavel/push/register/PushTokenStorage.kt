/*
 * Keeps the push token last sent to the server in preferences, with a volatile in-memory copy
 * loaded lazily on first read. Separately it holds, in memory only, the most recently received
 * token and whether it came from FCM.
 */
package mobi.garlavel.push.register

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

@Singleton
class PushTokenStorage @Inject constructor(private val prefs: Prefs) {

    @Volatile
    private var _cachedPushToken: String? = null
    val pushToken: String?
        get() {
            // A missing preference leaves the cache null, so each read queries prefs again until
            // setSentPushToken stores a value.
            if (_cachedPushToken == null) {
                _cachedPushToken = prefs.getString(PUSH_REGISTRATION_ID, null)
            }
            return _cachedPushToken
        }

    var receivePushToken: String? = null
        private set
    var receiveTokenFromFCM: Boolean? = null
        private set

    fun setReceivePushToken(pushToken: String, fromFCM: Boolean) {
        this.receivePushToken = pushToken
        this.receiveTokenFromFCM = fromFCM
    }

    fun setSentPushToken(pushToken: String) {
        _cachedPushToken = pushToken
        prefs.putString(PUSH_REGISTRATION_ID, pushToken)
    }

    /** Forgets the token the server was sent (the instance-id refresh sends the token again). */
    fun resetSentPushToken() {
        _cachedPushToken = null
        prefs.putString(PUSH_REGISTRATION_ID, null)
    }

    companion object {
        private const val PUSH_REGISTRATION_ID = "pref.push.registration_id"
    }
}
