/*
 * Backs Twitter sign-in by overriding only twitterAuthenticator, which builds a
 * TwitterSignInProvider on the default FirebaseAuth instance. A fetcher and a token store are
 * created on each call, and every other AuthenticatorFactory method keeps its default.
 */
package app.ads2

import app.auth.twitter.TwitterSignInProvider
import com.google.firebase.auth.FirebaseAuth
import app.auth.SocialAuthenticator
import app.auth.twitter.TwitterTokenStore
import app.auth.twitter.TwitterUserFetcher

object TwitterAuthenticatorFactory : AuthenticatorFactory {

        override fun twitterAuthenticator(): SocialAuthenticator {
                val auth = FirebaseAuth.getInstance()

                val twitterUserFetcher = TwitterUserFetcher()

                val twitterTokenStore = TwitterTokenStore()

                return TwitterSignInProvider(auth, twitterUserFetcher, twitterTokenStore)
        }
}
