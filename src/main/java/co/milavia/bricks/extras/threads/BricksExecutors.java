/*
 * Builds fixed-size thread pools when the class loads, one per kind of work, plus a scheduler with
 * one thread; each makes daemon threads named "bricks-<name>-<n>". In every pool the core and
 * maximum sizes are equal and the queue is unbounded, so extra tasks wait in line rather than
 * being rejected.
 */
package co.milavia.bricks.extras.threads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared thread pools, one per kind of work, with named daemon threads.
 */
public final class BricksExecutors {

    /**
     * At least 2, even on a device that reports one processor.
     */
    private static final int CPU_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final ThreadPoolExecutor COMPUTATION_THREAD_POOL_EXECUTOR = pool("computation", CPU_COUNT);
    public static final ThreadPoolExecutor NETWORK_THREAD_POOL_EXECUTOR = pool("network", 8);
    public static final ThreadPoolExecutor CONTENT_THREAD_POOL_EXECUTOR = pool("content", 4);
    public static final ThreadPoolExecutor DISK_THREAD_POOL_EXECUTOR = pool("disk", 2);
    public static final ScheduledExecutorService SCHEDULED_EXECUTOR_SERVICE =
            new ScheduledThreadPoolExecutor(1, factory("scheduled"));

    private BricksExecutors() {
    }

    private static ThreadPoolExecutor pool(String name, int size) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory(name));
        // Idle threads end after 30 seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    private static ThreadFactory factory(String name) {
        // Each factory has its own counter, so names start again at 1 per pool: bricks-disk-1,
        // bricks-disk-2.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, "bricks-" + name + "-" + count.incrementAndGet());
            // Daemon threads don't keep the process's JVM alive.
            thread.setDaemon(true);
            return thread;
        };
    }

}
