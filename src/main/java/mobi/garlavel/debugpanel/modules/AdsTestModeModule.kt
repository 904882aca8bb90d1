/*
 * Builds one switch per constant of the banner and native test-mode enums, each labelled with the
 * constant's name. A toggle records a pending change under that name in the controller, and save
 * passes the pending changes to setAdNetworkInTestMode. While the module is started, the ads
 * panel's disable state enables or disables all switches together.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.debugpanel.ads.AdsIdChoiceNotifier
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeChangeController
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule

/**
 * The ads debug panel's test modes: one switch per banner and native network that can ask for its
 * test ads. A switch's change waits in [testModeChangeController] until the panel's save keeps it.
 */
class AdsTestModeModule(
    private val testModeMopubManager: TestModeMopubManager,
    private val testModeChangeController: TestModeChangeController,
    private val adsIdChoiceNotifier: AdsIdChoiceNotifier,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val debugMopubManager: DebugMopubManager
) : GarlaVelDebugModule() {

    /**
     * Empty until onCreateView, so a disable state that arrives earlier changes nothing.
     */
    private var switches: List<Switch> = emptyList()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_ads_test_mode_module, parent, false)
        val list = view.findViewById<LinearLayout>(R.id.dpAdsTestModeList)
        // Banner networks come first and native ones after, each in enum order. The constant's
        // name is also the controller key, so a banner and a native constant with the same name
        // would share one pending change.
        val networks = TestModeBannerAdNetwork.values().map { it.name to testModeMopubManager.isBannerAdNetworkInTestMode(it) } +
            TestModeNativeAdNetwork.values().map { it.name to testModeMopubManager.isNativeAdNetworkInTestMode(it) }
        switches = networks.map { (name, isInTestMode) ->
            Switch(parent.context).apply {
                text = name
                // A pending change wins over the manager's mode. For example, if the manager
                // reports test mode on but an unsaved toggle turned it off, changed returns false
                // and the switch shows off; with no pending change, changed returns null and the
                // manager's value is shown.
                isChecked = testModeChangeController.changed(name) ?: isInTestMode
                // The listener is attached after isChecked is set, so the initial state is not
                // recorded as a change.
                setOnCheckedChangeListener { _, isChecked -> testModeChangeController.change(name, isChecked) }
                list.addView(this)
            }
        }
        return view
    }

    override fun save() {
        testModeChangeController.apply(testModeMopubManager::setAdNetworkInTestMode)
    }

    override fun onStart() {
        super.onStart()
        disposables.add(disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { isDisabled ->
            switches.forEach { it.isEnabled = !isDisabled }
        })
    }

    override fun onStop() {
        // Clearing stops disable updates while stopped and lets onStart subscribe again.
        disposables.clear()
        super.onStop()
    }
}
