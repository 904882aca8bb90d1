/*
 * Wires up the phone screen. The send button posts the number or the code depending on the current
 * step, and each new state sets which fields show, whether send works, its text and the error. On
 * CONFIRMED the number is returned to the caller as RESULT_OK and the activity closes.
 */
package mobi.garlavel.profile.settings.common.phone

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel.Step

/**
 * The phone screen's views: the number, then the code, and one button that sends what is asked;
 * a confirmed number is handed back to the screen that opened it.
 */
class PhoneSettingsViewController @Inject constructor(
    private val fragment: Fragment,
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val activityResultManager: ActivityResultManager
) {

    fun attach(view: View, viewModel: PhoneSettingsViewModel) {
        val phone = view.findViewById<EditText>(R.id.phoneSettingsPhone)
        val code = view.findViewById<EditText>(R.id.phoneSettingsCode)
        val send = view.findViewById<TextView>(R.id.phoneSettingsSend)
        val error = view.findViewById<TextView>(R.id.phoneSettingsError)
        send.setOnClickListener {
            // Read at click time. Send is disabled during both sending steps, so this sends the
            // phone in PHONE and the code in CODE.
            if (viewModel.stateLiveData.value?.step == Step.PHONE) {
                viewModel.sendPhone(phone.text.toString().trim())
            } else {
                viewModel.sendCode(code.text.toString().trim())
            }
        }
        // Tied to the view's lifecycle, so a view rebuilt after a configuration change gets the
        // current state again.
        viewModel.stateLiveData.observe(fragment.viewLifecycleOwner) { state ->
            val askingCode = state.step == Step.CODE || state.step == Step.SENDING_CODE
            phone.isEnabled = state.step == Step.PHONE
            code.visibility = if (askingCode) View.VISIBLE else View.GONE
            send.isEnabled = state.step == Step.PHONE || state.step == Step.CODE
            send.setText(if (askingCode) R.string.phone_settings_confirm else R.string.phone_settings_send)
            error.visibility = if (state.failed) View.VISIBLE else View.GONE
            // The text is set even while the error is hidden. Example: State(CODE, failed = true)
            // shows the code field, enables send with the confirm text and shows the wrong code
            // error.
            error.setText(if (askingCode) R.string.phone_settings_wrong_code else R.string.phone_settings_wrong_phone)
            if (state.step == Step.CONFIRMED) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(PhoneSettingsActivity.RESULT_PHONE, state.phone))
                activity.finish()
            }
        }
    }
}
