package mobi.garlavel.util;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Random;

import mobi.garlavel.R;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.drawable.LoadingDrawable;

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

    /** A comment's rating as its row shows it: its smiles less its unsmiles. */
    /** The smiles a content shows: its users' smiles with the guests' ones. */
    public static int getSmilesCount(GarlaVel content) {
        return GarlaVelUtils.calculateContentSmiles(content, false, true);
    }

    public static String formatSmiles(int smiles, int unsmiles, boolean isSmiled) {
        return format(smiles - unsmiles);
    }

    /** How much of an avatar's loading ring shows while the avatar gives no progress: a quarter. */
    public static int getDefaultProgress(Context context) {
        return LoadingDrawable.MAX_PROGRESS / 4;
    }

    /** The colour a content's place shows while the content has none of its own. */
    public static int getPlaceholderColor(Context context) {
        return ContextCompat.getColor(context, R.color.gallery_item_background);
    }

    /** A list's pull-to-refresh in the app's progress colour. */
    public static void setupRefreshLayout(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(R.color.progressbar_front_color);
    }
}
