package mobi.garlavel.profile.settings.common.phone

import android.os.Bundle
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity

/** The account's phone screen (the settings root's phone row, for a result: the confirmed number). */
class PhoneSettingsActivity : GarlaVelActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment, PhoneSettingsFragment()).commit()
        }
    }

    companion object {
        const val RESULT_PHONE = "phone"
    }
}
