package mobi.garlavel.messenger.repository.models;

/**
 * The kind of a {@link ResourceStatus}: still loading, done, or failed.
 */
public enum ResourceCategory {
    LOADING, SUCCESS, ERROR
}
