package mobi.garlavel.data.storage.result;

import androidx.annotation.Nullable;

/**
 * What a cache held under a key: the data, or nothing.
 */
public final class CacheResult<T> {

    @Nullable
    private final T data;

    public CacheResult(@Nullable T data) {
        this.data = data;
    }

    public boolean isPresent() {
        return data != null;
    }

    @Nullable
    public T getData() {
        return data;
    }
}
