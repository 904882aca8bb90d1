package co.milavia.bricks.nets.client;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import java.io.File;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.BitmapLoadMeta;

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

    /**
     * Decodes the downloaded image file with the decoder's options (mutable as the meta asks).
     */
    public static HttpCallOptions<Bitmap> loadOptions(BitmapLoadMeta meta, BitmapDecoder decoder) {
        return new HttpCallOptions<>(file -> {
            byte[] data = decoder.readBitmapData(file.getPath());
            if (data == null) {
                throw new IllegalStateException("Unreadable image file " + file);
            }
            BitmapFactory.Options options = decoder.getDefaultOptions(meta.isMutable());
            return decoder.decodeBitmap(data, 0, data.length, options);
        }, null);
    }
}
