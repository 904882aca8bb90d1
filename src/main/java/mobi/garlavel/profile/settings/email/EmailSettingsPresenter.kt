/*
 * Plugs the email channel into the shared digest settings presenter. It tells the presenter how to
 * build the view holder and where in it to find the digest switch, the progress view, the content
 * and the back and save callbacks.
 */
package mobi.garlavel.profile.settings.email

import android.app.Activity
import android.view.View
import javax.inject.Inject
import mobi.garlavel.profile.settings.DigestSettingsPresenter

/** The new digest by email (see DigestSettingsPresenter). */
class EmailSettingsPresenter @Inject constructor(activity: Activity) :
    DigestSettingsPresenter<EmailSettingsViewHolder>(activity, CHANNEL_EMAIL) {

    override fun createViewHolder(view: View) = EmailSettingsViewHolder(view)

    override fun EmailSettingsViewHolder.digestSwitch() = emailSettingsNewDigest

    override fun EmailSettingsViewHolder.progress() = progressView

    override fun EmailSettingsViewHolder.content() = settingsContent

    /**
     * Both callbacks are passed through as given, null included.
     */
    override fun EmailSettingsViewHolder.setCallbacks(back: (() -> Unit)?, save: (() -> Unit)?) {
        setBackCallback(back)
        setSaveCallback(save)
    }
}
