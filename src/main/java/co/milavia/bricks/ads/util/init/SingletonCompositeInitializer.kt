package co.`milavia`.bricks.ads.util.init

import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * The app's global ad initializer: runs its steps in list order, each until its first value (a
 * step that never completes, e.g. GeoEdge's, doesn't hold up the next), and emits once when all
 * are done. One run is shared by every caller; a failed run is forgotten, so the next call starts
 * the steps again.
 */
class SingletonCompositeInitializer(private val initializers: List<Initializer>) : Initializer {

    private var run: Observable<Any>? = null

    @Synchronized
    override fun runInitialization(extras: Bundle): Observable<Any> =
        run ?: Observable.fromIterable(initializers)
            .concatMap { it.runInitialization(extras).take(1) }
            .ignoreElements()
            .andThen(Observable.just<Any>(ACTION_PERFORMED))
            .doOnError { forget() }
            .cache()
            .also { run = it }

    @Synchronized
    private fun forget() {
        run = null
    }
}
