package mobi.garlavel.config

import android.app.Activity
import android.app.Application
import android.content.Context
import co.`milavia`.auth.logout.DefaultLogoutInteractor
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable

/**
 * The logout interactors of a project, by the sign-in system of the session. By default the logout
 * is the server's (logoutAction); Google's signs out of the device's Google account first.
 */
interface ProjectLogoutInteractors {

    fun vkLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor = DefaultLogoutInteractor(logoutAction)

    fun twitterLogoutInteractor(
        application: Application,
        twitterInitializer: Initializer,
        logoutAction: () -> Observable<Any>
    ): ILogoutInteractor = DefaultLogoutInteractor(logoutAction)

    fun facebookLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor = DefaultLogoutInteractor(logoutAction)

    fun googleLogoutInteractor(
        activity: Activity,
        signOutAction: (Activity) -> Observable<Any>,
        logoutAction: () -> Observable<Any>
    ): ILogoutInteractor = DefaultLogoutInteractor { signOutAction(activity).concatMap { logoutAction() } }

    fun odnoklassnikiLogoutInteractor(context: Context, logoutAction: () -> Observable<Any>): ILogoutInteractor =
        DefaultLogoutInteractor(logoutAction)

    fun appleLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor = DefaultLogoutInteractor(logoutAction)
}
