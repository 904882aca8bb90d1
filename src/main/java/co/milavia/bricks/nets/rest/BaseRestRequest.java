/*
 * Wraps a Retrofit call together with the class its error body parses into, and turns each answer
 * into a RestResult of code, body, parsed error wrapper or NetError. enqueue calls onStart at once
 * on the caller's thread and builds the result on Retrofit's callback thread. It then posts
 * delivery to the main looper, where a call canceled in the meantime gets no callbacks at all. One
 * Gson instance and one main-thread Handler are shared by all requests.
 */
package co.milavia.bricks.nets.rest;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;

import java.io.IOException;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.callback.RestCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A retrofit call whose error body is parsed into {@code E}. It runs either synchronously
 * ({@link #execute()}) or asynchronously with answers on the main thread ({@link #enqueue}).
 */
public class BaseRestRequest<R, E> {

    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<R> call;
    private final Class<E> errorClass;

    public BaseRestRequest(@NonNull Call<R> call, @NonNull Class<E> errorClass) {
        this.call = call;
        this.errorClass = errorClass;
    }

    @WorkerThread
    public RestResult<R, E> execute() {
        try {
            // A Retrofit call runs only once, so an already executed call is cloned, which lets
            // the same request be sent again.
            return toResult(call.isExecuted() ? call.clone().execute() : call.execute());
        } catch (IOException e) {
            // No answer came, so the code is 0 and only the network error is set.
            return new RestResult<>(0, null, null, new NetError(e));
        }
    }

    /**
     * Runs the call on this thread and tells whether the server answered with 2xx.
     */
    @WorkerThread
    public boolean executeSuccessfully() {
        return execute().isSuccessful();
    }

    public void enqueue(@NonNull final RestCallback<R, E> callback) {
        callback.onStart();
        (call.isExecuted() ? call.clone() : call).enqueue(new Callback<R>() {
            @Override
            public void onResponse(@NonNull Call<R> c, @NonNull Response<R> response) {
                final RestResult<R, E> result = toResult(response);
                MAIN.post(() -> deliver(callback, result));
            }

            @Override
            public void onFailure(@NonNull Call<R> c, @NonNull Throwable t) {
                // The failure of a canceled call is dropped, so cancel() never reaches onNetError;
                // onFinish is not called either.
                if (c.isCanceled()) {
                    return;
                }
                final RestResult<R, E> result = new RestResult<>(0, null, null, new NetError(t));
                MAIN.post(() -> deliver(callback, result));
            }
        });
    }

    public void cancel() {
        call.cancel();
    }

    public boolean isCanceled() {
        return call.isCanceled();
    }

    private void deliver(RestCallback<R, E> callback, RestResult<R, E> result) {
        // Checked again on the main thread because cancel() may come after the answer was posted;
        // returning here also skips onFinish.
        if (call.isCanceled()) {
            return;
        }
        if (result.getNetError() != null) {
            callback.onNetError(result.getNetError());
        } else if (result.getErrorWrapper() != null) {
            callback.onErrorResponse(result.getErrorWrapper());
        } else {
            callback.onSuccessResponse(result.getResult());
        }
        callback.onFinish();
    }

    private RestResult<R, E> toResult(Response<R> response) {
        if (response.isSuccessful()) {
            return new RestResult<>(response.code(), response.body(), null, null);
        }
        // The error body is parsed here, off the main thread, and the raw response is kept in the
        // wrapper.
        return new RestResult<>(response.code(), null,
                new RestErrorWrapper<>(response.code(), parseError(response.errorBody()), response), null);
    }

    /**
     * Null for an empty or unreadable body.
     */
    @Nullable
    private E parseError(@Nullable ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            return GSON.fromJson(body.charStream(), errorClass);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Closing in finally releases the body whether parsing worked or not.
            body.close();
        }
    }
}
