package mobi.garlavel.config

import android.app.Application
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import android.os.Bundle
import io.reactivex.Observable

/**
 * The project's lazy ad SDK initializers. Neither default has work left: MyTarget has no SDK in
 * this project (app.ads2's factory gives it a no-op initializer too), and the Amazon SDK registers
 * the app on its first bid request (com.amazon.device.ads.AdLoaderImpl). Both emit once at once.
 */
interface ProjectInitializers {

    fun myTargetInitializer(application: Application, gdprState: Observable<GdprState>, debug: Boolean): Initializer =
        DoneInitializer

    fun amazonInitializer(application: Application, gdprState: Observable<GdprState>): Initializer =
        DoneInitializer
}

private object DoneInitializer : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(ACTION_PERFORMED)
}
