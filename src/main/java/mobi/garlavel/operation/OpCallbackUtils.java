package mobi.garlavel.operation;

import android.os.Bundle;
import android.util.Log;

/**
 * The default handling of an operation's events for callbacks that only want its result: the
 * events are logged.
 */
public final class OpCallbackUtils {

    private static final String TAG = "Operations";

    private OpCallbackUtils() {
    }

    public static void onStart(OpCallback<?> callback) {
        Log.d(TAG, callback + " started");
    }

    public static void onProgress(OpCallback<?> callback, int progress) {
        Log.d(TAG, callback + " progress " + progress);
    }

    public static void onOperationInfo(OpCallback<?> callback, Operation.OperationInfo info, Bundle state) {
        Log.d(TAG, callback + " " + info.state);
    }

    public static void onCancel(OpCallback<?> callback) {
        Log.d(TAG, callback + " cancelled");
    }

    public static void onFinish(OpCallback<?> callback) {
        Log.d(TAG, callback + " finished");
    }
}
