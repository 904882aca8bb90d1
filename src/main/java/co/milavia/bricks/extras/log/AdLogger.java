package co.milavia.bricks.extras.log;

import android.util.Log;

import java.util.Locale;

/**
 * A log of one ad component: its own tag and level, set with {@link #withTag} and
 * {@link #withLevel}.
 */
public class AdLogger {

    public enum LogLevel {
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        private final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    private String tag = "Ads";
    private LogLevel level = LogLevel.DEBUG;

    public AdLogger withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public AdLogger withLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    public void log(String message) {
        Log.println(level.priority, tag, message);
    }

    public void logFormat(String format, Object... args) {
        log(String.format(Locale.US, format, args));
    }
}
