/*
 * Builds social sign-in authenticators for Google, Apple and Facebook from their SDK entry points,
 * and supplies no-op authenticators where a project has none. Every method is an interface
 * default, so an object such as TwitterAuthenticatorFactory overrides only the providers it backs.
 * Callers pass in activity result handling, credentials and age-restriction settings, and the
 * methods wire these into the concrete authenticator types without keeping state between calls.
 * The no-op paths log the current flavor through AppLogger before returning a NoopAuthenticator.
 */
package app.ads2

import co.`milavia`.bricks.rx.RxActivityResultManager as ActivityResultManager
import android.app.Activity
import android.content.Context
import co.`milavia`.auth.token.AppleAuthenticator
import co.`milavia`.auth.token.FacebookAuthenticator
import co.`milavia`.auth.token.GoogleAuthenticator
import co.`milavia`.auth.token.GoogleOldTokenProvider
import co.`milavia`.auth.user.Person
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import credentials.LoginCredentialsProvider
import logging.AppLogger
import io.reactivex.Observable
import mobi.garlavel.config.exception.ProjectInvalidAuthenticator as NoopAuthenticator
import co.`milavia`.auth.permissions.FacebookPermissionsCriterion as FacebookPermissionsProvider
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.user.AppleTokenStore
import co.`milavia`.auth.user.AppleUserFetcher
import co.`milavia`.auth.user.FacebookUserFetcher as FacebookApi

interface AuthenticatorFactory {
        /**
         * By default this logs the flavor and returns a NoopAuthenticator, and
         * TwitterAuthenticatorFactory overrides it.
         */
        fun twitterAuthenticator(): SocialAuthenticator {
                AppLogger.log(
                        "There is no authenticator for the project: ${AppFlavor . currentFlavor}"
                )

                return NoopAuthenticator()
        }

        /**
         * Starts from the default sign-in options and adds requests, with build() called last. For
         * example, with age restriction on and an empty server client id, the options request the
         * age-range scope and email but no ID token or server auth code.
         */
        fun createGoogleAuthenticator(activityResultManager: ActivityResultManager, loginCredentialsProvider: LoginCredentialsProvider, isAgeRestrictionEnabled: Boolean, minAge: Long, playServicesInitialization: (Activity) -> Observable<Any>, personRequest: (String) -> Observable<Person>, googleOldTokenProvider: GoogleOldTokenProvider): SocialAuthenticator {
                val options = GoogleSignInOptions.DEFAULT_SIGN_IN

                val builder = GoogleSignInOptions.Builder(options)

                // The age-range read scope is added only when age restriction is on.
                if (isAgeRestrictionEnabled) {

                        builder.requestScopes(Scope("https://www.googleapis.com/auth/profile.agerange.read"))

                }
                // An empty client id skips both the ID token and the server auth code requests,
                // because both use the same id.
                val token = loginCredentialsProvider.credentials.googleServerClientId()

                if (token.length > 0) {

                        builder.requestIdToken(token)

                        builder.requestServerAuthCode(token)

                }
                // Email is requested in every case.
                builder.requestEmail()

                val signInOptions = builder.build()

                // minAge and the age flag are passed to the authenticator as given, and the
                // options carry only the scope.
                return GoogleAuthenticator(activityResultManager, signInOptions, playServicesInitialization, personRequest, minAge, isAgeRestrictionEnabled, googleOldTokenProvider)
        }

        /**
         * Builds its Apple authenticator on the default FirebaseAuth instance, creating a user
         * fetcher and a token store on each call.
         */
        fun appleAuthenticator(): SocialAuthenticator {
                val auth = FirebaseAuth.getInstance()

                val appleUserFetcher = AppleUserFetcher()

                val appleTokenStore = AppleTokenStore()

                return AppleAuthenticator(auth, appleUserFetcher, appleTokenStore)
        }

        /**
         * Does nothing with the activity result manager; it only logs the flavor and returns a
         * NoopAuthenticator.
         */
        fun createNoopAuthenticatorForActivity(activityResultManager: ActivityResultManager): SocialAuthenticator {
                AppLogger.log(
                        "There is no authenticator for the project: ${AppFlavor . currentFlavor}"
                )

                return NoopAuthenticator()
        }

        /**
         * Uses the shared LoginManager but creates a CallbackManager per call. The user fetcher
         * gets the context and minAge, while the age flag and the permissions criterion go to the
         * authenticator.
         */
        fun createFacebookAuthenticator(activityResultManager: ActivityResultManager, permissionsCriterion: FacebookPermissionsProvider, ageRestrictionEnabled: Boolean, minAge: Long, context: Context): SocialAuthenticator {
                val loginManager = LoginManager.getInstance()

                val facebookAPI = FacebookApi(context, minAge)

                val callbackManager = CallbackManager.Factory.create()

                return FacebookAuthenticator(activityResultManager, loginManager, facebookAPI, callbackManager, permissionsCriterion, ageRestrictionEnabled)
        }

        /**
         * Takes an app id, key and redirect URL but does not use them; it only logs the flavor and
         * returns a NoopAuthenticator.
         */
        fun createNoopAuthenticator(context: Context, activityResultManager: ActivityResultManager, appId: String, appKey: String, redirectUrl: String): SocialAuthenticator {
                AppLogger.log(
                        "There is no authenticator for the project: ${AppFlavor . currentFlavor}"
                )

                return NoopAuthenticator()
        }
}
