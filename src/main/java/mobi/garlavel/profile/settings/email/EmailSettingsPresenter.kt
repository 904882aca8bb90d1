package mobi.garlavel.profile.settings.email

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
 * The new digest by email: the switch shows whether the account gets it (users/my/digest_settings);
 * save puts the switch and closes the screen, back closes it. Settings that can't be loaded close it too.
 */
class EmailSettingsPresenter @Inject constructor(private val activity: Activity) : BaseViewPresenter<EmailSettingsViewHolder>() {

    override fun createViewHolder(view: View) = EmailSettingsViewHolder(view)

    override fun EmailSettingsViewHolder.attachInternal(args: Bundle) {
        setBackCallback { activity.finish() }
        setSaveCallback { save(this) }
        showProgress(this, true)
        GarlaVelRestRequest.Users.getDigestSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                emailSettingsNewDigest.setSwitcherState(it.data.email)
                showProgress(this, false)
            }, {
                showError()
                activity.finish()
            })
            .addTo()
    }

    override fun EmailSettingsViewHolder.detachInternal() {
        setBackCallback(null)
        setSaveCallback(null)
    }

    private fun save(holder: EmailSettingsViewHolder) {
        showProgress(holder, true)
        GarlaVelRestRequest.Users.putDigestSettings(mapOf("email" to holder.emailSettingsNewDigest.switchState))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activity.finish() }, {
                showError()
                showProgress(holder, false)
            })
            .addTo()
    }

    private fun showProgress(holder: EmailSettingsViewHolder, progress: Boolean) {
        holder.progressView.visibility = if (progress) View.VISIBLE else View.GONE
        holder.settingsContent.visibility = if (progress) View.GONE else View.VISIBLE
    }

    private fun showError() = Toast.makeText(activity, R.string.error_webapps_general, Toast.LENGTH_SHORT).show()
}
