package co.milavia.bricks.extras.executors;

import java.util.concurrent.Executor;

import co.milavia.bricks.extras.threads.BricksExecutors;

/** Executors by purpose. */
public final class AppExecutors {

    /** Short background work (disk, parsing). */
    public static final Executor BACKGROUND = BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR;

    private AppExecutors() {
    }
}
