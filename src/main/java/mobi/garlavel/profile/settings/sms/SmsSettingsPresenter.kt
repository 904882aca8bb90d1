/*
 * Adapts the SMS screen's view holder to DigestSettingsPresenter for CHANNEL_SMS. It creates the
 * holder and maps the base class's abstract accessors onto the holder's digest switch, progress
 * view and content.
 */
package mobi.garlavel.profile.settings.sms

import android.app.Activity
import android.view.View
import javax.inject.Inject
import mobi.garlavel.profile.settings.DigestSettingsPresenter

/** The new digest by SMS (see DigestSettingsPresenter). */
class SmsSettingsPresenter @Inject constructor(activity: Activity) :
    DigestSettingsPresenter<SmsSettingsViewHolder>(activity, CHANNEL_SMS) {

    override fun createViewHolder(view: View) = SmsSettingsViewHolder(view)

    override fun SmsSettingsViewHolder.digestSwitch() = smsSettingsNewDigest

    override fun SmsSettingsViewHolder.progress() = progressView

    override fun SmsSettingsViewHolder.content() = settingsContent

    /**
     * Both callbacks are passed through as given, nulls included.
     */
    override fun SmsSettingsViewHolder.setCallbacks(back: (() -> Unit)?, save: (() -> Unit)?) {
        setBackCallback(back)
        setSaveCallback(save)
    }
}
