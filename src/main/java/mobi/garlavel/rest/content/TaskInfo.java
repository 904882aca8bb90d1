package mobi.garlavel.rest.content;

/**
 * A server task, such as the processing of an upload; ask again after {@code retry_after} seconds
 * while it runs.
 */
public class TaskInfo {
    public String id;
    public String state;
    public long retry_after;
    public TaskResult result;

    public static class TaskResult {
        public String cid;
    }
}
