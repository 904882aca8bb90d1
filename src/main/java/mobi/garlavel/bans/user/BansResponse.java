package mobi.garlavel.bans.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of the account's bans (GET users/my/bans).
 */
public class BansResponse {
    @SerializedName("bans")
    public List<BanInfo> banInfos;

    @SerializedName("ban")
    public BanInfo ban;

    public BanInfo getBan() {
        return ban;
    }
}
