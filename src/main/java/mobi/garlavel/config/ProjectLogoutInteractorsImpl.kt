/*
 * Picks the logout interactor for each auth provider. Five of the six providers delegate unchanged
 * to the defaults in ProjectLogoutInteractors. Twitter instead builds a TwitterLogoutInteractor
 * from its initializer and the shared logout action, a callback that returns an Observable stream.
 */
package mobi.garlavel.config

import android.app.Activity
import android.app.Application
import android.content.Context
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.auth.logout.TwitterLogoutInteractor
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable

object ProjectLogoutInteractorsImpl : ProjectLogoutInteractors {

    override fun vkLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        return super.vkLogoutInteractor(logoutAction)
    }

    /**
     * The Twitter interactor is built here directly rather than through the default. It receives
     * only the initializer and the logout action.
     */
    override fun twitterLogoutInteractor(
        application: Application,
        twitterInitializer: Initializer,
        logoutAction: () -> Observable<Any>
    ): ILogoutInteractor {
        return TwitterLogoutInteractor(twitterInitializer, logoutAction)
    }

    override fun facebookLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        return super.facebookLogoutInteractor(logoutAction)
    }

    /**
     * Google is the only provider given an Activity and a separate sign-out action. Both reach the
     * default along with the shared logout action.
     */
    override fun googleLogoutInteractor(
        activity: Activity,
        signOutAction: (Activity) -> Observable<Any>,
        logoutAction: () -> Observable<Any>
    ): ILogoutInteractor {
        return super.googleLogoutInteractor(activity, signOutAction, logoutAction)
    }

    override fun odnoklassnikiLogoutInteractor(context: Context, logoutAction: () -> Observable<Any>): ILogoutInteractor {
        return super.odnoklassnikiLogoutInteractor(context, logoutAction)
    }

    override fun appleLogoutInteractor(logoutAction: () -> Observable<Any>): ILogoutInteractor {
        return super.appleLogoutInteractor(logoutAction)
    }
}
