/*
 * A Glide transformation. transform draws the source, shrunk by sampling, into a pooled bitmap and
 * then blurs that small bitmap with the given radius. equals, hashCode and updateDiskCacheKey all
 * read the same three fields, so Glide can match cached results to the settings that made them.
 */
package mobi.garlavel.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * Blurs a bitmap scaled down by the sampling: with RenderScript where the experiment turns it on
 * (and the device has it), else in Java.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * The ID feeds both the hash and the disk cache key, so changing it leaves blurs cached
     * earlier unreachable.
     */
    private static final String ID = "mobi.garlavel.util.glide.BlurTransformation.1";

    private final int radius;
    private final int sampling;
    private final boolean useRenderScript;

    public BlurTransformation(int radius, int sampling, boolean useRenderScript) {
        this.radius = radius;
        this.sampling = sampling;
        this.useRenderScript = useRenderScript;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // This is integer division: a 1080 by 720 source with sampling 4 gives 270 by 180. A
        // sampling of 0 would throw ArithmeticException.
        int width = toTransform.getWidth() / sampling;
        int height = toTransform.getHeight() / sampling;
        // Math.max keeps each side at least 1 pixel, because a source smaller than sampling would
        // otherwise give 0.
        Bitmap bitmap = pool.get(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn into the small
        // bitmap, and FILTER_BITMAP_FLAG smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        if (useRenderScript) {
            // RSBlur needs a Context, and transform is given none, so the application instance is
            // used.
            Context context = mobi.garlavel.app.GarlaVelApplication.instance;
            try {
                return RSBlur.blur(context, bitmap, radius);
            } catch (RuntimeException e) {
                // no RenderScript here: the Java blur below
            }
        }
        // FastBlur runs when RenderScript is off or threw. The true flag lets it blur into the
        // bitmap it is given instead of a copy.
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling
                && ((BlurTransformation) o).useRenderScript == useRenderScript;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: equal settings give equal hashes. For example, radius 25,
        // sampling 4 with RenderScript adds 25000 + 40 + 1 to the ID's hash.
        return ID.hashCode() + radius * 1000 + sampling * 10 + (useRenderScript ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide mixes these bytes, the ID followed by radius, sampling and the flag, into the disk
        // cache key of the blurred image.
        messageDigest.update((ID + radius + sampling + useRenderScript).getBytes(StandardCharsets.UTF_8));
    }
}
