package mobi.garlavel.gallery.items.controllers.poster.tiling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/** The threads that decode tiles, as many as tiles load at once. */
internal object LoadingSchedulerFactory : () -> Scheduler {
    override fun invoke(): Scheduler = Schedulers.from(Executors.newFixedThreadPool(TiledImagesSettings.tileLoadingConcurrency))
}

/** The thread that gives tiles' bitmaps back. */
internal object RecycleSchedulerFactory : () -> Scheduler {
    override fun invoke(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
}
