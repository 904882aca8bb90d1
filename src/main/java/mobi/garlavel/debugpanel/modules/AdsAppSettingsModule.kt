/*
 * Builds its view from the shared app settings layout, retitled for ads, with the force-test
 * switch shown and the layout's own save button hidden. Changes are kept only through save(),
 * which copies both switches into the holder and persists it. While started, the module follows
 * the ads panel's disable state and fills the list once loadSettings emits its production, test
 * and default snapshots. The view is remembered from onCreateView, so setDisabled, showSettings
 * and save do nothing before it exists.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.debugpanel.view.SettingsRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.isAdSetting

/**
 * The ads debug panel's list of the ads settings of one kind (experiments or features), as
 * [AppSettingsModule] shows the others: whether the app reads them from this list instead of the
 * server, whether it forces the test values, and the settings themselves. It is greyed out while
 * the ads panel is disabled; the panel's save action keeps it.
 */
class AdsAppSettingsModule(
    private val holder: DebugPanelMutableSnapshotHolder,
    private val provider: DebugPanelSettingsWithTestParamsProvider,
    private val disableAdsPanelStateController: DisableAdsPanelStateController,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
) : GarlaVelDebugModule() {

    /**
     * Null until onCreateView, and each method that needs it returns early while it is null.
     */
    private var view: View? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_app_settings_module, parent, false)
        view.findViewById<TextView>(R.id.dpAppSettingsTitle).setText(R.string.dp_ads_settings_title)
        view.findViewById<Switch>(R.id.dpAppSettingsOverridden).apply {
            setText(R.string.dp_ads_settings_overridden)
            isChecked = holder.shouldOverrideAdsSettings
        }
        view.findViewById<Switch>(R.id.dpAppSettingsForceTest).apply {
            visibility = View.VISIBLE
            isChecked = holder.shouldForceTestAdsSettings
        }
        // The shared layout's own save button stays hidden, so the switches reach the holder only
        // when the panel calls save().
        view.findViewById<View>(R.id.dpAppSettingsSave).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.dpAppSettingsList).layoutManager = LinearLayoutManager(parent.context)
        this.view = view
        return view
    }

    override fun save() {
        // A save before the view exists leaves the holder unchanged and writes nothing.
        val view = view ?: return
        holder.shouldOverrideAdsSettings = view.findViewById<Switch>(R.id.dpAppSettingsOverridden).isChecked
        holder.shouldForceTestAdsSettings = view.findViewById<Switch>(R.id.dpAppSettingsForceTest).isChecked
        holder.saveSettings()
    }

    override fun onStart() {
        super.onStart()
        // The disable state and the settings load are independent streams, so either may arrive
        // first. setDisabled needs only the view, not the list's adapter.
        disposables.add(disableAdsPanelStateController.disableAdsPanelStateObservable.subscribe { setDisabled(it) })
        disposables.add(
            AppSettingsModule.loadSettings(holder, provider)
                .subscribe { (prod, test, default) -> showSettings(prod, test, default) }
        )
    }

    /**
     * clear() rather than dispose() lets the next onStart add new subscriptions to the same
     * container.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    private fun setDisabled(isDisabled: Boolean) {
        val view = view as? ViewGroup ?: return
        // Dimming the root fades every child at once, but enabling is set only on direct children.
        // With isDisabled true the alpha is 0.4 and each direct child is disabled; with false the
        // alpha returns to 1 and the children are enabled.
        view.alpha = if (isDisabled) DISABLED_ALPHA else 1f
        for (index in 0 until view.childCount) {
            view.getChildAt(index).isEnabled = !isDisabled
        }
    }

    private fun showSettings(prod: TypeSnapshot?, test: TypeSnapshot?, default: TypeSnapshot?) {
        // Only ad settings from the holder are listed. Each emission of the load builds a new
        // adapter that replaces the previous one.
        view?.findViewById<RecyclerView>(R.id.dpAppSettingsList)?.adapter = SettingsRecyclerViewAdapter(
            holder.mutableParams.filter { it.isAdSetting }, prod, test, default, appExperimentsHelper
        )
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
