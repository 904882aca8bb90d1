// Stand-in for Realm's JsonUtils (io.realm:realm-android, not served): dates in JSON.
package io.realm.internal.android;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * A date given as milliseconds since 1970, as "/Date(millis)/" or as ISO 8601 UTC
     * ("2015-03-01T10:00:00Z"); null when empty.
     */
    public static Date stringToDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        if (date.startsWith("/Date(") && date.endsWith(")/")) {
            return new Date(Long.parseLong(date.substring(6, date.length() - 2)));
        }
        if (date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad date: " + date, e);
        }
    }
}
