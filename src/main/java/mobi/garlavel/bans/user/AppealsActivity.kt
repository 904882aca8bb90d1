/*
 * Hosts AppealsFragment under its tag in R.id.fragment.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import mobi.garlavel.R
import mobi.garlavel.app.FragmentToolbarActivity

/** The screen of the user's appeals (the ban popup's appeal button). */
class AppealsActivity : FragmentToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.appeal_screen_title)
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // AppealsFragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, AppealsFragment(), AppealsFragment.TAG)
                .commit()
        }
    }
}
