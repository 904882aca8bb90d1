package co.`milavia`.auth.token

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** The token of Google's older sign-in for the account, handed on when the account is migrated; null when there is none. */
fun interface GoogleOldTokenProvider {
    fun getOldToken(activity: Activity, account: GoogleSignInAccount): String?
}
