/*
 * Keeps an Apple sign-in credential in a private SharedPreferences file so it can be read back
 * later. store writes both values asynchronously through apply. getStoredAccessToken returns them
 * only as a complete pair, and clear wipes the whole file.
 */
package co.`milavia`.auth.user

import android.content.Context
import android.content.SharedPreferences
import co.`milavia`.bricks.Assert
import com.google.firebase.auth.OAuthCredential

public class AppleTokenStore {

    private companion object {
        private const val PREFS_NAME = "apple.singin.prefs"
        private const val KEY_ACCESS_TOKEN = "apple.singin.access.token"
        private const val KEY_TOKEN_SECRET = "apple.singin.token.secret"
    }

    public fun store(context: Context, credential: OAuthCredential) {
        val editor = context.sharedPreferences().edit()
        editor.putString(KEY_ACCESS_TOKEN, credential.accessToken)
        // The credential's id token is saved under the secret key, so getStoredAccessToken hands
        // it back as tokenSecret.
        editor.putString(KEY_TOKEN_SECRET, credential.idToken)
        editor.apply()
    }

    public fun getStoredAccessToken(context: Context): StoredAppleSignInToken? {
        val sharedPreferences = context.sharedPreferences()
        var accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
        var tokenSecret = sharedPreferences.getString(KEY_TOKEN_SECRET, null)
        return when {
            accessToken != null && tokenSecret != null -> StoredAppleSignInToken(
                accessToken,
                tokenSecret
            )
            // Exactly one stored value counts as a broken state: the file is cleared and null is
            // returned, so the next store starts from empty.
            accessToken != null || tokenSecret != null -> {
                clear(context)
                Assert.fail("Incorrect apple sign in token state")
                null
            }
            else -> null
        }
    }

    public fun clear(context: Context) {
        context.sharedPreferences().edit().clear().apply()
    }

    private fun Context.sharedPreferences(): SharedPreferences =
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    public data class StoredAppleSignInToken(
        val accessToken: String,
        val tokenSecret: String
    )
}
