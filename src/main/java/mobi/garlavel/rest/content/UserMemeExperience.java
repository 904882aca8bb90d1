package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

public class UserMemeExperience extends JsonParcelable {
    public static final Creator<UserMemeExperience> CREATOR = creator(UserMemeExperience.class);

    private int days;
    private String rank;
    @SerializedName("next_milestone")
    private int nextMilestone;
    @SerializedName("badge_url")
    private String badgeUrl;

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
}
