package mobi.garlavel.util;

import android.app.Activity;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.UserModel;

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
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        int daysAgo = today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) ? 0
                : yesterday.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR) ? 1 : Integer.MAX_VALUE;
        if (daysAgo == 0 || daysAgo == 1) {
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
        }
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }

    /** When the user was last seen, in the given format ("online" while the chat server says so). */
    public static void formatOnlineStatus(UserModel user, TextView view, Activity activity, String format) {
        if ("online".equals(user.status)) {
            view.setText(activity.getString(R.string.messenger_user_online));
        } else if (user.lastSeen > 0) {
            view.setText(String.format(format, DateUtils.getRelativeTimeSpanString(user.lastSeen)));
        } else {
            view.setText(null);
        }
    }
}
