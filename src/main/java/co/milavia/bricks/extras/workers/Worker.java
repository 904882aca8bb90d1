package co.milavia.bricks.extras.workers;

/** A piece of background work that {@link WorkerService} runs off the main thread. */
public interface Worker {
    void execute();
}
