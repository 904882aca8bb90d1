package mobi.garlavel.operation;

import android.os.Bundle;

/**
 * Hears an operation on the main thread: its start, progress and state, then its result, error or
 * cancel, and last its finish.
 */
public interface OpCallback<Result> {

    void onResult(Result result);

    void onError(Throwable t);

    void onStart();

    void onProgress(int progress);

    void onOperationInfo(Operation.OperationInfo info, Bundle state);

    void onCancel();

    void onFinish();
}
