package mobi.garlavel.operation;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * A piece of work run off the main thread under tags: built with its work, input and callback,
 * then started on the controller that made it. The tags let it be found and cancelled.
 */
public class Operation<Param, Result> {

    /** The work itself; it runs on a worker thread. */
    public interface Work<P, R> {
        R run(P input) throws Exception;
    }

    /** An operation's tags and where it stands. */
    public static class OperationInfo {

        public enum State {
            QUEUED,
            RUNNING,
            FINISHED,
            CANCELLED
        }

        public final String[] tags;
        public final State state;

        public OperationInfo(String[] tags, State state) {
            this.tags = tags;
            this.state = state;
        }
    }

    private final OperationsController controller;
    private final String[] tags;
    private Work<Param, Result> work;
    private Param input;
    @Nullable
    private OpCallback<Result> callback;

    public Operation(OperationsController controller, String... tags) {
        this.controller = controller;
        this.tags = tags;
    }

    @SuppressWarnings("unchecked")
    public <P, R> Operation<P, R> withOperation(Work<P, R> work) {
        Operation<P, R> operation = (Operation<P, R>) this;
        operation.work = work;
        return operation;
    }

    public Operation<Param, Result> withInput(Param input) {
        this.input = input;
        return this;
    }

    public Operation<Param, Result> withCallback(@Nullable OpCallback<Result> callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        controller.start(this);
    }

    public boolean hasTag(String tag) {
        return Arrays.asList(tags).contains(tag);
    }

    public String[] getTags() {
        return tags;
    }

    @Nullable
    public OpCallback<Result> getCallback() {
        return callback;
    }

    public Result execute() throws Exception {
        return work.run(input);
    }
}
