/*
 * Builds the social registration screen's dependencies from the fragment that passes itself in.
 * The interactor provider picks the authenticator for the network the view reports. It wraps that
 * authenticator, together with the token provider, the remote value validator and the user
 * registration call, in the same interactor type for every network. The fragment-scoped presenter
 * receives that interactor, the session manager and the view's lifecycle, which it gets by casting
 * the view, so the view must be a LifecycleOwner.
 */
package mobi.garlavel.social.auth.injection.social

import androidx.lifecycle.LifecycleOwner
import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.register.TwitterRegisterInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator
import mobi.garlavel.social.auth.register.GarlaVelRegisterController
import mobi.garlavel.social.auth.register.social.ISocialRegisterPresenter
import mobi.garlavel.social.auth.register.social.ISocialRegisterView
import mobi.garlavel.social.auth.register.social.SocialRegisterPresenter
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

/**
 * The social registration screen's graph: the screen is its view; the network's user is registered
 * with the network's token (the register TwitterRegisterInteractor makes, for any network).
 */
@Module
class SocialRegisterModule(private val view: ISocialRegisterView) {

    /**
     * Binds the fragment as the registration view for the presenter provider, whichever network it
     * shows.
     */
    @Provides
    fun provideGoogleRegisterView(): ISocialRegisterView = view

    /** The checked-in factory names the networks' authenticators in its own order (Facebook, Twitter, Google, Odnoklassniki, VK, Apple). */
    @Provides
    fun provideSocialRegisterInteractor(
        tokenProvider: SocialTokenProvider,
        @FacebookAuthenticator facebookAuth: Lazy<SocialAuthenticator>,
        @TwitterAuthenticator twitterAuth: Lazy<SocialAuthenticator>,
        @GoogleAuthenticator googleAuth: Lazy<SocialAuthenticator>,
        @OdnoklassnikiAuthenticator odnoklassnikiAuth: Lazy<SocialAuthenticator>,
        @VkAuthenticator vkAuth: Lazy<SocialAuthenticator>,
        @AppleAuthenticator appleAuth: Lazy<SocialAuthenticator>,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        googleLoginCredentialsProvider: Lazy<GoogleLoginCredentialsProvider>
    ): ISocialRegisterInteractor {
        // The when only picks a Lazy wrapper, and get() runs once on the result, so only the
        // chosen network's authenticator is ever created; for example, a view reporting VK yields
        // vkAuth.get().
        val authenticator = when (view.authSystem) {
            AuthSystem.FACEBOOK -> facebookAuth
            AuthSystem.TWITTER -> twitterAuth
            AuthSystem.GOOGLE -> googleAuth
            AuthSystem.ODNOKLASSNIKI -> odnoklassnikiAuth
            AuthSystem.VK -> vkAuth
            AuthSystem.APPLE -> appleAuth
            // Throws during injection, before get() is reached, so an email registration never
            // builds any authenticator.
            AuthSystem.EMAIL -> throw IllegalArgumentException("The email registration has its own screen")
        }.get()
        // The server registration is handed over as a reference to Users.register rather than
        // called here; when it runs is up to the interactor.
        return TwitterRegisterInteractor(tokenProvider, authenticator, remoteSocialValueValidator, GarlaVelRestRequestRx.Users::register)
    }

    /**
     * Scoped to the fragment. The cast to LifecycleOwner throws ClassCastException if the view is
     * not one, for example a plain interface stub in a test.
     */
    @Provides
    @FragmentScope
    fun provideSocialRegisterPresenter(
        view: ISocialRegisterView,
        interactor: ISocialRegisterInteractor,
        sessionManager: AuthSessionManager,
        controller: GarlaVelRegisterController,
        authErrorManager: SocialAuthErrorManager,
        requestErrorConsumer: RequestErrorConsumer
    ): ISocialRegisterPresenter = SocialRegisterPresenter(
        view, interactor, sessionManager, controller, requestErrorConsumer, authErrorManager, (view as LifecycleOwner).lifecycle
    )
}
