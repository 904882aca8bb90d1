/*
 * Decodes a picture from a file, web or content address on one shared background thread and hands
 * it to an activity on the main thread. Loads are tracked by tag: a new load asks the previous one
 * of its tag to cancel, and a finished load removes only its own entry. onStarted runs at once
 * inside load; then, unless the load was cancelled or the activity is gone or finishing, onLoaded
 * runs if a bitmap came, and onFinished runs either way.
 */
package imaging.loader.tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import co.milavia.bricks.art.bitmap.BitmapHolder;
import co.milavia.bricks.art.bitmap.BitmapLoadOptions;

/**
 * Loads a picture (a file or content address) into a bitmap off the main thread for a screen; the
 * screen hears of it on the main thread while it lives. A new load of the same tag replaces the
 * one before it.
 */
public final class ImageLoader {

    /** What a screen hears of its load, on the main thread. */
    public abstract static class Callback<T, R> {

        public void onStarted(T target) {
        }

        public void onLoaded(T target, R result) {
        }

        public void onFinished(T target) {
        }
    }

    /**
     * A single thread, so decodes run one at a time in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Future<?>> LOADS = new ConcurrentHashMap<>();

    private ImageLoader() {
    }

    public static <T extends Activity> void load(T target, String tag, Uri uri, BitmapLoadOptions options,
                                                 Callback<T, BitmapHolder> callback) {
        Future<?> previous = LOADS.remove(tag);
        if (previous != null) {
            previous.cancel(true);
        }
        // The activity is held weakly so a pending load does not keep a closed screen alive;
        // decoding uses the application context.
        WeakReference<T> targetRef = new WeakReference<>(target);
        android.content.Context appContext = target.getApplicationContext();
        // A one-slot array lets the posted check read the Future that submit returns; when load
        // runs on the main thread, it sets the slot before that check can run.
        Future<?>[] self = new Future<?>[1];
        callback.onStarted(target);
        self[0] = EXECUTOR.submit(() -> {
            Bitmap bitmap = decode(appContext, uri, options);
            MAIN.post(() -> {
                if (self[0].isCancelled()) {
                    return;
                }
                // The two-argument remove drops the entry only while it is still this load's, so a
                // newer load of the same tag stays tracked.
                LOADS.remove(tag, self[0]);
                T alive = targetRef.get();
                if (alive == null || alive.isFinishing()) {
                    return;
                }
                if (bitmap != null) {
                    callback.onLoaded(alive, new BitmapHolder(bitmap));
                }
                callback.onFinished(alive);
            });
        });
        LOADS.put(tag, self[0]);
    }

    @Nullable
    private static Bitmap decode(android.content.Context context, Uri uri, BitmapLoadOptions options) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the size, which the options turn into decode settings; the
            // stream is opened again because that pass consumes it.
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            try (InputStream in = open(context, uri)) {
                return BitmapFactory.decodeStream(in, null, options.decodeOptions(bounds.outWidth, bounds.outHeight));
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(android.content.Context context, Uri uri) throws java.io.IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            return new java.net.URL(uri.toString()).openStream();
        }
        // A null stream from the resolver becomes a not-found error, which decode turns into a
        // null bitmap.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        return in;
    }
}
