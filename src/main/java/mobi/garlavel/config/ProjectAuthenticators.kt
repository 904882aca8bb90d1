/*
 * Builds one SocialAuthenticator per sign-in provider through default interface methods, where the
 * caller passes in the Android objects and settings each provider needs. Apple, Facebook and
 * Google have working defaults built from FirebaseAuth, the Facebook LoginManager and Google
 * sign-in options. The Twitter, Odnoklassniki and VK defaults report a soft assertion naming
 * Project.current and return ProjectInvalidAuthenticator, so an implementation must override them
 * to support those providers. Nothing is kept between calls: each call constructs new
 * authenticator objects, while FirebaseAuth and LoginManager come from their getInstance
 * singletons.
 */
package mobi.garlavel.config

import android.app.Activity
import android.content.Context

import co.`milavia`.auth.permissions.FacebookPermissionsCriterion
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.token.AppleAuthenticator
import co.`milavia`.auth.token.FacebookAuthenticator
import co.`milavia`.auth.token.GoogleAuthenticator
import co.`milavia`.auth.token.GoogleOldTokenProvider
import co.`milavia`.auth.user.AppleTokenStore
import co.`milavia`.auth.user.AppleUserFetcher
import co.`milavia`.auth.user.FacebookUserFetcher
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.RxActivityResultManager

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth

import io.reactivex.Observable

import mobi.garlavel.config.exception.ProjectInvalidAuthenticator
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

interface ProjectAuthenticators {

    /**
     * Each call wraps the shared FirebaseAuth instance with a freshly created AppleUserFetcher and
     * AppleTokenStore.
     */
    fun appleAuthenticator(): SocialAuthenticator =
        AppleAuthenticator(
            FirebaseAuth.getInstance(),
            AppleUserFetcher(),
            AppleTokenStore()
        )

    fun twitterAuthenticator(
        activityResultManager: RxActivityResultManager,
        twitterInitializer: Initializer
    ): SocialAuthenticator {
        // This is the default for a provider the project lacks: it reports the current project
        // through SoftAssert and returns a ProjectInvalidAuthenticator instead of null, so the
        // return type stays non-null.
        SoftAssert.fail("There is no authenticator for the project: " + Project.current)
        return ProjectInvalidAuthenticator()
    }

    /**
     * The minAge value goes only to FacebookUserFetcher, while the age-restriction flag goes to
     * the authenticator, and each call creates its own CallbackManager.
     */
    fun facebookAuthenticator(
        activityResultManager: RxActivityResultManager,
        permissionsCriterion: FacebookPermissionsCriterion,
        ageRestrictionEnabled: Boolean,
        minAge: Long,
        context: Context
    ): SocialAuthenticator =
        FacebookAuthenticator(
            activityResultManager,
            LoginManager.getInstance(),
            FacebookUserFetcher(context, minAge),
            CallbackManager.Factory.create(),
            permissionsCriterion,
            ageRestrictionEnabled
        )

    fun odnoklassnikiAuthenticator(
        context: Context,
        activityResultManager: RxActivityResultManager,
        appId: String,
        appKey: String,
        redirectUrl: String
    ): SocialAuthenticator {
        // This is the same unsupported-provider default as twitterAuthenticator.
        SoftAssert.fail("There is no authenticator for the project: " + Project.current)
        return ProjectInvalidAuthenticator()
    }

    fun googleAuthenticator(
        activityResultManager: RxActivityResultManager,
        loginCredentialsProvider: GoogleLoginCredentialsProvider,
        isAgeRestrictionEnabled: Boolean,
        minAge: Long,
        playServicesInitialization: (Activity) -> Observable<Any>,
        personRequest: (String) -> Observable<Person?>,
        googleOldTokenProvider: GoogleOldTokenProvider
    ): SocialAuthenticator {
        // The options start from DEFAULT_SIGN_IN, and the age-range scope is added only when age
        // restriction is on; with isAgeRestrictionEnabled false, the request carries no extra
        // scope.
        val googleSignInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        if (isAgeRestrictionEnabled) {
            googleSignInOptionsBuilder.requestScopes(Scope("https://www.googleapis.com/auth/profile.agerange.read"))
        }
        // The same credentials uid is used both for the ID token request and for the server auth
        // code request, and email is requested as well.
        googleSignInOptionsBuilder
            .requestIdToken(loginCredentialsProvider.getCredentials().uid)
            .requestServerAuthCode(loginCredentialsProvider.getCredentials().uid)
            .requestEmail()

        // The build step must come after every request call above, because the resulting options
        // are what GoogleAuthenticator receives.
        val googleSignInOptions = googleSignInOptionsBuilder.build()
        // minAge and the age-restriction flag are passed along with the built options, the Play
        // Services init and person lookup functions, and the old-token provider.
        return GoogleAuthenticator(
            activityResultManager,
            googleSignInOptions,
            playServicesInitialization,
            personRequest,
            minAge,
            isAgeRestrictionEnabled,
            googleOldTokenProvider
        )
    }

    fun vkAuthenticator(activityResultManager: RxActivityResultManager): SocialAuthenticator {
        // This is the same unsupported-provider default as twitterAuthenticator.
        SoftAssert.fail("There is no authenticator for the project: " + Project.current)
        return ProjectInvalidAuthenticator()
    }

}
