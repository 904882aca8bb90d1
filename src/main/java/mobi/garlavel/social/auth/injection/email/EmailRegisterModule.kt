/*
 * Binds the email registration screen's parts for its fragment graph. These are the view given to
 * the constructor, an EmailRegisterInteractor over the session manager and value validator, and
 * one EmailRegisterPresenter built with the register controller, error consumer, activity and
 * lifecycle observer factory.
 */
package mobi.garlavel.social.auth.injection.email

import android.app.Activity
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.register.GarlaVelRegisterController
import mobi.garlavel.social.auth.register.email.EmailRegisterInteractor
import mobi.garlavel.social.auth.register.email.EmailRegisterPresenter
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor
import mobi.garlavel.social.auth.register.email.IEmailRegisterPresenter
import mobi.garlavel.social.auth.register.email.IEmailRegisterView

/** The email registration screen's graph: the screen is its view. */
@Module
class EmailRegisterModule(private val view: IEmailRegisterView) {

    /**
     * Returns the very view the module was constructed with.
     */
    @Provides
    fun provideEmailLoginView(): IEmailRegisterView = view

    /**
     * Being unscoped, this builds a new interactor on each injection.
     */
    @Provides
    fun provideEmailLoginModel(sessionManager: AuthSessionManager, validator: RemoteSocialValueValidator): IEmailRegisterInteractor =
        EmailRegisterInteractor(sessionManager, validator)

    /**
     * Scoped to the fragment graph, so repeated injections share one presenter.
     */
    @Provides
    @FragmentScope
    fun provideEmailLoginPresenter(
        view: IEmailRegisterView,
        interactor: IEmailRegisterInteractor,
        controller: GarlaVelRegisterController,
        requestErrorConsumer: RequestErrorConsumer,
        activity: Activity,
        lifecycleObserverFactory: AuthLifecycleObserverFactory
    ): IEmailRegisterPresenter = EmailRegisterPresenter(view, interactor, controller, requestErrorConsumer, activity, lifecycleObserverFactory)
}
