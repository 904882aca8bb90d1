/*
 * Drives the login, registration and logout flows and sends their outcomes to AuthResultManager. A
 * login that needs registration opens the register screen and then follows registerController. An
 * email registration runs a silent login. Any other registration opens that system's login screen
 * and subscribes a new observe chain. Each inner stream re-subscribes to itself on error, so
 * errors never reach subscribers. The merged stream ends when any source completes.
 */
package mobi.garlavel.social.auth.home

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.createBundle
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController
import mobi.garlavel.social.auth.register.GarlaVelRegisterController

@ActivityScope
class AuthController @Inject constructor(
        private val loginController: GarlaVelLoginController,
        private val registerController: GarlaVelRegisterController,
        private val logoutController: GarlaVelLogoutController,
        private val rootNavigationController: RootNavigationController,
        private val authResultManager: AuthResultManager
) {
    /**
     * Moves silent-login results onto the main thread, so the register chain that uses this
     * continues on the UI thread.
     */
    private fun silentLogin(authInfo: AuthInfo): Observable<LoginResult> = loginController.silentLoginWith(authInfo)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * concatMap keeps login results in order, so a result that needs registration waits for the
     * registration that follows it.
     */
    private fun observeLogin(): Observable<Any> = loginController.observe()
        .observeOn(AndroidSchedulers.mainThread())
        .concatMap { result ->
            if (result.needRegister) {
                goToRegister(result.authSystem, result.user)
                return@concatMap observeRegister()
            } else {
                return@concatMap Observable.just(ACTION_PERFORMED)
            }
        }
        .onErrorResumeNext { _: Throwable ->
            observeLogin()
        }

    /**
     * Logout items pass through unchanged, and any error restarts the logout stream the same way
     * login and register do.
     */
    private fun observeLogout(): Observable<Any> = logoutController.observe()
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext { _: Throwable ->
            observeLogout()
        }

    private fun observeRegister(): Observable<Any> =
        registerController.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap { authInfo: AuthInfo ->
                if (authInfo.authSystem == AuthSystem.EMAIL) {
                    return@concatMap silentLogin(authInfo)
                        .map { _: LoginResult ->
                            authInfo
                        }
                } else {
                    goToLogin(authInfo.authSystem)
                    subscribeForResult()
                    return@concatMap Observable.empty<AuthInfo>()
                }
            }
            .map {
                return@map ACTION_PERFORMED
            }
            .onErrorResumeNext { _: Throwable ->
                observeRegister()
            }

    /**
     * Only onNext notifications carry a value. The first completion or error notification from any
     * of the three streams therefore stops takeWhile and ends the whole stream. Without this,
     * merge would wait for all three streams to complete.
     */
    fun observe(): Observable<Any> {
        return Observable.merge(
            observeLogin().materialize(),
            observeRegister().materialize(),
            observeLogout().materialize()
        )
            .takeWhile { notification: Notification<Any> -> notification.value != null }
            .dematerialize()
    }

    /**
     * Each call adds another subscription to authResultManager, and the returned Disposable is not
     * kept.
     */
    fun subscribeForResult() {
        observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(authResultManager)
    }

    /**
     * The user is null for the login and logout screens, so only the register screen receives an
     * AuthUser.
     */
    private fun createAuthBundle(authSystem: AuthSystem, user: AuthUser? = null) = createBundle {
        putSerializable("auth_system", authSystem)
        putParcelable("auth_user", user)
    }

    private fun goToRegister(authSystem: AuthSystem, user: AuthUser?) {
        rootNavigationController.addScreen(authSystem.registerViewTag, createAuthBundle(authSystem, user), true)
    }

    fun goToLogin(authSystem: AuthSystem) {
        rootNavigationController.addScreen(authSystem.loginViewTag, createAuthBundle(authSystem), true)
    }

    fun goToLogout(authSystem: AuthSystem) {
        // Logout uses a fixed screen tag, while login and registration take their tags from the
        // AuthSystem.
        rootNavigationController.addScreen("FragmentLogoutView", createAuthBundle(authSystem), true)
    }

}
