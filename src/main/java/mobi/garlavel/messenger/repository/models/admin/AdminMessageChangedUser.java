package mobi.garlavel.messenger.repository.models.admin;

import com.google.gson.annotations.SerializedName;

/** A user that an admin message tells of (who joined, left or invited). */
public class AdminMessageChangedUser {

    @SerializedName("user_id")
    public String mUserId;

    @SerializedName("nickname")
    public String mNickName;

    @SerializedName("profile_url")
    public String mProfileUrl;
}
