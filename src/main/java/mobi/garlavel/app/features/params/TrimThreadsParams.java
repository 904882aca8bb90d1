/*
 * Model "android_trim_threads" with three boolean switches and two long second counts, each
 * exposed by a getter and a setter on its own key constant. Getter names differ from the keys:
 * isMaxSizeAllowed reads allow_threads_max_size, isTimeoutAllowed reads
 * allow_threads_core_timeout, and isPurgeAllowed reads allow_threads_purge.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class TrimThreadsParams extends InnerVariantModel {
    public static final String ALLOW_THREADS_CORE_TIMEOUT_KEY = "allow_threads_core_timeout";
    public static final String ALLOW_THREADS_MAX_SIZE_KEY = "allow_threads_max_size";
    public static final String ALLOW_THREADS_PURGE_KEY = "allow_threads_purge";
    public static final Companion Companion = new Companion(null);
    public static final String PERIOD_KEY = "period_sec";
    public static final String THREADS_TIMEOUT_SEC_KEY = "threads_timeout_sec";
    
    public TrimThreadsParams() {
        super("android_trim_threads", false, 2, null);
    }

    public final boolean isMaxSizeAllowed() {
        return getBoolean(ALLOW_THREADS_MAX_SIZE_KEY);
    }

    public final void setMaxSizeAllowed(boolean value) {
        put(ALLOW_THREADS_MAX_SIZE_KEY, value);
    }

    /**
     * period_sec and threads_timeout_sec are kept as raw longs. Unlike FeedAutoPlayParams, no
     * conversion to milliseconds is done, so callers get seconds.
     */
    public final long getPeriodSec() {
        return getLong(PERIOD_KEY);
    }

    public final void setPeriodSec(long value) {
        put(PERIOD_KEY, value);
    }

    public final long getThreadsTimeoutSec() {
        return getLong(THREADS_TIMEOUT_SEC_KEY);
    }

    public final void setThreadsTimeoutSec(long value) {
        put(THREADS_TIMEOUT_SEC_KEY, value);
    }

    public final boolean isPurgeAllowed() {
        return getBoolean(ALLOW_THREADS_PURGE_KEY);
    }

    public final void setPurgeAllowed(boolean value) {
        put(ALLOW_THREADS_PURGE_KEY, value);
    }

    /**
     * The key is allow_threads_core_timeout, which is separate from threads_timeout_sec, the
     * length that getThreadsTimeoutSec reads.
     */
    public final boolean isTimeoutAllowed() {
        return getBoolean(ALLOW_THREADS_CORE_TIMEOUT_KEY);
    }

    public final void setTimeoutAllowed(boolean value) {
        put(ALLOW_THREADS_CORE_TIMEOUT_KEY, value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
