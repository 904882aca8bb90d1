/*
 * An OkHttp interceptor that appends a fixed cookie string to the Cookie header of each outgoing
 * request.
 */
package co.milavia.bricks.nets.client;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the given cookies with every request, after the ones the request already has.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final String cookies;

    public AddCookiesInterceptor(String cookies) {
        this.cookies = cookies;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String existing = request.header("Cookie");
        // A missing or empty header takes the cookies alone; otherwise the two join with a
        // semicolon, e.g. existing "a=1" and cookies "b=2" give "a=1; b=2".
        String value = existing == null || existing.isEmpty() ? cookies : existing + "; " + cookies;
        return chain.proceed(request.newBuilder().header("Cookie", value).build());
    }
}
