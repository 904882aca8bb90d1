package mobi.garlavel.rest.content;

/**
 * Seconds the user has to wait before the next publication.
 */
public class PublishTimeout {
    public long timeout;
}
