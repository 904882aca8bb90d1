/*
 * Turns a Twitter session into a SocialToken by fetching the account's own profile from the
 * Twitter API.
 */
package co.`milavia`.auth.user

import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.type.AuthSystem
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import java.io.IOException

open class TwitterUserFetcher() {

    @Throws(IOException::class)
    open fun fetchTwitterUser(twitterSession: TwitterSession): SocialToken {
        // do auth stuff here without ui
        val client = TwitterCore.getInstance().getApiClient(twitterSession)
        val call = client.accountService.verifyCredentials(false, true, true)
        // execute blocks on the network, so this must run off the main thread. A null body makes
        // the non-null assertion throw.
        val user = call.execute().body()!!
        // Token and secret are read from the session's auth token, and isUnderage is fixed to
        // false here.
        val socialToken = SocialToken(
                AuthSystem.TWITTER,
                (twitterSession.authToken as TwitterAuthToken).token,
                (twitterSession.authToken as TwitterAuthToken).secret,
                idToken = null,
                isUnderage = false,
                AuthUser(
                        user.idStr,
                        user.profileImageUrl,
                        user.name,
                        user.email
                )
        )
        return socialToken
    }

}
