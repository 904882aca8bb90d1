package mobi.garlavel.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.Random;

import mobi.garlavel.R;

/** Numbers for the feeds' counters and titles. */
public final class CounterFormatter {
    private static final Random RANDOM = new Random();

    private CounterFormatter() {
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A count as shown beside a user: 999, 1.2K, 3.4M. */
    public static String format(int count) {
        if (count < 1000) {
            return Integer.toString(count);
        }
        if (count < 1000000) {
            return String.format(java.util.Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(java.util.Locale.US, "%.1fM", count / 1000000f);
    }

    /** The colour a content's place shows while the content has none of its own. */
    public static int getPlaceholderColor(Context context) {
        return ContextCompat.getColor(context, R.color.gallery_item_background);
    }
}
