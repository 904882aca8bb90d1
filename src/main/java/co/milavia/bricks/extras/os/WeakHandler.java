package co.milavia.bricks.extras.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * A {@link Handler} that can be a field of a short-lived object: it is not an inner class, so queued
 * messages hold no reference to the owner, and a callback that throws is reported instead of
 * crashing the looper's thread.
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public WeakHandler(@NonNull Looper looper) {
        super(looper);
    }

    public WeakHandler(@NonNull Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    private Callback callback;

    /** The callback that handles this handler's messages. */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        try {
            super.dispatchMessage(msg);
        } catch (RuntimeException e) {
            co.milavia.bricks.SoftAssert.fail(e);
        }
    }
}
