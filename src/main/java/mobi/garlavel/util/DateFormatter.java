package mobi.garlavel.util;

import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/** The messenger's dates: a message's time and the day header above a day's first message. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatTime(long millis) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(millis));
    }

    /** Today and yesterday by name (the platform's relative day), other days as a date. */
    public static String formatDate(Resources resources, long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        int daysAgo = today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                ? today.get(Calendar.DAY_OF_YEAR) - day.get(Calendar.DAY_OF_YEAR) : Integer.MAX_VALUE;
        if (daysAgo == 0 || daysAgo == 1) {
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
        }
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }
}
