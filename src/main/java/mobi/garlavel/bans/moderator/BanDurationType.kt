/*
 * Enumerates the two ban durations, each tied to a string resource that supplies its label.
 */
package mobi.garlavel.bans.moderator

import androidx.annotation.StringRes
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication

enum class BanDurationType(@StringRes val resourceId: Int) {
    SHORT_TERM(R.string.ban_duration_short_term),
    LONG_TERM(R.string.ban_duration_long_term);

    /**
     * Looks the label up through the application instance on every call.
     */
    override fun toString(): String = GarlaVelApplication.instance.getString(resourceId)

}
