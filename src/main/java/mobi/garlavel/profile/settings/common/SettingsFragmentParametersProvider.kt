package mobi.garlavel.profile.settings.common

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject

/** The settings root's arguments: the account and the screen it was opened from, as the settings screen's intent holds them. */
class SettingsFragmentParametersProvider @Inject constructor(private val activity: Activity) {

    fun parameters(): Bundle = Bundle().apply {
        putParcelable(ProfileSettingsActivity.EXTRA_PROFILE, activity.intent.getParcelableExtra(ProfileSettingsActivity.EXTRA_PROFILE))
        putString(ProfileSettingsActivity.EXTRA_OPENED_FROM, activity.intent.getStringExtra(ProfileSettingsActivity.EXTRA_OPENED_FROM))
    }
}
