package co.milavia.bricks.nets.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallResult;
import okhttp3.Call;

/**
 * A running {@link BricksHttpClient} call.
 */
public class FutureHttpResult<T> {

    private final Future<HttpCallResult<T>> future;
    private final Call call;

    FutureHttpResult(Future<HttpCallResult<T>> future, Call call) {
        this.future = future;
        this.call = call;
    }

    /**
     * Waits for the call; an interrupted wait is a network error of the result.
     */
    public HttpCallResult<T> get() {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            return new HttpCallResult<T>().netError(new NetError(e));
        }
    }

    public void cancel() {
        call.cancel();
        future.cancel(true);
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }
}
