package mobi.garlavel.profile.settings

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.profile.settings.privacy.PrivacyActivity
import mobi.garlavel.rest.content.User

/** The account's settings screens that are opened for a result. */
object SettingsIntents {

    @JvmStatic
    fun createChangePhoneIntent(context: Context?): Intent = Intent(context, PhoneSettingsActivity::class.java)

    /** The privacy screen of the account; it hands the account back as "USER_PRIVACY_EXTRA". */
    @JvmStatic
    fun createPrivacySettingsIntent(context: Context?, profile: User?): Intent =
        Intent(context, PrivacyActivity::class.java).putExtra("intent.user.key", profile as Parcelable?)
}
