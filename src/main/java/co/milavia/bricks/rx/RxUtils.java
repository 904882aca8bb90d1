/*
 * Null-tolerant helpers for RxJava disposables: dispose() and safeDispose() dispose only a
 * non-null disposable that is not yet disposed, and isActive() reports that same condition.
 */
package co.milavia.bricks.rx;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

public final class RxUtils {

    private RxUtils() {
    }

    /** Disposes the disposable unless it is null or already disposed. */
    public static void dispose(@Nullable Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Identical to dispose(); kept as a second name for the same call.
     */
    public static void safeDispose(@Nullable Disposable disposable) {
        dispose(disposable);
    }

    /**
     * The same test that dispose() uses before disposing.
     */
    public static boolean isActive(@Nullable Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }
}
