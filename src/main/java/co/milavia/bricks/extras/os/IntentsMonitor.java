package co.milavia.bricks.extras.os;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Watches the intents that leave the app through a context (e.g. an ad that opens a store or a
 * browser by itself). Each intent the app starts on the user's behalf is marked with
 * {@link #guardIntent}; other intents go to the registered interceptors, which may note or block
 * them. While an ad is on screen monitoring is suspended ({@link #suspend} / {@link #resume}, paired),
 * so that the ad's own click-throughs pass.
 */
public final class IntentsMonitor {

    /** Extra that marks an intent the app starts on purpose. */
    public static final String EXTRA_GUARDED = "co.milavia.bricks.extras.os.IntentsMonitor.GUARDED";

    /**
     * Sees each monitored intent; returns true to keep the intent from starting.
     */
    public interface IntentInterceptor {
        boolean interceptIntent(@NonNull Intent intent, boolean fromApplication);
    }

    private static final IntentsMonitor INSTANCE = new IntentsMonitor();

    private final CopyOnWriteArrayList<IntentInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private final AtomicInteger suspensions = new AtomicInteger();

    private IntentsMonitor() {
    }

    public static IntentsMonitor getInstance() {
        return INSTANCE;
    }

    public static void guardIntent(@NonNull Intent intent) {
        intent.putExtra(EXTRA_GUARDED, true);
    }

    public static boolean isGuarded(@NonNull Intent intent) {
        return intent.getBooleanExtra(EXTRA_GUARDED, false);
    }

    public static void suspend() {
        INSTANCE.suspensions.incrementAndGet();
    }

    public static void resume() {
        // An unpaired resume must not make the next suspend a no-op.
        INSTANCE.suspensions.updateAndGet(count -> Math.max(0, count - 1));
    }

    public static boolean isSuspended() {
        return INSTANCE.suspensions.get() > 0;
    }

    public void addInterceptor(@NonNull IntentInterceptor interceptor) {
        interceptors.addIfAbsent(interceptor);
    }

    public void removeInterceptor(@NonNull IntentInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    /**
     * Whether the intent must not start: it is not guarded, monitoring is not suspended and an
     * interceptor blocks it. Every interceptor sees the intent, even after one has blocked it.
     */
    public boolean isNeedIntercept(@NonNull Intent intent, boolean fromApplication) {
        if (isGuarded(intent) || isSuspended()) {
            return false;
        }
        boolean intercept = false;
        for (IntentInterceptor interceptor : interceptors) {
            intercept |= interceptor.interceptIntent(intent, fromApplication);
        }
        return intercept;
    }
}
