package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

/**
 * When the next featured issue comes out, in seconds.
 */
public class IssueTime {
    @SerializedName("time")
    private long timeSec;

    public long getTimeSec() {
        return timeSec;
    }
}
