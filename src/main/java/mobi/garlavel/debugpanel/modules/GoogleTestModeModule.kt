/*
 * Edits the stored Google test device id. The field starts from prefs and is written back only
 * when the panel calls save(). While the panel's disable-ads state emits true, the field is greyed
 * out. That subscription lives from onStart to onStop.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule

/**
 * The ads debug panel's Google test device: the device id Google's ads are asked for test ads with
 * (kept in prefs by the panel's save; empty keeps none).
 */
class GoogleTestModeModule(
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val prefs: Prefs
) : GarlaVelDebugModule() {

    private var input: EditText? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_google_test_mode_module, parent, false)
        input = view.findViewById<EditText>(R.id.dpGoogleTestId).apply {
            // A missing pref reads as null and shows an empty field.
            setText(prefs.getString(Prefs.ADS_DEBUG_PANEL_GOOGLE_TEST_ID, null).orEmpty())
        }
        return view
    }

    override fun save() {
        // Before onCreateView there is no field, so save returns and leaves prefs untouched.
        // Trimming means input of only spaces counts as empty.
        val testId = input?.text?.toString()?.trim() ?: return
        // An empty id removes the key rather than storing "". The next opening then shows an empty
        // field again.
        if (testId.isEmpty()) {
            prefs.remove(Prefs.ADS_DEBUG_PANEL_GOOGLE_TEST_ID)
        } else {
            prefs.putString(Prefs.ADS_DEBUG_PANEL_GOOGLE_TEST_ID, testId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Each emission flips the field's enabled state: true disables it, false enables it. Its
        // current text is kept either way.
        disposables.add(disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { input?.isEnabled = !it })
    }

    override fun onStop() {
        // Clearing in onStop keeps later emissions from reaching a view the drawer no longer
        // shows.
        disposables.clear()
        super.onStop()
    }
}
