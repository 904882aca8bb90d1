package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import mobi.garlavel.R
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule

/**
 * The ads debug panel's off switch: while it is on, the other ads modules are greyed out (their
 * disable state follows the switch at once); the panel's save keeps it.
 */
class AdsDisablePanelModule(
    private val debugMopubManager: DebugMopubManager,
    private val disableAdsPanelStateController: DisableAdsPanelStateController
) : GarlaVelDebugModule() {

    private var switch: Switch? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_ads_disable_panel_module, parent, false) as Switch
        view.isChecked = debugMopubManager.isAdsPanelDisabled
        disableAdsPanelStateController.setDisableState(view.isChecked)
        view.setOnCheckedChangeListener { _, isChecked -> disableAdsPanelStateController.setDisableState(isChecked) }
        switch = view
        return view
    }

    override fun save() {
        switch?.let { debugMopubManager.isAdsPanelDisabled = it.isChecked }
    }
}
