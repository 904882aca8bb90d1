/*
 * Hosts the phone fragment and passes activity results on to the shared result manager.
 */
package mobi.garlavel.profile.settings.common.phone

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.gallery.items.ActivityResultManager

/** The account's phone screen (the settings root's phone row, for a result: the confirmed number). */
class PhoneSettingsActivity : GarlaVelActivity() {

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, PhoneSettingsFragment()).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that whatever registered with the manager receives the results that come to
        // this activity.
        activityResultManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The extra key under which the confirmed number is returned.
         */
        const val RESULT_PHONE = "phone"
    }
}
