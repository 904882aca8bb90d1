/*
 * A sign-in runs as one chain. login registers the SDK callback, forwards activity results of the
 * login request code to the callback manager and starts the SDK login. The access token it emits
 * is handed to the user fetcher on an io thread. Every error is folded into a cancel or error
 * item. Disposing the subscription disposes the result listener and unregisters the callback.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.permissions.FacebookPermissionsCriterion
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.FacebookUserFetcher
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Facebook sign-in: the SDK's login with the profile and email permissions (and the age range when
 * the criterion allows it), then the user from the Graph API. Every outcome reaches the subscriber
 * as an AuthResource item.
 */
class FacebookAuthenticator(private val rxActivityResultManager: RxActivityResultManager,
                            private val loginManager: LoginManager,
                            private val facebookUserFetcher: FacebookUserFetcher,
                            private val callbackManager: CallbackManager,
                            private val permissionsCriterion: FacebookPermissionsCriterion,
                            private val ageRestrictionEnabled: Boolean
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.FACEBOOK

    /**
     * observeOn moves the Graph API fetch off the thread the SDK callback runs on. A cancel
     * arrives as AuthCancelledException and becomes a cancel item. Any other error from the SDK
     * becomes an error item, so the subscriber gets no onError.
     */
    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
            login(activity)
                    .observeOn(Schedulers.io())
                    .map { fetchUser(it) }
                    .onErrorReturn {
                        if (it is AuthCancelledException) AuthResource.cancel(null) else AuthResource.error(null, it)
                    }

    /**
     * The callback and the result listener are in place before logIn is called, so the login
     * screen's answer has something to reach.
     */
    private fun login(activity: Activity) = Observable.create<AccessToken> { emitter ->
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                emitter.onNext(result.accessToken)
                emitter.onComplete()
            }

            override fun onCancel() {
                // tryOnError does nothing when the stream has already ended or been disposed,
                // rather than passing the error to RxJava's global handler.
                emitter.tryOnError(AuthCancelledException())
            }

            override fun onError(error: FacebookException) {
                emitter.tryOnError(error)
            }
        })
        // The SDK's login screen answers through the activity's result, which the callback manager reads.
        val results = rxActivityResultManager.observeResult(LOGIN_REQUEST_CODE)
                .subscribe { callbackManager.onActivityResult(it.requestCode, it.resultCode, it.data) }
        // This runs on dispose and also after onComplete or an error, so the callback registration
        // and the result subscription are released once one sign-in ends.
        emitter.setCancellable {
            results.dispose()
            loginManager.unregisterCallback(callbackManager)
        }
        loginManager.logIn(activity, permissions())
    }

    /**
     * Only the age range depends on the criterion. For example, isAgeRangeEnabled true gives
     * public_profile, email and user_age_range, and false gives public_profile and email.
     */
    private fun permissions(): List<String> =
            if (permissionsCriterion.isAgeRangeEnabled()) listOf(PUBLIC_PROFILE, EMAIL, USER_AGE_RANGE) else listOf(PUBLIC_PROFILE, EMAIL)

    /**
     * The fetcher's three outcomes map onto items. A success carries its token. An error without a
     * throwable, or a recoverable error whose response holds no exception, gets an
     * IllegalStateException, so every error item has a cause.
     */
    private fun fetchUser(accessToken: AccessToken): AuthResource<SocialToken> =
            when (val result = facebookUserFetcher.fetchFacebookUser(accessToken, ageRestrictionEnabled)) {
                is FacebookUserFetcher.FetchResult.Success -> AuthResource.success(result.token)
                is FacebookUserFetcher.FetchResult.Error ->
                    AuthResource.error(null, result.throwable ?: IllegalStateException("Facebook user not loaded"))
                is FacebookUserFetcher.FetchResult.RecoverableError ->
                    AuthResource.error(null, result.response.error?.exception ?: IllegalStateException("Facebook login needed"))
            }

    private companion object {
        /** The request code of the SDK's login screen. */
        const val LOGIN_REQUEST_CODE = 64206
        const val PUBLIC_PROFILE = "public_profile"
        const val EMAIL = "email"
        const val USER_AGE_RANGE = "user_age_range"
    }
}
