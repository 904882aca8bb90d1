package mobi.garlavel.bans

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.bans.user.BanInfo

/**
 * The texts of the ban popup: the line a ban's reason is put in, what the user can do to end a
 * ban given for a post or a comment, and how many strikes the user has.
 */
object BanTextProvider {

    /** A format with one %s for the ban's reason. */
    @JvmStatic
    fun getReasonFormat(context: Context, ban: BanInfo): String = context.getString(
        if (ban.isActive) R.string.ban_reason_format else R.string.ban_reason_format_inactive
    )

    @JvmStatic
    fun getConditionText(context: Context, ban: BanInfo): String = context.getString(
        if (ban.type == BanType.COMMENT) R.string.ban_condition_comment else R.string.ban_condition_content
    )

    @JvmStatic
    fun getStrikeText(context: Context, ban: BanInfo, strikeCount: Int): String =
        context.getString(R.string.ban_strike_text, strikeCount, ban.reason.orEmpty())
}
