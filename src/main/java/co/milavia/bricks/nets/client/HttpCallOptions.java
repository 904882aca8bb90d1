package co.milavia.bricks.nets.client;

import androidx.annotation.Nullable;

import java.io.File;

import okhttp3.CacheControl;

/**
 * How a downloaded body is turned into the call's result, and with which cache control it is
 * asked for.
 */
public class HttpCallOptions<T> {

    public interface Processor<T> {
        T process(File file) throws Exception;
    }

    @Nullable
    public Processor<T> processor;
    @Nullable
    public CacheControl cacheControl;

    public HttpCallOptions(@Nullable Processor<T> processor, @Nullable CacheControl cacheControl) {
        this.processor = processor;
        this.cacheControl = cacheControl;
    }

    @Nullable
    public Processor<T> getProcessor() {
        return processor;
    }

    @Nullable
    public CacheControl getCacheControl() {
        return cacheControl;
    }
}
