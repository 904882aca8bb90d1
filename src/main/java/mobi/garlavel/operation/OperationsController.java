package mobi.garlavel.operation;

/**
 * Runs operations and finds them by tag; while paused, new operations wait for resume().
 */
public interface OperationsController {

    interface StateListener {
        void onStateChanged(Operation.OperationInfo operationState);
    }

    void start(Operation<?, ?> operation);

    boolean isActive(String tag);

    void cancel(String tag);

    void pause();

    void resume();
}
