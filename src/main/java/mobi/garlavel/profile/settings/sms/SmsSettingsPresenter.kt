package mobi.garlavel.profile.settings.sms

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

/**
 * The new digest by sms: the switch shows whether the account gets it (users/my/digest_settings);
 * save puts the switch and closes the screen, back closes it. Settings that can't be loaded close it too.
 */
class SmsSettingsPresenter @Inject constructor(private val activity: Activity) : BaseViewPresenter<SmsSettingsViewHolder>() {

    override fun createViewHolder(view: View) = SmsSettingsViewHolder(view)

    override fun SmsSettingsViewHolder.attachInternal(args: Bundle) {
        setBackCallback { activity.finish() }
        setSaveCallback { save(this) }
        showProgress(this, true)
        GarlaVelRestRequest.Users.getDigestSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                smsSettingsNewDigest.setSwitcherState(it.data.sms)
                showProgress(this, false)
            }, {
                showError()
                activity.finish()
            })
            .addTo()
    }

    override fun SmsSettingsViewHolder.detachInternal() {
        setBackCallback(null)
        setSaveCallback(null)
    }

    private fun save(holder: SmsSettingsViewHolder) {
        showProgress(holder, true)
        GarlaVelRestRequest.Users.putDigestSettings(mapOf("sms" to holder.smsSettingsNewDigest.switchState))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activity.finish() }, {
                showError()
                showProgress(holder, false)
            })
            .addTo()
    }

    private fun showProgress(holder: SmsSettingsViewHolder, progress: Boolean) {
        holder.progressView.visibility = if (progress) View.VISIBLE else View.GONE
        holder.settingsContent.visibility = if (progress) View.GONE else View.VISIBLE
    }

    private fun showError() = Toast.makeText(activity, R.string.error_webapps_general, Toast.LENGTH_SHORT).show()
}
