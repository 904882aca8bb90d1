/*
 * Binds the email login screen's parts for its fragment graph. These are the view given to the
 * constructor, an EmailLoginInteractor over the OAuth request, and one EmailLoginPresenter wired
 * to the session update, login controller, error consumer and lifecycle observer factory.
 */
package mobi.garlavel.social.auth.injection.email

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.email.EmailLoginInteractor
import mobi.garlavel.social.auth.login.email.EmailLoginPresenter
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor
import mobi.garlavel.social.auth.login.email.IEmailLoginPresenter
import mobi.garlavel.social.auth.login.email.IEmailLoginView
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

/** The email login screen's graph: the screen is its view. */
@Module
class EmailLoginModule(private val view: IEmailLoginView) {

    /**
     * Every injection of IEmailLoginView gets the instance the module was created with.
     */
    @Provides
    fun provideEmailLoginView(): IEmailLoginView = view

    /**
     * Unscoped, so each injection builds a new interactor, and the presenter keeps the one it was
     * given.
     */
    @Provides
    fun provideEmailLoginModel(context: Context, request: GarlaVelOAuthRequest): IEmailLoginInteractor =
        EmailLoginInteractor(context, request)

    /**
     * FragmentScope keeps one presenter per graph, so everything that injects it shares its state.
     */
    @Provides
    @FragmentScope
    fun provideEmailLoginPresenter(
        view: IEmailLoginView,
        interactor: IEmailLoginInteractor,
        sessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
        controller: GarlaVelLoginController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        lifecycleObserverFactory: AuthLifecycleObserverFactory
    ): IEmailLoginPresenter = EmailLoginPresenter(
        view, interactor, sessionUpdateInteractor, controller, requestErrorConsumer, activity, lifecycleObserverFactory
    )
}
