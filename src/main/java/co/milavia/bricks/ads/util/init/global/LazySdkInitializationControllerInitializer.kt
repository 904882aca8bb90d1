package co.`milavia`.bricks.ads.util.init.global

import android.os.Bundle
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * A global initializer step: gives the lazy SDK initializers to [LazyInitializationsController],
 * after which ad code can ask for an SDK with `ensureSDK`.
 */
class LazySdkInitializationControllerInitializer(
    private val initializerProvider: InitializerProvider
) : Initializer {

    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.fromCallable {
        LazyInitializationsController.INSTANCE.setInitializerProvider(initializerProvider)
        ACTION_PERFORMED
    }
}
