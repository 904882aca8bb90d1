package mobi.garlavel.ads.threads

import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.math.max
import kotlin.math.min

import mobi.garlavel.app.features.params.TrimThreadsParams2

class CustomGarlaVelAdsExecutorsProvider {
    companion object {
        // ids of threads created by the executors of this provider
        private val threadIds = HashMap<Long, Unit>()

        @JvmStatic
        fun getDefaultThreadFactory(): ThreadFactory = Executors.defaultThreadFactory()

        @JvmStatic
        fun getDefaultRejectedExecutionHandler(): ThreadPoolExecutor.AbortPolicy = ThreadPoolExecutor.AbortPolicy()

        @JvmStatic
        fun getDefaultBlockingQueue(): BlockingQueue<Runnable> = LinkedBlockingQueue()

        /**
         * retains active threads IDs only from the [allIds]
         * @return a copy of the retained thread IDs
         */
        fun getTrimmedIds(allIds: Collection<Long>): Map<Long, Unit> {
            // Pruning and copying take the same lock as IdTrackingThreadFactory, so thread
            // creation cannot race the prune. Ids not in allIds are removed from the stored set
            // itself.
            synchronized(threadIds) {
                threadIds.keys.removeAll { !allIds.contains(it) }
                return HashMap(threadIds) //make a copy
            }
        }
    }

    // a new lazy holder is created on every access
    private val trimParamsLazy: Lazy<TrimThreadsParams2>
        get() = lazy(TrimParamsLoader)

    /**
     * Core and maximum sizes get the same cap, so core <= maximum still holds after trimming. For
     * example, 8 threads with a cap of 4 give 4. Each .value read builds a new Lazy, so the loader
     * runs again.
     */
    private fun trimPoolSize(nThreads: Int, isScheduled: Boolean): Int = when {
        !trimParamsLazy.value.maxSizeAllowed -> nThreads
        // Scheduled pools are scaled and floored at one thread. For example, 4 threads with
        // multiplier 0.3 give max(1.0, 1.2), which truncates to 1.
        isScheduled -> max(1.0,
                nThreads * trimParamsLazy.value.scheduledThreadPoolSizeMultiplier
        )
                .toInt()
        else -> min(nThreads, trimParamsLazy.value.threadPoolMaxSize.toInt())
    }

    private fun configureCoreTimeout(executor: ThreadPoolExecutor) {
        if (trimParamsLazy.value.timeoutAllowed && !executor.allowsCoreThreadTimeOut()) {
            // The keep-alive must be set first, because allowCoreThreadTimeOut(true) throws
            // IllegalArgumentException while it is zero. This replaces the caller's keepAliveTime.
            executor.setKeepAliveTime(trimParamsLazy.value.timeoutSec, SECONDS)
            executor.allowCoreThreadTimeOut(true)
        }
    }

    fun getScheduledThreadPoolExecutorService(
            corePoolSize: Int,
            threadFactory: ThreadFactory,
            handler: RejectedExecutionHandler): ScheduledThreadPoolExecutor {
        val executor = ScheduledThreadPoolExecutor(
                trimPoolSize(corePoolSize, true),
                IdTrackingThreadFactory(threadFactory),
                handler
        )
        configureCoreTimeout(executor)
        return executor
    }

    fun getThreadPoolExecutorService(
            corePoolSize: Int,
            maximumPoolSize: Int,
            keepAliveTime: Long,
            unit: TimeUnit,
            desiredQueue: BlockingQueue<Runnable>,
            threadFactory: ThreadFactory,
            handler: RejectedExecutionHandler): ThreadPoolExecutor {
        // With a trimmed maximum, a SynchronousQueue rejects work once all threads are busy. The
        // unbounded queue holds that work, and the core size is raised to the trimmed maximum
        // because the pool never grows past its core size.
        val trimmedMax = trimPoolSize(maximumPoolSize, false)
        val queue = when {
            // a synchronous queue is replaced with the default one when the maximum is trimmed
            desiredQueue is SynchronousQueue<*> && trimmedMax < maximumPoolSize -> null
            else -> desiredQueue
        } ?: getDefaultBlockingQueue()
        val executor = ThreadPoolExecutor(
                if (queue !== desiredQueue) trimmedMax else trimPoolSize(corePoolSize, false),
                trimmedMax,
                keepAliveTime,
                unit,
                queue,
                IdTrackingThreadFactory(threadFactory),
                handler
        )
        configureCoreTimeout(executor)
        if (queue !== desiredQueue && keepAliveTime > 0 && !executor.allowsCoreThreadTimeOut()) {
            executor.allowCoreThreadTimeOut(true)
        }
        return executor
    }

    private class IdTrackingThreadFactory(
            private val threadFactory: ThreadFactory,
    ) : ThreadFactory {
        override fun newThread(r: Runnable?): Thread {
            val newThread = threadFactory.newThread(r)
            // Every created thread is recorded here. The id stays until getTrimmedIds prunes it.
            synchronized(threadIds) {
                threadIds[newThread.id] = Unit
            }
            return newThread
        }
    }
}
