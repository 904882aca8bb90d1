/*
 * Debug-drawer module that shows the current region and lets a tester pick another one.
 * onCreateView inflates the layout, binds the views and shows the current region's name. A click
 * opens a chooser dialog listing the regions from the current config. Choosing a different region
 * identifies it in RegionManager and restarts from the splash screen. onClosed releases the view
 * binding made in onCreateView.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import io.palaima.debugdrawer.base.DebugModuleAdapter

import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.international.chooser.RegionChooseListener
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.rest.content.Region
import mobi.garlavel.view.settings.SettingsItemLayout

class RegionChooseModule constructor(
    private val activity: AppCompatActivity,
    private val regionManager: RegionManager
) : DebugModuleAdapter() {

    @BindView(R.id.countrySettings)
    protected lateinit var countrySettings: SettingsItemLayout

    private val regionChooseListener = object : RegionChooseListener {
        override fun onRegionChosen(country: Region) {
            // Choosing the region that is already current does nothing, so there is no restart.
            if (country != regionManager.getCurrentRegion()) {
                // The new region is identified before the restart, so it is already set when the
                // splash screen starts.
                regionManager.identifyRegion(country)
                activity.startActivity(Navigator.resetToSplash(activity))
                activity.finish()
            }
        }

        override fun onRegionChooserCanceled() {}
    }
    private var unbinder: Unbinder? = null

    @OnClick(R.id.countrySettings)
    fun onChooseRegionClick() {
        val fragment = RegionChooseDialogFragment.instance(ConfigProvider.getCurrentConfig().regions)
        fragment.setRegionChooseListener(regionChooseListener)
        fragment.show(activity.supportFragmentManager, "DIALOG_CHOOSER")
    }

    override fun onClosed() {
        // Unbinding drops the view references made in onCreateView; nulling the field makes a
        // second close a no-op.
        unbinder?.unbind()
        unbinder = null

        super.onClosed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.dp_region_choose_module, parent, false)
        // Binding has to happen before countrySettings is read below, because reading the lateinit
        // field unbound throws.
        unbinder = ButterKnife.bind(this, rootView)

        val currentRegion = regionManager.getCurrentRegion()
        // With no current region, the bottom text keeps its layout default.
        if (currentRegion != null) {
            countrySettings.setBottomText(currentRegion.getRegionName(activity))
        }
        return rootView
    }

    companion object
}
