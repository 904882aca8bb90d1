package mobi.garlavel.bans.user

import com.google.gson.annotations.SerializedName

/** The "data" of the account's appeals (GET users/my/appeals). */
class AppealList {
    @SerializedName("appeals")
    var appeals: MutableList<AppealInfo> = ArrayList()
}
