/*
 * Logs out by running the injected logout action, then initializing Twitter and clearing its
 * active session for each item the action emits. The whole chain is subscribed on the io
 * scheduler.
 */
package co.`milavia`.auth.logout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.twitter.sdk.android.core.TwitterCore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TwitterLogoutInteractor(private val twitterInitializer: Initializer,
                              private val logoutAction: () -> Observable<Any>) : ILogoutInteractor {

    override fun performLogout(): Observable<Any> =
            logoutAction().concatMap { initializeTwitter() }
                    .subscribeOn(Schedulers.io())


    private fun initializeTwitter(): Observable<Any> = twitterInitializer
            .runInitialization()
            .doOnNext { TwitterCore.getInstance().sessionManager.clearActiveSession() }
            .onErrorReturn {
                // An initialization or session-clearing failure is reported through Assert.fail
                // and replaced by ACTION_PERFORMED, so logout still emits and completes.
                Assert.fail(it)
                ACTION_PERFORMED
            }
}
