package mobi.garlavel.gallery.cache;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.http.HttpError;

/**
 * A step of a content's way into the cache: its prefetch (the thumb) or its fetch (the media),
 * with the data fetched or the error.
 */
public class CacheEvent<T> {

    public enum Status {
        PREFETCH_LOADING,
        PREFETCH_SUCCESS,
        PREFETCH_ERROR,
        PREFETCH_CANCEL,
        FETCH_LOADING,
        FETCH_SUCCESS,
        FETCH_ERROR,
        FETCH_CANCEL
    }

    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    private final HttpError error;

    public CacheEvent(Status status, @Nullable T data, @Nullable HttpError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Nullable
    public static HttpError getError(@Nullable CacheEvent<?> event) {
        return event == null ? null : event.error;
    }
}
