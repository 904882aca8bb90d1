/*
 * Sends RxJava work to shared executor pools. setupSchedulers runs only once. It wraps the
 * content, disk, network and computation pools as schedulers and installs plugin handlers that
 * redirect RxJava's io, single, computation and Android main-thread schedulers. New-thread
 * schedulers trigger an assertion failure. onFeaturesUpdated later resizes the content pool from
 * feature settings, and setTestScheduler replaces the public content and disk schedulers. The
 * redirect targets are lateinit, so setupSchedulers must run before Rx code asks for io or
 * computation.
 */
package mobi.garlavel.util.rx

import android.os.HandlerThread
import android.os.Looper

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.threads.BricksExecutors

import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Callable

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

object GarlaVelSchedulers {
    /**
     * Set on the first setupSchedulers call so that later calls return at once.
     */
    private var schedulersSetUp = false

    @JvmStatic
    lateinit var contentIO: Scheduler
        private set

    @JvmStatic
    lateinit var diskIO: Scheduler
        private set

    private lateinit var io: Scheduler
    private lateinit var computation: Scheduler

    /**
     * On first use this starts a dedicated HandlerThread, and all single-scheduler work then runs
     * on that one looper thread.
     */
    private val singleThreadScheduler: Scheduler by lazy { AndroidSchedulers.from(createHandlerLooper()) }

    /**
     * The true flag makes posted messages asynchronous, so sync barriers on the main looper do not
     * hold them back.
     */
    private val asyncMainThreadScheduler: Scheduler by lazy { AndroidSchedulers.from(Looper.getMainLooper(), true) }

    private fun createHandlerLooper(): Looper {
        val thread = HandlerThread("handlerThreadScheduler_thread")
        thread.start()
        return thread.looper
    }

    @VisibleForTesting
    fun setTestScheduler(scheduler: Scheduler) {
        contentIO = scheduler
        diskIO = scheduler
    }

    /**
     * Plugin handlers receive RxJava's default scheduler and ignore it, returning the pooled
     * scheduler instead.
     */
    private fun redirectIo(it: Scheduler): Scheduler {
        return io
    }

    private fun redirectSingle(it: Scheduler): Scheduler {
        return singleThreadScheduler
    }

    private fun redirectComputation(it: Scheduler): Scheduler {
        return computation
    }

    // New-thread schedulers are reported as misuse; the default one is kept
    private fun rejectNewThread(it: Scheduler): Scheduler {
        Assert.fail("dont use this kind of schedulers")
        return it
    }

    /**
     * The default main-thread Callable is never invoked; the async main-looper scheduler is
     * returned directly.
     */
    private fun redirectMainThread(it: Callable<Scheduler>): Scheduler {
        return asyncMainThreadScheduler
    }

    @JvmStatic
    fun onFeaturesUpdated(appFeaturesHelper: GarlaVelAppFeaturesHelper) {
        val fetchThreadsParams = appFeaturesHelper.fetchThreadsParams
        // Disabled parameters leave the pool sizes untouched.
        if (!fetchThreadsParams.isEnabled) {
            return
        }

        var contentQueueExecutor = BricksExecutors.CONTENT_THREAD_POOL_EXECUTOR
        // Counts are narrowed with toInt; the pool needs core not above maximum, so a core raised
        // past the current maximum gets the new maximum first.
        if (fetchThreadsParams.coreFetchThreadsCount.toInt() > contentQueueExecutor.maximumPoolSize) contentQueueExecutor.maximumPoolSize = fetchThreadsParams.maxFetchThreadsCount.toInt()
        // Example: core 4, max 8, current maximum 2. The maximum is raised to 8 first, then core
        // becomes 4, then the maximum is set to 8 again.
        contentQueueExecutor.corePoolSize = fetchThreadsParams.coreFetchThreadsCount.toInt()
        contentQueueExecutor.maximumPoolSize = fetchThreadsParams.maxFetchThreadsCount.toInt()
    }

    @JvmStatic
    fun setupSchedulers() {
        if (schedulersSetUp) return
        schedulersSetUp = true

        // contentIO and diskIO are public, while io and computation are reached only through the
        // plugin redirects.
        contentIO = Schedulers.from(BricksExecutors.CONTENT_THREAD_POOL_EXECUTOR)
        diskIO = Schedulers.from(BricksExecutors.DISK_THREAD_POOL_EXECUTOR)
        io = Schedulers.from(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR)
        computation = Schedulers.from(BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR)

        RxJavaPlugins.setIoSchedulerHandler(GarlaVelSchedulers::redirectIo)
        RxJavaPlugins.setSingleSchedulerHandler(GarlaVelSchedulers::redirectSingle)
        RxJavaPlugins.setComputationSchedulerHandler(GarlaVelSchedulers::redirectComputation)
        RxJavaPlugins.setNewThreadSchedulerHandler(GarlaVelSchedulers::rejectNewThread)
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(GarlaVelSchedulers::redirectMainThread)
    }
}
