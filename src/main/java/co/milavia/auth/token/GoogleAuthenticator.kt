/*
 * The sign-in is driven by the activity-result stream of its request code. Once play services
 * initialize, a None result launches Google's sign-in screen and emits nothing. The Data result
 * that comes back is read into an account. The first account goes through the optional age check
 * into a SocialToken, and every error is folded into a cancel or error item.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import io.reactivex.Observable

/**
 * Google sign-in: makes the play services available, opens Google's sign-in screen and reads the
 * account from its result; with the age restriction on, the account's person tells whether the
 * user is under age. Every outcome reaches the subscriber as an AuthResource item.
 */
class GoogleAuthenticator(private val rxActivityResultManager: RxActivityResultManager,
                          private val signInOptions: GoogleSignInOptions,
                          private val playServicesInitialization: (Activity) -> Observable<Any>,
                          private val personRequest: (String) -> Observable<out Person?>,
                          private val minAge: Long,
                          private val isAgeRestrictionEnabled: Boolean,
                          private val googleOldTokenProvider: GoogleOldTokenProvider
) : SocialAuthenticator {

    override val authSystem: AuthSystem = AuthSystem.GOOGLE

    /**
     * The first take(1) keeps one initialization item, so later items don't relaunch the screen,
     * and switchMap then listens for results of the request code. The second take(1) ends that
     * listening after one account, so later results of the same code are ignored.
     */
    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
            playServicesInitialization(activity)
                    .take(1)
                    .switchMap { rxActivityResultManager.observe(SIGN_IN_REQUEST_CODE) }
                    .concatMap { result -> handleResult(activity, result) }
                    .take(1)
                    .concatMap { account -> toToken(activity, account) }
                    .map { AuthResource.success(it) }
                    .onErrorReturn {
                        if (it is AuthCancelledException) AuthResource.cancel(null) else AuthResource.error(null, it)
                    }

    private fun handleResult(activity: Activity, result: ActivityResult): Observable<GoogleSignInAccount> =
            when (result) {
                is ActivityResult.None -> {
                    // The screen is launched from a None item, so the result subscription already
                    // exists when its answer comes back. empty() leaves the chain waiting for that
                    // Data item.
                    activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions).signInIntent, SIGN_IN_REQUEST_CODE)
                    Observable.empty()
                }
                is ActivityResult.Data -> Observable.fromCallable { readAccount(result) }
            }

    /**
     * getResult rethrows the task's ApiException. A cancelled status becomes
     * AuthCancelledException, so getUser emits a cancel item instead of an error.
     */
    private fun readAccount(result: ActivityResult.Data): GoogleSignInAccount = try {
        GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)!!
    } catch (e: ApiException) {
        throw if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) AuthCancelledException() else e
    }

    private fun toToken(activity: Activity, account: GoogleSignInAccount): Observable<SocialToken> {
        // The person is requested only when the restriction is on and an id token is present.
        // Otherwise the user counts as not under age. first(false) takes the first answer, and if
        // the request completes without one it falls back to false.
        val underage = if (isAgeRestrictionEnabled && account.idToken != null) {
            personRequest(account.idToken!!).map { isUnderAge(it) }.first(false).toObservable()
        } else {
            Observable.just(false)
        }
        // A missing server auth code or account id throws inside map, so the sign-in ends as an
        // error item.
        return underage.map { isUnderage ->
            SocialToken(
                    AuthSystem.GOOGLE,
                    account.serverAuthCode ?: throw IllegalStateException("No server auth code"),
                    tokenSecret = null,
                    idToken = account.idToken,
                    isUnderage = isUnderage,
                    user = AuthUser(account.id ?: throw IllegalStateException("No account id"),
                            account.photoUrl?.toString(), account.displayName, account.email),
                    oldToken = googleOldTokenProvider.getOldToken(activity, account)
            )
        }
    }

    /** Google tells an age range only: under 18 is under age when the app's minimum age is 18 or more. */
    private fun isUnderAge(person: Person?): Boolean = minAge >= ADULT_AGE && person?.ageRange == LESS_THAN_EIGHTEEN

    private companion object {
        /**
         * The code the sign-in screen is launched with and the code its results are filtered by.
         * The two must stay the same value.
         */
        const val SIGN_IN_REQUEST_CODE = 9001
        /**
         * For example, minAge 18 with ageRange LESS_THAN_EIGHTEEN counts as under age. With minAge
         * 16 no person does.
         */
        const val ADULT_AGE = 18L
        const val LESS_THAN_EIGHTEEN = "LESS_THAN_EIGHTEEN"
    }
}
