package co.milavia.bricks.rx.threads

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/** Schedulers of the ad code, apart from the app's pools so that slow ad SDKs block no content work. */
object AdsSchedulers {

    @JvmStatic
    val io: Scheduler = Schedulers.from(Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "ads-io").apply { isDaemon = true }
    })
}
