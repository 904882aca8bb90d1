package mobi.garlavel.profile.settings.phone

import android.content.Context
import android.content.Intent
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity

/** The phone screen for an account that has no number yet (the same screen sets the first one). */
object PhoneIntents {

    @JvmStatic
    fun createAddPhoneIntent(context: Context?): Intent = Intent(context, PhoneSettingsActivity::class.java)
}
