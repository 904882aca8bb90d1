/*
 * Model "feed_autoplay" that stores a single timeout in whole seconds and exposes it in
 * milliseconds.
 */
package mobi.garlavel.app.features.params;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class FeedAutoPlayParams extends InnerVariantModel {
    public static final Companion Companion = new Companion(null);
    public static final String TIMEOUT_KEY = "timeout";

    public FeedAutoPlayParams() {
        super("feed_autoplay", false, 2, null);
    }

    /**
     * Converts the stored seconds to milliseconds; a stored 5 returns 5000.
     */
    public final long getDurationMillis() {
        return TimeUnit.SECONDS.toMillis(getLong(TIMEOUT_KEY));
    }

    /**
     * The conversion truncates: 2500 ms is stored as 2 and read back as 2000, and anything under
     * 1000 ms stores 0.
     */
    public final void setDurationMillis(long durationMillis) {
        put(TIMEOUT_KEY, TimeUnit.MILLISECONDS.toSeconds(durationMillis));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
