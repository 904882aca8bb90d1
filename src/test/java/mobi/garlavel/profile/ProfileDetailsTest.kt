/*
 * Builds the profile details screen and the meme experience screen straight from intents that
 * carry a User, then checks their texts and their close buttons. Each test first awaits the app's
 * startups and fills a User in place. It puts the User in the extra the screen reads and builds
 * the activity with setup. After the close click it idles the main looper, so the finish is seen.
 */
package mobi.garlavel.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import mobi.garlavel.R
import mobi.garlavel.profile.details.ProfileDetailsActivity
import mobi.garlavel.profile.details.ProfileDetailsFragment
import mobi.garlavel.profile.experience.MemeExperienceActivity
import mobi.garlavel.rest.content.UserMemeExperience
import mobi.garlavel.rest.content.User
import mobi.garlavel.start.awaitStartups
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A profile's details (ProfileDetailsActivity, ProfileDetailsFragment), as a profile's avatar
 * opens them: nick, about and the featured count of the user; the close button goes back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailsTest {

    @Test
    fun detailsShowTheUserAndClose() {
        // Lets the app's startup work end before any screen is built.
        awaitStartups()
        val user = User().apply {
            id = "u1"
            nick = "bob"
            about = "memes only"
            // The featured count is set on the user's nested counters, and the screen is expected
            // to show it as "3 featured".
            num.featured = 3
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailsActivity::class.java)
            .putExtra(ProfileDetailsFragment.ARG_PROFILE, user)
        val activity = Robolectric.buildActivity(ProfileDetailsActivity::class.java, intent).setup().get()

        assertEquals("bob", activity.findViewById<TextView>(R.id.detailsNickName).text.toString())
        assertEquals("memes only", activity.findViewById<TextView>(R.id.detailsDescription).text.toString())
        assertEquals("3 featured", activity.findViewById<TextView>(R.id.detailsFeaturedCount).text.toString())
        // The verified badge stays hidden, since nothing on this user marks it verified.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.verified).visibility)

        activity.findViewById<View>(R.id.detailsCloseButton).performClick()
        // The close click's finish is checked only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** The meme experience screen: nick, rank, days and, on the own profile, the next milestone; a tap closes it. */
    @Test
    fun memeExperienceShowsRankDaysAndMilestone() {
        awaitStartups()
        val user = User().apply {
            id = "u2"
            nick = "ann"
            // The experience is parsed from JSON, so next_milestone in snake case is mapped as the
            // app's Gson model maps it: 5 days, the rank text, and a milestone of 30.
            memeExperience = Gson().fromJson("{\"days\":5,\"rank\":\"Meme master\",\"next_milestone\":30}", UserMemeExperience::class.java)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MemeExperienceActivity::class.java)
            .putExtra("intent.profile", user).putExtra("intent.is_own_profile", true)
        val activity = Robolectric.buildActivity(MemeExperienceActivity::class.java, intent).setup().get()

        assertEquals("ann", activity.findViewById<TextView>(R.id.memeExperienceNickName).text.toString())
        assertEquals("Meme master", activity.findViewById<TextView>(R.id.memeExperienceRank).text.toString())
        assertEquals("5 days of memes", activity.findViewById<TextView>(R.id.memeExperienceDays).text.toString())
        assertEquals("Next milestone in 30 days", activity.findViewById<TextView>(R.id.memeExperienceMilestone).text.toString())

        activity.findViewById<View>(R.id.memeExperienceCloseButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
