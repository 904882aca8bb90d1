package co.milavia.bricks.utils;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

/** Helpers for the Rx subscriptions that Java code keeps in fields. */
public final class Disposables {

    private Disposables() {
    }

    /** Disposes the subscription if there is one that is still running. */
    public static void dispose(@Nullable Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
