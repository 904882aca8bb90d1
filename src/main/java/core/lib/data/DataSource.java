package core.lib.data;

/**
 * Where a list of people to start a chat with comes from (the messenger's user search is one).
 */
public interface DataSource {
}
