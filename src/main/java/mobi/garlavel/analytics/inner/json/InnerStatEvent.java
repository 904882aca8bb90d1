package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

/**
 * Base of every in-house statistics event: the event's name and the time it happened, beside the
 * properties that each subclass adds. Gson writes the event as it is sent.
 */
public class InnerStatEvent {

    @SerializedName("event")
    private String event;

    @SerializedName("timestamp")
    private long timestamp;

    public void setEvent(long timestamp, String event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
