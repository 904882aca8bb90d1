/*
 * Log event recording an int level, written by Gson as "trim_memory_level". The level is stored
 * unchecked and never changes after construction.
 */
package mobi.garlavel.analytics.logs.events.custom;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class TrimLogEvent extends LogEvent {

    @SerializedName("trim_memory_level")
    private final int level;

    public TrimLogEvent(int i) {
        this.level = i;
    }

    public final int getLevel() {
        return this.level;
    }
}
