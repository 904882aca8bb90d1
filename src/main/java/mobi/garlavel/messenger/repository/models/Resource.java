/*
 * Pairs a value with a ResourceStatus. The predicates test either the exact status or the status's
 * category, and the two kinds disagree on some states. For example, UPDATED and EMPTY count as
 * success under isSuccess, while INITIAL and NOT_LOADED count as still loading under isReady but
 * not under isLoading.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

/**
 * A value together with the state of the request that gives it, kept in live data for the screens
 * that observe it.
 */
public class Resource<T> {

    public final ResourceStatus status;
    @Nullable
    public final T data;

    public Resource(ResourceStatus status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> create(ResourceStatus status, @Nullable T data) {
        return new Resource<>(status, data);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return create(ResourceStatus.SUCCESS, data);
    }

    public static <T> Resource<T> error(@Nullable T data) {
        return create(ResourceStatus.ERROR, data);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return create(ResourceStatus.LOADING, data);
    }

    public static <T> Resource<T> notLoaded(@Nullable T data) {
        return create(ResourceStatus.NOT_LOADED, data);
    }

    /**
     * Every status has exactly one category, fixed by ResourceStatus's constructor.
     */
    public ResourceCategory getCategory() {
        return status.category;
    }

    public static boolean isSuccess(@Nullable Resource<?> resource) {
        // Category test: SUCCESS, UPDATED and EMPTY all pass.
        return resource != null && resource.status.category == ResourceCategory.SUCCESS;
    }

    public static boolean isError(@Nullable Resource<?> resource) {
        // Exact test: only ERROR passes.
        return resource != null && resource.status == ResourceStatus.ERROR;
    }

    public static boolean isLoading(@Nullable Resource<?> resource) {
        // Exact test: INITIAL and NOT_LOADED fail here, even though their category is LOADING.
        return resource != null && resource.status == ResourceStatus.LOADING;
    }

    public static boolean isInitial(@Nullable Resource<?> resource) {
        return resource != null && resource.status == ResourceStatus.INITIAL;
    }

    public static boolean isNotLoaded(@Nullable Resource<?> resource) {
        // Unlike the other predicates, a null resource counts as true here, i.e. not loaded.
        return resource == null || resource.status == ResourceStatus.NOT_LOADED;
    }

    /** Done loading, whether it succeeded or failed. */
    public static boolean isReady(@Nullable Resource<?> resource) {
        // True for the success and error categories. It is false for INITIAL, NOT_LOADED, LOADING
        // and for null.
        return resource != null && resource.status.category != ResourceCategory.LOADING;
    }

    public static boolean hasData(@Nullable Resource<?> resource) {
        return resource != null && resource.data != null;
    }

    /** Succeeded with a value. */
    public static boolean isValid(@Nullable Resource<?> resource) {
        // An UPDATED resource with data passes; an EMPTY one with null data fails.
        return isSuccess(resource) && resource.data != null;
    }

    @Nullable
    public static <T> T getData(@Nullable Resource<T> resource) {
        return resource == null ? null : resource.data;
    }

    @Nullable
    public static <T> T getData(@Nullable LiveData<Resource<T>> liveData) {
        // Null-safe at both levels: a null LiveData and a null current value both give null.
        return liveData == null ? null : getData(liveData.getValue());
    }
}
