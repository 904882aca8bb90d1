package displays

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import controllers.BadgeController
import mobi.garlavel.R
import mobi.garlavel.util.GarlaVelUtils

/**
 * The badge sheet's views: the user's nick, the badge's picture, rank and days of memes, with a
 * progress until they come. A profile that can't be had closes the sheet.
 */
class BadgeDisplay(view: View, private val fragment: DialogFragment) {

    private val progress: View = view.findViewById(R.id.badgeProgress)
    private val image: ImageView = view.findViewById(R.id.badgeImage)
    private val nick: TextView = view.findViewById(R.id.badgeNick)
    private val rank: TextView = view.findViewById(R.id.badgeRank)
    private val days: TextView = view.findViewById(R.id.badgeDays)

    fun render(state: BadgeController.State) {
        progress.visibility = if (state is BadgeController.State.Loading) View.VISIBLE else View.GONE
        when (state) {
            is BadgeController.State.Loaded -> show(state)
            BadgeController.State.Failed -> fragment.dismissAllowingStateLoss()
            BadgeController.State.Loading -> Unit
        }
    }

    private fun show(state: BadgeController.State.Loaded) {
        nick.text = state.user.nick
        val experience = state.user.memeExperience ?: return
        rank.text = experience.rank
        days.text = String.format(
            GarlaVelUtils.getStringFromPlurals(days.context, R.plurals.profile_meme_xp_number_of_days_full, experience.days),
            experience.days,
        )
        // With no badge picture the user's avatar stands for it, as on the meme experience screen.
        Glide.with(fragment).load(experience.badgeUrl ?: state.user.avatarUrl).into(image)
    }
}
