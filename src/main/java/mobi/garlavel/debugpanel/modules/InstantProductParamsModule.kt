/*
 * A single switch for the controller's instant-update flag. It starts from the controller's value
 * and changes the controller only on the panel's save(). While the disable-ads state emits true,
 * the switch is disabled.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.debugpanel.InstantProductParamsController
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController

/** The ads debug panel's switch for updating the product params at once; the panel's save keeps it. */
class InstantProductParamsModule(
    private val instantProductParamsController: InstantProductParamsController,
    private val disableAdsPanelStateController: DisableAdsPanelStateController
) : GarlaVelDebugModule() {

    private var switch: Switch? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        // The layout's root view is itself the Switch, so the cast fails if that layout's root
        // changes.
        val view = inflater.inflate(R.layout.dp_instant_product_params_module, parent, false) as Switch
        view.isChecked = instantProductParamsController.isInstantUpdateEnabled
        switch = view
        return view
    }

    override fun save() {
        // With no view created yet, save does nothing. Toggling the switch alone never reaches the
        // controller.
        switch?.let { instantProductParamsController.isInstantUpdateEnabled = it.isChecked }
    }

    override fun onStart() {
        super.onStart()
        // true disables the switch and false enables it. The subscription is cleared in onStop.
        disposables.add(disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { switch?.isEnabled = !it })
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }
}
