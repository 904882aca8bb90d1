package mobi.garlavel.studio.publish;

import androidx.annotation.Nullable;

/**
 * Whether a post's schedule can be taken: at once (no time), or a time after the reference time.
 */
final class PublishTimeValidator {

    private PublishTimeValidator() {
    }

    static boolean isValid(@Nullable Long publishAtMillis, long referenceTimeMillis) {
        return publishAtMillis == null || publishAtMillis > referenceTimeMillis;
    }
}
