package scheduling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the app's background work runs on (RxJava's I/O pool, which
 * mobi.garlavel.util.rx.GarlaVelSchedulers sizes at start).
 */
class AppSchedulers private constructor() {

    fun background(): Scheduler = Schedulers.io()

    companion object {
        @JvmStatic
        val instance = AppSchedulers()
    }
}
