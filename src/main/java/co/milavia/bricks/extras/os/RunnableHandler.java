package co.milavia.bricks.extras.os;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper for posting, delaying and dropping runnables.
 */
public class RunnableHandler extends Handler {

    public RunnableHandler() {
        super(Looper.getMainLooper());
    }
}
