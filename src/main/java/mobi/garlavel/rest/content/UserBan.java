package mobi.garlavel.rest.content;

import com.google.gson.annotations.SerializedName;

/**
 * A ban on the user: what it forbids (a {@link mobi.garlavel.bans.BanType} name) and until when
 * (seconds).
 */
public class UserBan extends JsonParcelable {
    public static final Creator<UserBan> CREATOR = creator(UserBan.class);

    public String id;
    public String type;
    @SerializedName("date_until")
    public long dateUntil;
}
