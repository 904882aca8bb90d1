/*
 * Sends a GET on a shared cached thread pool and streams a successful body into a temporary file.
 * The options' processor then turns that file into the result, and the outcome is wrapped in an
 * HttpCallResult. get() returns a handle holding both the Future and the OkHttp Call, so the
 * caller can wait for the call or cancel it.
 */
package co.milavia.bricks.nets.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallResult;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL in the background into a temporary file, then lets the call's options turn
 * the file into the result.
 */
public final class BricksHttpClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Volatile so that a client set through setClient is seen by later get() calls on any thread;
     * a Call already created keeps the client that made it.
     */
    private static volatile OkHttpClient client = new OkHttpClient();

    private BricksHttpClient() {
    }

    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static <T> FutureHttpResult<T> get(String url, HttpCallOptions<T> options) {
        Request.Builder request = new Request.Builder().url(url);
        if (options.cacheControl != null) {
            request.cacheControl(options.cacheControl);
        }
        final Call call = client.newCall(request.build());
        return new FutureHttpResult<>(EXECUTOR.submit(() -> execute(call, options)), call);
    }

    static <T> HttpCallResult<T> execute(Call call, HttpCallOptions<T> options) {
        HttpCallResult<T> result = new HttpCallResult<>();
        File temp = null;
        try (Response response = call.execute()) {
            result.withCode(response.code());
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                // A non-2xx answer keeps its code and returns its body text as the error, without
                // writing any file.
                return result.error(body == null ? "" : body.string());
            }
            temp = File.createTempFile("bricks", ".download");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            // The processor runs before the finally block deletes the file, so it must read
            // everything it needs now; without a processor the result holds only the code.
            return options.processor == null ? result : result.result(options.processor.process(temp));
        } catch (IOException e) {
            return result.netError(new NetError(e));
        } catch (Exception e) {
            return result.error(String.valueOf(e.getMessage()));
        } finally {
            if (temp != null) {
                temp.delete();
            }
        }
    }
}
