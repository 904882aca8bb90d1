package noop

import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/** The initializer of a project that has no such ad SDK: it starts nothing and is done at once. */
class NoopAdInitializer : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(ACTION_PERFORMED)
}
