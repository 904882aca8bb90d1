package co.milavia.bricks.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * A state of a loading, as live data carries it: its status, the data it brought, the error it
 * ended with and extra values.
 *
 * @param <T> the data
 * @param <S> the status
 */
public abstract class AbstractResource<T, S> {

    @NonNull
    public final S status;
    @Nullable
    public final T data;
    @Nullable
    public final Throwable throwable;
    @NonNull
    public final Map<String, Object> extra;

    protected AbstractResource(@NonNull S status, @Nullable Throwable throwable) {
        this(status, null, throwable, null);
    }

    protected AbstractResource(@NonNull S status, @Nullable T data, @Nullable Throwable throwable, @Nullable Map<String, Object> extra) {
        this.status = status;
        this.data = data;
        this.throwable = throwable;
        this.extra = extra == null ? Collections.emptyMap() : extra;
    }
}
