package app.auth.twitter

import android.content.Context
import com.google.firebase.auth.OAuthCredential

/**
 * Keeps the Twitter access token and secret of the last sign-in in private preferences.
 */
class TwitterTokenStore {

    class StoredToken(val accessToken: String, val tokenSecret: String)

    fun save(context: Context, credential: OAuthCredential) {
        prefs(context).edit()
            .putString(KEY_ACCESS_TOKEN, credential.accessToken)
            .putString(KEY_TOKEN_SECRET, credential.secret)
            .apply()
    }

    /**
     * Null unless both the token and the secret are stored.
     */
    fun get(context: Context): StoredToken? {
        val prefs = prefs(context)
        val accessToken = prefs.getString(KEY_ACCESS_TOKEN, null) ?: return null
        val tokenSecret = prefs.getString(KEY_TOKEN_SECRET, null) ?: return null
        return StoredToken(accessToken, tokenSecret)
    }

    fun clear(context: Context) {
        prefs(context).edit().clear().apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS_NAME = "twitter_token_store"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_TOKEN_SECRET = "token_secret"
    }
}
