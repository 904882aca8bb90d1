package mobi.garlavel.util;

import android.content.res.Resources;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/** Counted titles: "3 subscribers", or the plain title when there is nothing to count. */
public final class PluralUtils {

    private PluralUtils() {
    }

    public static String getPluralString(Resources resources, @PluralsRes int plural, @StringRes int plain, int count) {
        return count > 0 ? resources.getQuantityString(plural, count, count) : resources.getString(plain);
    }
}
