/*
 * Each subscription starts its own Firebase provider sign-in from the given activity and ends with
 * a single AuthResource item followed by completion. Success carries the Apple credential's tokens
 * and the user the fetcher reads from the Firebase user. Failure carries the task's error. The
 * token store is written before the success item is emitted.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AppleTokenStore
import co.`milavia`.auth.user.AppleUserFetcher
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import io.reactivex.Observable

/**
 * Apple sign-in through Firebase's provider sign-in; the credential is kept in the token store.
 * Every outcome reaches the subscriber as an AuthResource item.
 */
class AppleAuthenticator(private val auth: FirebaseAuth,
                         private val appleUserFetcher: AppleUserFetcher,
                         private val appleTokenStore: AppleTokenStore
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.APPLE

    /**
     * Nothing runs until subscription. Neither listener calls onError on the emitter, so a failed
     * task reaches the subscriber as an error item followed by normal completion.
     */
    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
            Observable.create<AuthResource<SocialToken>> { emitter ->
                auth.startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder(PROVIDER_ID).build())
                        .addOnSuccessListener { result ->
                            val credential = result.credential as OAuthCredential
                            val user = result.user ?: throw IllegalStateException("No Apple user")
                            appleTokenStore.store(activity, credential)
                            // A null access token becomes an empty string here. The credential's
                            // id token fills both the secret and the id-token fields.
                            emitter.onNext(AuthResource.success(SocialToken(AuthSystem.APPLE, credential.accessToken.orEmpty(),
                                    tokenSecret = credential.idToken, idToken = credential.idToken, isUnderage = false,
                                    user = appleUserFetcher.fetchUser(user))))
                            emitter.onComplete()
                        }
                        .addOnFailureListener { emitter.onNext(AuthResource.error(null, it)); emitter.onComplete() }
            }

    private companion object {
        /**
         * The provider id that Firebase's OAuth provider is built with for Apple.
         */
        const val PROVIDER_ID = "apple.com"
    }
}
