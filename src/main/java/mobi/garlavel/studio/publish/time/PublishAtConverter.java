package mobi.garlavel.studio.publish.time;

import mobi.garlavel.studio.publish.utils.PublishDateTimeUtils;

/**
 * The time a post's schedule is measured against.
 */
public final class PublishAtConverter {

    private PublishAtConverter() {
    }

    /** A post's publish time (seconds) as the upload services take it: null when it is not scheduled. */
    public static Long convert(Long publishAtSec) {
        return PublishDateTimeUtils.convertDateTimeForIntent(publishAtSec);
    }

    /** Now, in milliseconds since the epoch. */
    public static long getReferenceTime() {
        return System.currentTimeMillis();
    }
}
