package mobi.garlavel.messenger.repository.models.admin;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What an admin message carries as its data: the change (CHANNEL_CHANGE, USER_JOIN, USER_LEAVE),
 * the users it concerns and, for a join by invitation, who invited them.
 */
public class AdminMessageJsonData {

    @SerializedName("type")
    public String mType;

    @SerializedName("users")
    public List<AdminMessageChangedUser> mUsers = new ArrayList<>();

    @SerializedName("inviter")
    public AdminMessageChangedUser mInviter;
}
