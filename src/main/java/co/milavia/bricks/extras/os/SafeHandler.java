package co.milavia.bricks.extras.os;

import android.os.Looper;

/**
 * A {@link WeakHandler} on the current thread's looper (the main one when it has none).
 */
public class SafeHandler extends WeakHandler {

    public SafeHandler() {
        super();
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }
}
