/*
 * Wraps one download state in the base resource type: a DownloadStatus plus optional data,
 * throwable or extra map, so consumers receive a single object per state change. The static
 * factories cover each status. Loading, load success, cancel and process success carry at most
 * data. size carries its value as data. The two error variants keep either a Throwable or an
 * arbitrary error object, filed in the extra map under a private key. getHttpCallError reads that
 * object back from ERROR resources.
 */
package mobi.garlavel.gallery.cache;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.livedata.AbstractResource;
import co.milavia.bricks.nets.http.HttpCallResult;

import java.util.Map;

/**
 * Provides initial states for download operations, keeps such states, and delivering them to
 * interested consumers
 */
public class DownloadResource<T> extends AbstractResource<T, DownloadStatus> {

    /**
     * Private key, so the extra entry can only be written by error(Object) and read by
     * getHttpCallError.
     */
    private static final String ERROR_KEY = "ERROR_KEY";

    public static DownloadResource<?> loading() {
        return createWithStatus(DownloadStatus.LOADING, null);
    }

    public static DownloadResource<?> loadSuccess() {
        return createWithStatus(DownloadStatus.LOAD_SUCCESS, null);
    }

    /**
     * The long is boxed to a Long and stored as the resource's data, not in the extra map.
     */
    public static DownloadResource<?> size(long size) {
        return createWithStatus(DownloadStatus.SIZE_KNOWN, size);
    }

    public static DownloadResource<?> cancel() {
        return createWithStatus(DownloadStatus.CANCEL, null);
    }

    public static <T> DownloadResource<?> processSuccess(@Nullable T data) {
        return createWithStatus(DownloadStatus.PROCESS_SUCCESS, data);
    }

    /**
     * Java picks this overload for any Throwable argument, and also for a plain null, since
     * Throwable is more specific than Object. The error then travels as the throwable and no
     * ERROR_KEY entry is made.
     */
    public static DownloadResource<?> error(@Nullable Throwable throwable) {
        return new DownloadResource<>(DownloadStatus.ERROR, throwable);
    }

    /**
     * Any non-Throwable error object lands here and goes into a one-entry extra map, with null
     * data.
     */
    public static DownloadResource<?> error(@Nullable Object error) {
        return DownloadResource.create(DownloadStatus.ERROR, null, singletonExtra(ERROR_KEY, error));
    }

    private DownloadResource(DownloadStatus status, @Nullable Throwable throwable) {
        super(status, throwable);
    }

    private DownloadResource(DownloadStatus status, @Nullable T data, @Nullable Map<String, Object> extra) {
        super(status, data, null, extra);
    }

    private static <T> DownloadResource<T> createWithStatus(DownloadStatus status, @Nullable T data) {
        return create(status, data, null);
    }

    public static <T> DownloadResource<T> create(DownloadStatus status, @Nullable T data, @Nullable Map<String, Object> extra) {
        return new DownloadResource<>(status, data, extra);
    }

    private static Map<String, Object> singletonExtra(@NonNull String name, @Nullable Object valueObj) {
        // ArrayMap accepts a null value, so error(Object) stores the key even when the error
        // object is null.
        Map<String, Object> extra = new ArrayMap<>();
        extra.put(name, valueObj);
        return extra;
    }

    @Nullable
    public static HttpCallResult getHttpCallError(DownloadResource<?> res) {
        // Callers must pass only ERROR resources; any other status fails this assertion.
        Assert.assertTrue("Wrong DownloadResource status", res.status == DownloadStatus.ERROR);
        // containsKey guards the lookup, so a missing key yields null. A present key is cast to
        // HttpCallResult, so the object given to error(Object) must be an HttpCallResult or null
        // for this read to succeed.
        return res.extra.containsKey(ERROR_KEY) ? (HttpCallResult) res.extra.get(ERROR_KEY) : null;
    }
}
