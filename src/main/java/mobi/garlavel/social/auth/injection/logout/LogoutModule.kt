/*
 * Builds the logout screen's graph around the LogoutFragment. The fragment serves as the view,
 * decides the auth system and lends its lifecycle to the presenter. The interactor is picked by
 * that auth system, and every branch receives the same logout function built on
 * CommonLogoutActions.
 */
package mobi.garlavel.social.auth.injection.logout

import android.app.Activity
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.bricks.rx.Initializer
import mobi.garlavel.social.auth.injection.TwitterKitInitializer
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.config.ProjectLogoutInteractors
import mobi.garlavel.config.ProjectLogoutInteractorsImpl
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController
import mobi.garlavel.social.auth.logout.ILogoutPresenter
import mobi.garlavel.social.auth.logout.ILogoutView
import mobi.garlavel.social.auth.logout.LifecycleLogoutPresenter
import mobi.garlavel.social.auth.logout.LogoutFragment
import mobi.garlavel.social.auth.logout.util.CommonLogoutActions
import mobi.garlavel.util.google.PlayServicesAvailabilityController
import co.`milavia`.auth.type.AuthSystem

/**
 * The logout screen's graph: the logout of the sign-in system the session was opened with
 * (the project's logout interactors), the server's logout in each.
 */
@Module
class LogoutModule(private val fragment: LogoutFragment) {

    /**
     * All the network-specific logout interactors, meaning every one except email, come from this
     * object.
     */
    private val projectLogoutInteractors: ProjectLogoutInteractors = ProjectLogoutInteractorsImpl

    @Provides
    fun provideLogoutView(): ILogoutView = fragment

    @Provides
    fun provideLogoutInteractor(
        activity: Activity,
        actions: CommonLogoutActions,
        playServicesController: PlayServicesAvailabilityController,
        @TwitterKitInitializer initializerLazy: Lazy<Initializer>
    ): ILogoutInteractor {
        // At run time only the Function0 part of this cast is checked, not the Observable<Any>
        // type argument.
        @Suppress("UNCHECKED_CAST")
        val logoutAction = LogoutGarlaVelFunction(actions) as () -> Observable<Any>
        // The when has no else branch, so it compiles only while these cases cover every
        // AuthSystem.
        return when (fragment.authSystem) {
            // This is the only place the Twitter Kit initializer is taken from its Lazy, so other
            // logouts never create it here.
            AuthSystem.TWITTER -> projectLogoutInteractors.twitterLogoutInteractor(activity.application, initializerLazy.get(), logoutAction)
            AuthSystem.FACEBOOK -> projectLogoutInteractors.facebookLogoutInteractor(logoutAction)
            // Google also receives the activity and the Play Services availability fix.
            AuthSystem.GOOGLE -> projectLogoutInteractors.googleLogoutInteractor(activity, playServicesController::makeGPSAvailable, logoutAction)
            AuthSystem.VK -> projectLogoutInteractors.vkLogoutInteractor(logoutAction)
            AuthSystem.ODNOKLASSNIKI -> projectLogoutInteractors.odnoklassnikiLogoutInteractor(activity, logoutAction)
            AuthSystem.APPLE -> projectLogoutInteractors.appleLogoutInteractor(logoutAction)
            // Email has no network interactor, so it gets the library's default interactor with
            // the shared logout function.
            AuthSystem.EMAIL -> co.`milavia`.auth.logout.DefaultLogoutInteractor(logoutAction)
        }
    }

    /**
     * There is one presenter per fragment graph, and it is given the fragment's lifecycle directly
     * as well as the fragment itself.
     */
    @Provides
    @FragmentScope
    fun provideLogoutPresenter(
        interactor: ILogoutInteractor,
        controller: GarlaVelLogoutController,
        sessionManager: AuthSessionManager,
        prefs: Prefs
    ): ILogoutPresenter = LifecycleLogoutPresenter(controller, fragment, interactor, sessionManager, prefs, fragment.lifecycle)
}
