/*
 * Dagger module that gives each social network one qualified SocialAuthenticator, each made by
 * delegating to ProjectAuthenticatorsImpl, and it also provides the AuthReasonProvider. No binding
 * here carries a scope, so each injection point gets a new authenticator. Facebook and Google
 * share the same age gate: the features helper's age restriction flag together with MIN_AGE.
 */
package mobi.garlavel.social.auth.injection

import android.app.Activity
import android.content.Context
import app.facebook.FacebookPermissionUsageChecker
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.token.GoogleOldTokenProvider
import co.`milavia`.auth.user.Person
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.RxActivityResultManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ProjectAuthenticators
import mobi.garlavel.config.ProjectAuthenticatorsImpl
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider
import mobi.garlavel.util.google.PlayServicesAvailabilityController

/**
 * The sign-in screens' authenticators, one per social network, as the project makes them
 * (ProjectAuthenticators), and the reason of the sign-in for the analytics.
 */
@Module
class AuthModule {

    /**
     * Every authenticator provider below delegates to this one object.
     */
    private val projectAuthenticators: ProjectAuthenticators = ProjectAuthenticatorsImpl

    /**
     * The current menu item provider is passed as a Lazy, so Dagger creates it only when it is
     * first requested.
     */
    @Provides
    fun provideAuthReasonProvider(activity: Activity, currentMenuItemProvider: Lazy<CurrentMenuItemProvider>): AuthReasonProvider =
        AuthReasonProvider(activity, currentMenuItemProvider)

    @Provides
    @AppleAuthenticator
    fun provideAppleAuthenticator(): SocialAuthenticator = projectAuthenticators.appleAuthenticator()

    /**
     * A new permission checker is built from the features helper on each provision. The age
     * restriction flag and MIN_AGE (13) are handed over together.
     */
    @Provides
    @FacebookAuthenticator
    fun provideFacebookAuthenticator(
        rxActivityResultManager: RxActivityResultManager,
        featuresHelper: GarlaVelAppFeaturesHelper,
        context: Context
    ): SocialAuthenticator = projectAuthenticators.facebookAuthenticator(
        rxActivityResultManager,
        FacebookPermissionUsageChecker(featuresHelper),
        featuresHelper.ageRestrictionParams.isEnabled,
        MIN_AGE,
        context
    )

    /**
     * Google also gets the Play Services availability fix and a function that turns a token into
     * the user's Person through the OAuth request. The map to Person? only widens the item type to
     * the one the authenticator expects.
     */
    @Provides
    @GoogleAuthenticator
    fun provideGoogleAuthenticator(
        rxActivityResultManager: RxActivityResultManager,
        oAuthRequest: GarlaVelOAuthRequest,
        loginCredentialsProvider: GoogleLoginCredentialsProvider,
        playServicesAvailabilityController: PlayServicesAvailabilityController,
        featuresHelper: GarlaVelAppFeaturesHelper
    ): SocialAuthenticator = projectAuthenticators.googleAuthenticator(
        rxActivityResultManager,
        loginCredentialsProvider,
        featuresHelper.ageRestrictionParams.isEnabled,
        MIN_AGE,
        playServicesAvailabilityController::makeGPSAvailable,
        { token -> oAuthRequest.getSelfPersonFromGoogle(token).map<Person?> { it } },
        // The older Google sign-in is not part of this app: no account has a token of it to migrate.
        GoogleOldTokenProvider { _, _ -> null }
    )

    /**
     * Only the activity-result bridge and the Twitter Kit initializer are passed on.
     */
    @Provides
    @TwitterAuthenticator
    fun provideTwitterAuthenticator(rxActivityResultManager: RxActivityResultManager, @TwitterKitInitializer initializer: Initializer): SocialAuthenticator =
        projectAuthenticators.twitterAuthenticator(rxActivityResultManager, initializer)

    /**
     * VK needs nothing beyond the activity-result bridge.
     */
    @Provides
    @VkAuthenticator
    fun provideVkAuthenticator(rxActivityResultManager: RxActivityResultManager): SocialAuthenticator =
        projectAuthenticators.vkAuthenticator(rxActivityResultManager)

    /** The project has no Odnoklassniki application (its keys are not among the secrets). */
    @Provides
    @OdnoklassnikiAuthenticator
    fun provideOdnoklassnikiAuthnticator(
        context: Context,
        rxActivityResultManager: RxActivityResultManager,
        secretKeeper: SecretKeeper
    ): SocialAuthenticator = projectAuthenticators.odnoklassnikiAuthenticator(context, rxActivityResultManager, "", "", "")

    companion object {
        /** The youngest age the app admits when the age restriction is on. */
        const val MIN_AGE = 13L
    }
}
