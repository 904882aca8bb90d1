/*
 * Log event holding a count of ad activity, written by Gson as "ads_activity_count". The count is
 * fixed once the event is constructed.
 */
package mobi.garlavel.analytics.logs.events.custom;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.logs.events.LogEvent;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class AdsCountLogEvent extends LogEvent {

    @SerializedName("ads_activity_count")
    private final int count;

    public AdsCountLogEvent(int i) {
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }
}
