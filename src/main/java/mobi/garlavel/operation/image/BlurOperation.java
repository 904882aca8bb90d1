/*
 * Shrinks the bitmap, copies its pixels into an int array, and blurs that array with boxBlur,
 * alternating rows and columns; each call returns a new array. The result is rebuilt as an
 * ARGB_8888 bitmap and scaled back up. The radius is divided by the same factor as the sides.
 */
package mobi.garlavel.operation.image;

import android.graphics.Bitmap;

import mobi.garlavel.operation.Operation;

/**
 * Blurs a picture: a box blur of the given radius, run twice each way on a quarter-size copy,
 * which is then scaled back to the picture's size.
 */
public class BlurOperation implements Operation.Work<Bitmap, Bitmap> {

    private static final int SCALE = 4;

    private final int radius;

    public BlurOperation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap run(Bitmap input) {
        // Each side is divided by SCALE but kept at least 1, so a 3×10 picture becomes 1×2 rather
        // than an empty bitmap.
        int w = Math.max(1, input.getWidth() / SCALE);
        int h = Math.max(1, input.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(input, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Radius 10 becomes 2 on the small copy; any radius under 8 becomes 1, so some blur is
        // always applied.
        int r = Math.max(1, radius / SCALE);
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, w, h, r, true);
            pixels = boxBlur(pixels, w, h, r, false);
        }
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return Bitmap.createScaledBitmap(blurred, input.getWidth(), input.getHeight(), true);
    }

    /** Averages each pixel with its neighbours within r along rows (or columns). */
    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                // The window is clipped at the line's ends and count holds only the pixels summed,
                // so with r 2 the first pixel averages 3 pixels, not 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha from 0 to 255; a signed shift would give
                    // opaque pixels a negative alpha.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
                // Each average is at most 255, so the shifted channels never overlap when
                // combined.
                out[horizontal ? line * w + i : i * w + line] =
                        (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
            }
        }
        return out;
    }
}
