/*
 * Signs a user in to Twitter through Firebase Auth and turns the Twitter OAuth token and secret
 * into a SocialAuthResult, all as an RxJava stream. authenticate first reads the current Firebase
 * token. If that token exists, has not expired and a Twitter token pair is stored, the stored pair
 * is reused. Otherwise the store is cleared and a Firebase provider sign-in runs, which saves the
 * new credential. The token pair then goes to twitterUserFetcher. Every Firebase Task is bridged
 * by toObservable into one AuthOutcome followed by completion.
 */
package app.auth.twitter

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import app.auth.SocialAuthResult
import app.auth.SocialAuthenticator
import app.auth.AuthOutcome
import app.auth.AuthContext
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

/**
 * twitterTokenStore keeps the Twitter access token and secret between calls; here it is written
 * only after a successful sign-in and cleared when the cached Firebase token is unusable.
 */
internal class TwitterSignInProvider(
    private val auth: FirebaseAuth,
    private val twitterUserFetcher: TwitterUserFetcher,
    private val twitterTokenStore: TwitterTokenStore
) : SocialAuthenticator {

    private val provider = AuthContext.TWITTER
    /**
     * Kept as a builder and built afresh by startSignIn for each new sign-in flow.
     */
    private val twitterProvider = OAuthProvider.newBuilder("twitter.com")

    override fun getAuthContext(): AuthContext = provider

    /**
     * Built either from a fresh OAuthCredential or from the stored token pair, so both paths hand
     * fetchTwitterUser the same shape.
     */
    data class FirebaseAuthAccessToken(
        val firebaseUser: FirebaseUser,
        val accessToken: String,
        val tokenSecret: String
    )

    /**
     * The access-token Task is requested as soon as this is called, because loadAccessToken runs
     * eagerly. subscribeOn only moves the subscription, and later items arrive on the executor the
     * Task listeners use.
     */
    override fun authenticate(activity: Activity): Observable<AuthOutcome<SocialAuthResult>> {
        return loadAccessToken(activity)
                .switchMap {
                    fetchTwitterUser(it)
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    private fun startSignIn(activity: Activity, auth: FirebaseAuth, provider: OAuthProvider.Builder): Observable<AuthOutcome<AuthResult>> {
        // a pending sign-in result is reused before a new sign-in flow is started
        val task = auth.pendingAuthResult
                ?: auth.startActivityForSignInWithProvider(activity, provider.build())
        return toObservable(task)
    }

    private fun signIn(activity: Activity): Observable<AuthOutcome<FirebaseAuthAccessToken>> {
        return startSignIn(activity, auth, twitterProvider)
                .map { mapSignInResult(it, activity) }
    }

    /**
     * A non-success keeps its status and error with no data. A success lacking a user or an
     * OAuthCredential becomes unresolved. Only a full credential is saved to the store, and it is
     * saved before it is emitted.
     */
    private fun mapSignInResult(result: AuthOutcome<AuthResult>, activity: Activity): AuthOutcome<FirebaseAuthAccessToken> {
        return if (!AuthOutcome.isSuccess(result)) {
            AuthOutcome(result.status, null, result.error)
        } else {
            val authResult = result.data!!
            val user = authResult.user
            val authcredential = authResult.credential
            if (user == null || authcredential !is OAuthCredential) {
                AuthOutcome.unresolved(null)
            } else {
                twitterTokenStore.save(activity, authcredential)
                AuthOutcome.success(FirebaseAuthAccessToken(user, authcredential.accessToken!!, authcredential.secret!!))
            }
        }
    }


    private fun loadAccessToken(activity: Activity): Observable<AuthOutcome<FirebaseAuthAccessToken>> {
        //in this method we check is we have a stored access token and that is token is still valid
        //if it is - we can return cached token
        //if not - the token will be null OR it'll have invalid expireIn timestamp
        //in that case we drop the cached token and try to sign in again
        return toObservable(auth.getAccessToken(false))
                .switchMap { resolveCachedToken(it, activity) }
    }

    /**
     * A failed or canceled token Task leaves data null, so it also leads to a fresh sign-in.
     */
    private fun resolveCachedToken(result: AuthOutcome<GetTokenResult>,
                                   activity: Activity): Observable<AuthOutcome<FirebaseAuthAccessToken>> {
        val firebaseUser = auth.currentUser
        val accessTokenResult = result.data
        if (accessTokenResult == null || firebaseUser == null) {
            return signIn(activity)
        } else {
            val storedToken = twitterTokenStore.get(activity)
            // expirationTimestamp is in seconds: 1700000000 becomes 1700000000000 ms before the
            // comparison with the current time.
            val tokenTime = TimeUnit.SECONDS.toMillis(accessTokenResult.expirationTimestamp)
            return if (tokenTime < System.currentTimeMillis() || storedToken == null) {
                // Clearing first means a failed sign-in leaves no stale pair for the next call.
                twitterTokenStore.clear(activity)
                signIn(activity)
            } else {
                Observable.just(AuthOutcome.success(FirebaseAuthAccessToken(firebaseUser, storedToken.accessToken, storedToken.tokenSecret)))
            }
        }

    }

    /**
     * Canceled and unresolved outcomes are both turned into failure here, keeping only the error.
     * fetchUser runs synchronously on the emitting thread.
     */
    private fun fetchTwitterUser(outcome: AuthOutcome<FirebaseAuthAccessToken>): Observable<AuthOutcome<SocialAuthResult>> {
        return if (!AuthOutcome.isSuccess(outcome)) {
            Observable.just(AuthOutcome.failure(null, outcome.error))
        } else Observable.just(AuthOutcome.success(twitterUserFetcher.fetchUser(outcome.data!!)))
    }

    /**
     * Only FirebaseAuthException carries an error code; null and other exceptions give null, which
     * never equals the cancel code.
     */
    private fun getAuthErrorCode(exception: Exception?): String? {
        return if (exception is FirebaseAuthException) {
            exception.errorCode
        } else null
    }

    /**
     * Listeners are registered at subscription. Each path emits exactly one outcome and then
     * completes, so every switchMap downstream sees a single item per Task.
     */
    private fun <T> toObservable(task: Task<T>): Observable<AuthOutcome<T>> {
        return Observable.create { emitter: ObservableEmitter<AuthOutcome<T>> ->
            val executor = MainThreadExecutor
            task.addOnSuccessListener(executor) { value ->
                emitter.onNext(AuthOutcome.success(value))
                emitter.onComplete()
            }
            task.addOnFailureListener(executor) { exception ->
                // a closed sign-in web page counts as a cancellation, not as a failure
                if (getAuthErrorCode(exception) == WEB_CONTEXT_CANCELED_ERROR) {
                    emitter.onNext(AuthOutcome.canceled(null))
                } else {
                    emitter.onNext(AuthOutcome.failure(null, exception))
                }
                emitter.onComplete()
            }
            task.addOnCanceledListener(executor) {
                emitter.onNext(AuthOutcome.canceled(null))
                emitter.onComplete()
            }
        }
    }

    private companion object {
        const val WEB_CONTEXT_CANCELED_ERROR = "ERROR_WEB_CONTEXT_CANCELED"
    }
}
