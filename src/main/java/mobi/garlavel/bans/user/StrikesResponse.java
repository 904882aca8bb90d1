package mobi.garlavel.bans.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of the account's strikes (GET users/my/strikes).
 */
public class StrikesResponse {
    @SerializedName("strikes")
    public List<StrikeInfo> banInfos;

    @SerializedName("strike")
    public StrikeInfo strike;

    public StrikeInfo getStrike() {
        return strike;
    }
}
