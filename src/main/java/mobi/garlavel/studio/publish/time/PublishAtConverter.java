package mobi.garlavel.studio.publish.time;

/**
 * The time a post's schedule is measured against.
 */
public final class PublishAtConverter {

    private PublishAtConverter() {
    }

    /** Now, in milliseconds since the epoch. */
    public static long getReferenceTime() {
        return System.currentTimeMillis();
    }
}
