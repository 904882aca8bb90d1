package mobi.garlavel.rest.content;

/**
 * A server task, such as the processing of an upload; ask again after {@code retry_after} seconds
 * while it runs.
 */
public class TaskInfo implements java.io.Serializable {
    public static final String STATE_PENDING = "pending";
    public static final String STATE_DONE = "done";
    public static final String STATE_FAILED = "failed";

    public String id;
    public String state;
    public long retry_after;
    public TaskResult result;
    /** The server's code of the error of a failed task. */
    public String error;

    public static class TaskResult implements java.io.Serializable {
        public String cid;
    }
}
