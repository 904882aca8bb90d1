package com.zendevia.asyncmvp.http;

import com.zendevia.asyncmvp.cache.AsyncCacheClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends form POST requests in the background and reports each outcome to its handler under the
 * request's protocol number.
 */
public class AsyncHttpClient {

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * @param arg passed with the request by the caller for its own use; the client does not read it
     */
    public void post(String url, AsyncHttpRequestParams params, final IAsyncHttpResponseHandler handler,
            final int protocol, int arg) {
        handler.onStart(protocol);
        Request request;
        try {
            request = new Request.Builder().url(url).post(params.toFormBody()).build();
        } catch (RuntimeException e) {
            // A missing or malformed server address.
            handler.onFailure(protocol, e);
            handler.onFinish(protocol);
            return;
        }
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.onFailure(protocol, e);
                handler.onFinish(protocol);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    byte[] body = response.body().bytes();
                    if (response.isSuccessful()) {
                        handler.onSuccess(protocol, body);
                    } else {
                        handler.onFailure(protocol, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    handler.onFailure(protocol, e);
                } finally {
                    response.close();
                    handler.onFinish(protocol);
                }
            }
        });
    }

    /** Empties the cache with the given number. */
    public static void clearCache(int cacheId) {
        AsyncCacheClient cacheClient = AsyncCacheClient.getInstance();
        if (cacheClient != null) {
            cacheClient.clear(cacheId);
        }
    }
}
