/*
 * Wraps a value with the status of the request that produced it and an optional error. Static
 * factories fix the status, and the static predicates accept null so callers can test a LiveData
 * value directly. The extra map carries additions such as StatusUtils' ERROR_MESSAGE, which it
 * attaches through withExtra to an error resource.
 */
package mobi.garlavel.messenger.repository.livedata;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * A value together with the state of the request that gives it (loading, success, error or
 * cancelled), kept in live data for the screens that observe it. Extras carry what a request adds
 * beside its value.
 */
public class Resource<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR, CANCELLED, EMPTY
    }

    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final Throwable error;
    /**
     * The field is final but the map is mutable. withExtra writes into it, so two references to
     * the same resource see the same extras.
     */
    public final Map<String, Object> extra = new HashMap<>();

    public Resource(Status status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    /**
     * This error factory leaves the Throwable null. Note the two-argument form takes the error
     * first and the data second.
     */
    public static <T> Resource<T> error(@Nullable T data) {
        return new Resource<>(Status.ERROR, data, null);
    }

    public static <T> Resource<T> error(@Nullable Throwable error, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, error);
    }

    /**
     * Sets Status.EMPTY, but isEmpty below does not look at the status.
     */
    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(Status.EMPTY, data, null);
    }

    public static <T> Resource<T> cancel(@Nullable T data) {
        return new Resource<>(Status.CANCELLED, data, null);
    }

    /**
     * Returns the same instance, so it chains straight off a factory call such as
     * Resource.error(data).withExtra(key, text).
     */
    public Resource<T> withExtra(String key, Object value) {
        extra.put(key, value);
        return this;
    }

    public static boolean isLoading(@Nullable Resource<?> resource) {
        return resource != null && resource.status == Status.LOADING;
    }

    public static boolean isSuccess(@Nullable Resource<?> resource) {
        return resource != null && resource.status == Status.SUCCESS;
    }

    public static boolean isError(@Nullable Resource<?> resource) {
        return resource != null && resource.status == Status.ERROR;
    }

    public static boolean isCancelled(@Nullable Resource<?> resource) {
        return resource != null && resource.status == Status.CANCELLED;
    }

    public static boolean isDataNotNull(@Nullable Resource<?> resource) {
        return resource != null && resource.data != null;
    }

    /**
     * Evaluation short-circuits: isSuccess is false for null, so resource.data is never read on a
     * null resource.
     */
    public static boolean isSuccessWithData(@Nullable Resource<?> resource) {
        return isSuccess(resource) && resource.data != null;
    }

    /**
     * Judges by data only. A null resource or a SUCCESS with null data is empty, while an
     * EMPTY-status resource that carries data is not.
     */
    public static boolean isEmpty(@Nullable Resource<?> resource) {
        return resource == null || resource.data == null;
    }

    @Nullable
    public static <T> T getValue(@Nullable LiveData<Resource<T>> liveData) {
        // Null-safe at both levels: a null LiveData and a null current value both give null.
        Resource<T> resource = liveData == null ? null : liveData.getValue();
        return resource == null ? null : resource.data;
    }
}
