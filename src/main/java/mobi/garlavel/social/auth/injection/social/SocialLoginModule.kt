/*
 * Builds the social login screen's dependencies from the fragment that passes itself in: the view,
 * the login interactor for the network that view reports, and the presenter. The interactor
 * provider reads view.authSystem and builds that network's interactor through the project factory.
 * It hands the factory the token request and the register check as bound function references. The
 * presenter is scoped to the fragment and receives that one interactor, so the network is fixed
 * for the screen's lifetime. The view's network must already be readable when the graph is built,
 * which happens during the fragment's injection on attach.
 */
package mobi.garlavel.social.auth.injection.social

import androidx.fragment.app.FragmentActivity
import co.`milavia`.auth.login.social.ISocialLoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.ProjectLoginInteractors
import mobi.garlavel.config.ProjectLoginInteractorsImpl
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.RegisterManager
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.injection.AppleAuthenticator
import mobi.garlavel.social.auth.injection.FacebookAuthenticator
import mobi.garlavel.social.auth.injection.GoogleAuthenticator
import mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator
import mobi.garlavel.social.auth.injection.TwitterAuthenticator
import mobi.garlavel.social.auth.injection.VkAuthenticator
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.social.ISocialLoginPresenter
import mobi.garlavel.social.auth.login.social.ISocialLoginView
import mobi.garlavel.social.auth.login.social.SocialLoginPresenter
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider

/**
 * The social login screen's graph: the screen is its view, and its network's login interactor is
 * the project's (ProjectLoginInteractors) on that network's authenticator.
 */
@Module
class SocialLoginModule(private val view: ISocialLoginView) {

    /**
     * A single shared factory object rather than an injected one; every network's branch below
     * goes through it, so changing it changes every social login at once.
     */
    private val projectLoginInteractors: ProjectLoginInteractors = ProjectLoginInteractorsImpl

    /**
     * The fragment that built this module, bound so the presenter provider below can receive it as
     * its view.
     */
    @Provides
    fun provideSocialLoginView(): ISocialLoginView = view

    /** The checked-in factory names the networks' authenticators in its own order (Facebook, Twitter, Google, Odnoklassniki, VK, Apple). */
    @Provides
    fun provideSocialLoginInteractor(
        activity: FragmentActivity,
        request: GarlaVelOAuthRequest,
        tokenProvider: SocialTokenProvider,
        registerManager: RegisterManager,
        @FacebookAuthenticator facebookAuth: Lazy<SocialAuthenticator>,
        @TwitterAuthenticator twitterAuth: Lazy<SocialAuthenticator>,
        @GoogleAuthenticator googleAuth: Lazy<SocialAuthenticator>,
        @OdnoklassnikiAuthenticator odnoklassnikiAuth: Lazy<SocialAuthenticator>,
        @VkAuthenticator vkAuth: Lazy<SocialAuthenticator>,
        @AppleAuthenticator appleAuth: Lazy<SocialAuthenticator>,
        googleLoginCredentialsProvider: Lazy<GoogleLoginCredentialsProvider>
    ): ISocialLoginInteractor {
        // A bound reference: each interactor calls getTokenRx on this injected request instance
        // without seeing its type.
        val loginRequest = request::getTokenRx
        // Bound the same way to the injected register manager, so the interactor can ask whether
        // the network's user still has to register.
        val checkForRegister = registerManager::checkForRegister
        // Only the selected branch calls get(), so only this screen's network's authenticator is
        // ever created, and the other Lazy wrappers are never opened. Because the when is an
        // expression with no else branch, a new AuthSystem value fails compilation here until it
        // is handled.
        return when (view.authSystem) {
            AuthSystem.FACEBOOK -> projectLoginInteractors.facebookLoginInteractor(activity, tokenProvider, facebookAuth.get(), loginRequest, checkForRegister)
            AuthSystem.TWITTER -> projectLoginInteractors.twitterLoginInteractor(activity, tokenProvider, twitterAuth.get(), loginRequest, checkForRegister)
            // Google is the only branch that also receives the credentials provider and the
            // request's performGoogleMigration, bound as a reference like the token request.
            AuthSystem.GOOGLE -> projectLoginInteractors.googleLoginInteractor(activity, tokenProvider, googleAuth.get(),
                googleLoginCredentialsProvider.get(), request::performGoogleMigration, loginRequest, checkForRegister)
            AuthSystem.VK -> projectLoginInteractors.vkLoginInteractor(activity, tokenProvider, vkAuth.get(), loginRequest, checkForRegister)
            AuthSystem.ODNOKLASSNIKI -> projectLoginInteractors.odnoklassnikiLoginInteractor(activity, tokenProvider, odnoklassnikiAuth.get(), loginRequest, checkForRegister)
            AuthSystem.APPLE -> projectLoginInteractors.appleLoginInteractor(activity, tokenProvider, appleAuth.get(), loginRequest, checkForRegister)
            // Thrown while the graph resolves the interactor, that is during the fragment's
            // injection, so a social login screen opened for EMAIL fails as soon as it is
            // attached.
            AuthSystem.EMAIL -> throw IllegalArgumentException("The email login has its own screen")
        }
    }

    /**
     * One presenter per fragment component; its constructor installs its own handlers on the
     * injected RequestErrorConsumer, so that consumer must be the one that receives this screen's
     * login errors.
     */
    @Provides
    @FragmentScope
    fun provideSocialLoginPresenter(
        view: ISocialLoginView,
        interactor: ISocialLoginInteractor,
        sessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
        loginController: GarlaVelLoginController,
        requestErrorConsumer: RequestErrorConsumer,
        authErrorManager: SocialAuthErrorManager,
        analytic: InnerAnalytic,
        featuresHelper: GarlaVelAppFeaturesHelper
    ): ISocialLoginPresenter = SocialLoginPresenter(
        view, interactor, sessionUpdateInteractor, loginController, requestErrorConsumer, authErrorManager
    )
}
