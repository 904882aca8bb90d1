/*
 * Sends requests to services other than the app's server and hands their answers to an
 * HttpCallback. Youtube builds the video query, and enqueue does the rest. It calls onStart at
 * once on the caller's thread and holds the target only weakly. On OkHttp's thread it parses the
 * body into the success or error class, chosen by the status. It then posts the outcome to the
 * main looper, where a collected target gets nothing, not even onFinish.
 */
package mobi.garlavel.rest.otherside;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.ref.WeakReference;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.http.HttpCallback;
import mobi.garlavel.rest.content.alien.YoutubeError;
import mobi.garlavel.rest.content.alien.YoutubeVideoDetails;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to other services than the app's server, made for a target (a screen) and answered
 * through its {@link HttpCallback} on the main thread while the target lives. They go without the
 * app's account (its own client, no token).
 */
public final class GarlaVelThirdPartyRequest {

    /**
     * One client for every call here, so they share its connection pool and dispatcher; a client
     * built this way carries none of the app's interceptors.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GarlaVelThirdPartyRequest() {
    }

    public static final class Youtube {

        private static final String API_URL = "https://www.googleapis.com/youtube/v3/";

        private Youtube() {
        }

        /** The video site's data API; the system property garlavel.backend.url points it at a server on this machine. */
        static String apiUrl() {
            String local = System.getProperty("garlavel.backend.url");
            // The property is read on every call and used as a plain prefix, so its value must end
            // with a slash for the path to join correctly.
            return local == null ? API_URL : local + "youtube/v3/";
        }

        /** The video of the id: its title, pictures and length. */
        public static <S> void info(S target, String tag, String id,
                                    HttpCallback<YoutubeVideoDetails, YoutubeError, ? super S> callback) {
            // HttpUrl.get throws IllegalArgumentException for a malformed base, on the caller's
            // thread and before onStart; addQueryParameter encodes the id and the part list.
            HttpUrl url = HttpUrl.get(apiUrl() + "videos").newBuilder()
                    .addQueryParameter("part", "snippet,contentDetails")
                    .addQueryParameter("id", id)
                    .build();
            enqueue(target, tag, new Request.Builder().url(url).build(), YoutubeVideoDetails.class, YoutubeError.class, callback);
        }
    }

    private static <T, E, S> void enqueue(S target, String tag, Request request, Class<T> bodyClass, Class<E> errorClass,
                                          HttpCallback<T, E, ? super S> callback) {
        // Only the target is weak, so a pending call doesn't keep a closed screen alive; the
        // callback stays strongly held until OkHttp answers.
        final WeakReference<S> targetRef = new WeakReference<>(target);
        callback.onStart(target);
        CLIENT.newCall(request.newBuilder().tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(() -> {
                    S t = targetRef.get();
                    if (t != null) {
                        callback.onNetError(t, new NetError(e));
                        callback.onFinish(t);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final int code = response.code();
                final boolean successful = response.isSuccessful();
                Object parsed;
                // Try-with-resources closes the body even when reading or parsing fails. Gson
                // gives null for an empty text, so an empty 2xx body reaches onSuccessResponse as
                // null.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    parsed = GSON.fromJson(text, successful ? bodyClass : errorClass);
                } catch (IOException | JsonParseException e) {
                    // The exception is carried as the answer and told apart on the main thread, so
                    // a read or parse failure ends in onNetError even when the status was an HTTP
                    // error.
                    parsed = e;
                }
                final Object answer = parsed;
                deliver(() -> {
                    S t = targetRef.get();
                    if (t == null) {
                        return;
                    }
                    if (answer instanceof Exception) {
                        callback.onNetError(t, new NetError((Exception) answer));
                    } else if (successful) {
                        callback.onSuccessResponse(t, code, bodyClass.cast(answer));
                    } else {
                        callback.onErrorResponse(t, code, errorClass.cast(answer));
                    }
                    callback.onFinish(t);
                });
            }
        });
    }

    private static void deliver(Runnable runnable) {
        // Always posts, even from the main thread, so every outcome runs as a later main-looper
        // message.
        MAIN.post(runnable);
    }
}
