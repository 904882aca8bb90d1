/*
 * The user's meme experience as parsed from JSON: days, rank, next milestone, and a badge picture
 * with its size. The fields are private and only read through getters; Gson fills them by
 * reflection, matching the renamed ones to their snake_case keys. The object parcels as JSON
 * through JsonParcelable.
 */
package mobi.garlavel.rest.content;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

public class UserMemeExperience extends JsonParcelable {
    public static final Creator<UserMemeExperience> CREATOR = creator(UserMemeExperience.class);

    private int days;
    private String rank;
    @SerializedName("next_milestone")
    private int nextMilestone;
    @SerializedName("badge_url")
    private String badgeUrl;
    /**
     * A nested object with no initializer, so it is null when the JSON has no badge_size.
     */
    @SerializedName("badge_size")
    private Size badgeSize;

    public int getDays() {
        return days;
    }

    public String getRank() {
        return rank;
    }

    public int getNextMilestone() {
        return nextMilestone;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    /** The badge's size in pixels (width, height); 0, 0 when the backend gives none. */
    public Point getBadgePointSize() {
        return badgeSize == null ? new Point() : new Point(badgeSize.w, badgeSize.h);
    }
}
