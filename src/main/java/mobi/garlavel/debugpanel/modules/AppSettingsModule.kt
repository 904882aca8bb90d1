package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider
import mobi.garlavel.debugpanel.view.SettingsRecyclerViewAdapter
import mobi.garlavel.debugpanel.view.isAdSetting
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * The drawer's list of one kind of app settings, experiments or features (told apart on screen by
 * [ui]): each setting with its switch and params, shown beside the server's, the test and the
 * default values. The first opening fills the list from the app's current settings; saving keeps
 * it, and while "overridden" is on, a build whose settings have the debug panel's level reads it
 * instead of the server's settings. The ads settings are left to [AdsAppSettingsModule].
 */
class AppSettingsModule(
    private val holder: DebugPanelMutableSnapshotHolder,
    private val provider: DebugPanelSettingsWithTestParamsProvider,
    jobRunnerProxy: JobRunnerProxy,
    private val ui: AppSettingsModuleUI,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
) : DebugModuleAdapter() {

    private var view: View? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_app_settings_module, parent, false)
        view.findViewById<TextView>(R.id.dpAppSettingsTitle).setText(ui.title)
        view.findViewById<Switch>(R.id.dpAppSettingsOverridden).apply {
            setText(ui.overriddenText)
            isChecked = holder.shouldOverrideSettings
        }
        view.findViewById<RecyclerView>(R.id.dpAppSettingsList).layoutManager = LinearLayoutManager(parent.context)
        view.findViewById<Button>(R.id.dpAppSettingsSave).apply {
            setText(ui.saveButtonText)
            setOnClickListener { save() }
        }
        this.view = view
        return view
    }

    override fun onStart() {
        super.onStart()
        loadSettings(holder, provider)
            .subscribe { (prod, test, default) -> showSettings(prod, test, default) }
            .let { disposables.add(it) }
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    private fun save() {
        holder.shouldOverrideSettings = view?.findViewById<Switch>(R.id.dpAppSettingsOverridden)?.isChecked ?: return
        holder.saveSettings()
    }

    private fun showSettings(prod: TypeSnapshot?, test: TypeSnapshot?, default: TypeSnapshot?) {
        view?.findViewById<RecyclerView>(R.id.dpAppSettingsList)?.adapter = SettingsRecyclerViewAdapter(
            holder.mutableParams.filter { !it.isAdSetting }, prod, test, default, appExperimentsHelper
        )
    }

    /** The texts of one kind's module: its title, its "overridden" switch and its save button. */
    class AppSettingsModuleUI(
        @StringRes val title: Int,
        @StringRes val overriddenText: Int,
        @StringRes val saveButtonText: Int,
    )

    companion object {
        private val NO_SNAPSHOT = TypeSnapshot(emptyMap())

        /**
         * Fills an empty holder from the app's current settings, then gives the server's, the test
         * and the default values (an empty snapshot for one that fails) on the main thread.
         */
        internal fun loadSettings(
            holder: DebugPanelMutableSnapshotHolder,
            provider: DebugPanelSettingsWithTestParamsProvider,
        ): Observable<Triple<TypeSnapshot?, TypeSnapshot?, TypeSnapshot?>> {
            val fill = if (holder.mutableParams.isEmpty()) {
                provider.getCurrentAppSnapshot().take(1).doOnNext { holder.fillSettings(it) }.ignoreElements()
            } else {
                Completable.complete()
            }
            return fill.onErrorComplete().andThen(
                Observable.zip(
                    provider.getProdSnapshot().take(1).onErrorReturnItem(NO_SNAPSHOT),
                    provider.getTestSnapshot().take(1).onErrorReturnItem(NO_SNAPSHOT),
                    provider.getDefaultSnapshot().take(1).onErrorReturnItem(NO_SNAPSHOT),
                    Function3 { prod: TypeSnapshot, test: TypeSnapshot, default: TypeSnapshot ->
                        Triple<TypeSnapshot?, TypeSnapshot?, TypeSnapshot?>(prod, test, default)
                    }
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
