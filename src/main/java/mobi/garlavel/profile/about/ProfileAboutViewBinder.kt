package mobi.garlavel.profile.about

import android.content.Context
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.rest.content.User

/** The about screen's views: the user's nick and about text (or a word that there is none). */
class ProfileAboutViewBinder @Inject constructor(
    private val context: Context,
    private val criterion: RecommendedFeedCriterion
) {

    fun bind(view: View, user: User) {
        view.findViewById<TextView>(R.id.profileAboutNick).text = user.nick
        view.findViewById<TextView>(R.id.profileAboutText).text =
            if (user.about.isNullOrBlank()) context.getString(R.string.profile_about_empty) else user.about
    }
}
