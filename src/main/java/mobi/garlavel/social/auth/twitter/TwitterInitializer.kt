/*
 * Twitter Kit is started by the first subscription only, and cache replays that one result to
 * every later caller.
 */
package mobi.garlavel.social.auth.twitter

import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.twitter.sdk.android.core.TwitterCore
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/** Starts Twitter Kit before its sign-in or logout: once, then at once. */
@Singleton
class TwitterInitializer @Inject constructor() : Initializer {

    /**
     * fromCallable waits for the first subscriber; getInstance is called only to start the kit.
     */
    private val initialization: Observable<Any> = Observable.fromCallable<Any> {
        TwitterCore.getInstance()
        ACTION_PERFORMED
    }.cache()

    override fun runInitialization(extras: Bundle): Observable<Any> = initialization
}
