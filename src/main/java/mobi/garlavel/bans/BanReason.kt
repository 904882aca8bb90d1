package mobi.garlavel.bans

import androidx.annotation.StringRes
import mobi.garlavel.R

/** Why a moderator bans a user; the server gets the name in lower case. */
enum class BanReason(@StringRes val resourceId: Int) {
    SPAM(R.string.ban_reason_spam),
    INSULTS(R.string.ban_reason_insults),
    PORN(R.string.ban_reason_porn),
    VIOLENCE(R.string.ban_reason_violence),
    OTHER(R.string.ban_reason_other);

    val apiName: String get() = name.lowercase()
}
