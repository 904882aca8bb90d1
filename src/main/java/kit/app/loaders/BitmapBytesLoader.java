/*
 * Decodes a byte array into a bitmap on the loader's background thread and keeps the outcome. A
 * start with a kept result hands it back at once; otherwise a fresh decode is forced. Decoding
 * reads the picture's size first, then decodes with options built from that size.
 */
package kit.app.loaders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import co.milavia.bricks.art.bitmap.DecodeOptions;
import co.milavia.bricks.art.bitmap.DecodedBitmap;

/**
 * Decodes a picture's bytes off the main thread, as the options say; null when they are no picture.
 */
public class BitmapBytesLoader extends AsyncTaskLoader<DecodedBitmap> {

    private final byte[] bytes;
    private final DecodeOptions options;
    @Nullable
    private DecodedBitmap result;

    public BitmapBytesLoader(Context context, byte[] bytes, DecodeOptions options) {
        super(context);
        this.bytes = bytes;
        this.options = options;
    }

    @Override
    protected void onStartLoading() {
        // Only a successful decode is kept, so after a failed one each start decodes again.
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Nullable
    @Override
    public DecodedBitmap loadInBackground() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // second pass can be configured from the real size.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length,
                options.toBitmapOptions(bounds.outWidth, bounds.outHeight));
        result = bitmap == null ? null : new DecodedBitmap(bitmap);
        return result;
    }
}
