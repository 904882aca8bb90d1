package mobi.garlavel.gallery.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.common.viewmodel.LastActionViewModel

/**
 * Hears the app's request for a captcha (a request of the gallery was refused until the user
 * solves one) and opens the captcha screen for the gallery's result; the gallery then repeats its
 * last action.
 */
class CaptchaBroadcastReceiver @Inject constructor(
    private val fragment: Fragment,
    private val lastActionViewModel: LastActionViewModel
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!fragment.isAdded || !fragment.isResumed) {
            return
        }
        fragment.startActivityForResult(
            Intent(context, CaptchaActivity::class.java).putExtras(intent),
            CAPTCHA_REQUEST_CODE
        )
    }

    companion object {
        const val ACTION = "mobi.garlavel.gallery.broadcastreceiver.ACTION"
        const val CAPTCHA_REQUEST_CODE = 376
    }
}
