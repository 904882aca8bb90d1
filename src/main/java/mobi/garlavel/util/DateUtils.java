package mobi.garlavel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates without a time, as the server sends and takes them ("yyyy-MM-dd", e.g. a birth date).
 */
public class DateUtils {

    private static final String DATE_ONLY = "yyyy-MM-dd";

    /**
     * The start of that day in the device's time zone, or -1 for a missing or unreadable date.
     */
    public static long getMillisFromDateOnly(String date) {
        if (date == null || date.isEmpty()) {
            return -1;
        }
        try {
            return new SimpleDateFormat(DATE_ONLY, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String formatDateOnly(long millis) {
        return new SimpleDateFormat(DATE_ONLY, Locale.US).format(millis);
    }
}
