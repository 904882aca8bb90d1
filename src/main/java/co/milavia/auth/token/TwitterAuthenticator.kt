/*
 * Signs a user in with Twitter and turns the outcome into an AuthResource carrying a SocialToken.
 * getUser waits for the Twitter initializer, reuses the session manager's active session when
 * there is one, and otherwise drives the Twitter login activity through the activity-result
 * manager. It then fetches the profile on the IO scheduler. Every failure along the chain ends in
 * onErrorReturn, so subscribers get a cancel or error resource instead of an error signal.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.TwitterUserFetcher
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

class TwitterAuthenticator(private val rxActivityResultManager: RxActivityResultManager,
                           private val twitterUserFetcher: TwitterUserFetcher,
                           private val twitterInitializer: Initializer
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.TWITTER

    /**
     * Assigned only on the no-session path of resolveSession, before any activity result is
     * handled. The same instance must serve both authorize and onActivityResult.
     */
    private lateinit var twitterAuthClient: TwitterAuthClient

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> {
        // switchMap drops the previous sign-in chain whenever the initializer emits again.
        return twitterInitializer.runInitialization()
                .switchMap { resolveSession(activity, it) }
                .switchMap { fetchUserSession(it) }
                .onErrorReturn { toAuthResource(it) }
    }

    private fun resolveSession(activity: Activity, signal: Any): Observable<TwitterSession> {
        val sessionManager = TwitterCore.getInstance().sessionManager
        val activeSession = sessionManager.activeSession
        return if (activeSession == null) {
            twitterAuthClient = TwitterAuthClient()
            // Results are filtered by this client's request code, so only this client's login
            // activity reaches handleActivityResult.
            rxActivityResultManager.observe(twitterAuthClient.requestCode)
                    .switchMap { result -> handleActivityResult(activity, result) }
        } else {
            Observable.just(activeSession)
        }
    }

    private fun handleActivityResult(activity: Activity, result: ActivityResult): Observable<TwitterSession> =
            when (result) {
                is ActivityResult.None -> createAuthObservable(activity)
                is ActivityResult.Data -> {
                    twitterAuthClient.onActivityResult(twitterAuthClient.requestCode, result.resultCode, result.data)
                    // Any result code other than RESULT_OK becomes AuthCancelledException, which
                    // toAuthResource maps to a cancel rather than an error.
                    if (result.resultCode == Activity.RESULT_OK) {
                        Observable.just(TwitterCore.getInstance().sessionManager.activeSession)
                    } else {
                        Observable.error(AuthCancelledException())
                    }
                }
            }

    /**
     * fromCallable defers the blocking profile request until subscription, and subscribeOn moves
     * it onto the IO scheduler.
     */
    private fun fetchUserSession(twitterSession: TwitterSession) = Observable.fromCallable { fetchUser(twitterSession) }.subscribeOn(Schedulers.io())

    private fun fetchUser(twitterSession: TwitterSession) = AuthResource.success(twitterUserFetcher.fetchTwitterUser(twitterSession))

    private fun toAuthResource(throwable: Throwable): AuthResource<SocialToken> =
            when (throwable) {
                is AuthCancelledException -> AuthResource.cancel(null)
                else -> AuthResource.error(null, throwable)
            }

    private fun createAuthObservable(activity: Activity) = Observable.create<TwitterSession> { emitter ->
        twitterAuthClient.authorize(activity, EmitterCallback(emitter))
    }

    private class EmitterCallback(private val emitter: ObservableEmitter<TwitterSession>) : Callback<TwitterSession>() {
        override fun failure(exception: TwitterException) {
            // tryOnError does not deliver the failure once the subscriber has disposed, instead of
            // passing it to the global RxJava error handler.
            emitter.tryOnError(exception)
        }

        override fun success(result: Result<TwitterSession>) {
            emitter.onNext(result.data)
            emitter.onComplete()
        }
    }
}
