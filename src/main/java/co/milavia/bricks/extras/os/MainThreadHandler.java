package co.milavia.bricks.extras.os;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler of the main looper: SDK callbacks that may come on any thread are posted through it,
 * and its owner drops those still waiting when it is destroyed.
 */
public class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}
