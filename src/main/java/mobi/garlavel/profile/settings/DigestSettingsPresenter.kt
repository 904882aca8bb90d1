/*
 * A base presenter for one digest channel. On attach it wires back and save to the holder, shows
 * progress and loads the digest settings; the loaded flag for this channel sets the switch. Save
 * sends only this channel's switch state and finishes the activity on success. Subclasses supply
 * the holder's switch, progress and content views and the callback wiring through the abstract
 * extensions.
 */
package mobi.garlavel.profile.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.view.settings.SettingsItemLayout

/**
 * The new digest by one channel ("email" or "sms"): the switch shows whether the account gets it
 * (users/my/digest_settings); save puts the switch and closes the screen, back closes it. Settings
 * that can't be loaded close it too. A channel's screen hands over its holder's views.
 */
abstract class DigestSettingsPresenter<V : ViewHolder>(
    private val activity: Activity,
    private val channel: String
) : BaseViewPresenter<V>() {

    protected abstract fun V.digestSwitch(): SettingsItemLayout

    protected abstract fun V.progress(): View

    protected abstract fun V.content(): View

    protected abstract fun V.setCallbacks(back: (() -> Unit)?, save: (() -> Unit)?)

    override fun V.attachInternal(args: Bundle) {
        setCallbacks({ activity.finish() }, { save(this) })
        showProgress(this, true)
        GarlaVelRestRequest.Users.getDigestSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any channel other than CHANNEL_SMS reads the email flag: "sms" takes data.sms,
                // while "email" or anything else takes data.email.
                digestSwitch().setSwitcherState(if (channel == CHANNEL_SMS) it.data.sms else it.data.email)
                showProgress(this, false)
            }, {
                // A load failure closes the screen after the toast, and the content stays hidden
                // until then.
                showError()
                activity.finish()
            })
            .addTo()
    }

    override fun V.detachInternal() {
        // Nulling the callbacks stops a detached holder from calling back into this presenter.
        setCallbacks(null, null)
    }

    private fun save(holder: V) {
        showProgress(holder, true)
        // The body has one key; for example, channel "sms" sends mapOf("sms" to the switch's
        // state), and the other channel is not sent.
        GarlaVelRestRequest.Users.putDigestSettings(mapOf(channel to holder.digestSwitch().switchState))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activity.finish() }, {
                showError()
                // On failure the content comes back, so save can be tried again.
                showProgress(holder, false)
            })
            .addTo()
    }

    private fun showProgress(holder: V, progress: Boolean) {
        // Progress and content are always shown one at a time.
        holder.progress().visibility = if (progress) View.VISIBLE else View.GONE
        holder.content().visibility = if (progress) View.GONE else View.VISIBLE
    }

    private fun showError() = Toast.makeText(activity, R.string.error_webapps_general, Toast.LENGTH_SHORT).show()

    companion object {
        const val CHANNEL_EMAIL = "email"
        const val CHANNEL_SMS = "sms"
    }
}
