/*
 * Keeps an in-memory, name-sorted set of editable settings for one Type, read from its own
 * PrefsEditor store when the holder is built and written back only by saveSettings. fillSettings
 * replaces the whole set from a TypeSnapshot, and updateParamsFrom overwrites the params of
 * matching entries in place. getSnapshot turns the current set into a RawAppSettingsSnapshot,
 * filtered by two override flags kept in the shared Prefs. The flag keys and the store name carry
 * type.stringType, so an EXPERIMENTS holder and a FEATURES holder never share state.
 */
package mobi.garlavel.debugpanel.app.settings

import android.app.Application
import android.util.ArrayMap

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.bricks.extras.prefs.PrefsEditor

import com.google.gson.Gson

import io.reactivex.Observable

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelParameter
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.view.isAdSetting

class DebugPanelMutableSnapshotHolder(
    application: Application,
    private val type: Type,
    private val prefs: Prefs,
    private val gson: Gson
) : SettingsSnapshotProvider {

    /**
     * For EXPERIMENTS this key becomes "debug_panel.should_override_experiments", and for FEATURES
     * it ends in "features", so the same Prefs can hold flags for both types.
     */
    private val shouldOverrideSettingsKey = "debug_panel.should_override_${type.stringType}"
    private val shouldOverrideAdsSettingsKey = "debug_panel.should_override_ads_${type.stringType}"
    private val shouldForceTestAdsSettingsKey = "debug_panel.should_force_test_${type.stringType}"

    var shouldOverrideSettings: Boolean
        get() = prefs.getBoolean(shouldOverrideSettingsKey, false)
        set(value) = prefs.putBoolean(shouldOverrideSettingsKey, value)

    var shouldOverrideAdsSettings: Boolean
        get() = prefs.getBoolean(shouldOverrideAdsSettingsKey, false)
        set(value) = prefs.putBoolean(shouldOverrideAdsSettingsKey, value)

    var shouldForceTestAdsSettings: Boolean
        get() = prefs.getBoolean(shouldForceTestAdsSettingsKey, false)
        set(value) = prefs.putBoolean(shouldForceTestAdsSettingsKey, value)

    /**
     * blockingAwait blocks the constructing thread until the store is ready. This property must
     * stay above mutableParams, because Kotlin runs initializers in declaration order and
     * loadSettings reads prefsEditor.
     */
    private val prefsEditor = PrefsEditor(gson, "debug_panel_${type.stringType}").apply {
        init(application).blockingAwait()
    }

    var mutableParams: Set<MutableDebugPanelSetting> = loadSettings()
        private set

    /**
     * Each stored value is turned back into JSON with toString and parsed by Gson. NAME_COMPARATOR
     * makes the sorted set keep only the first entry for a repeated name.
     */
    private fun loadSettings(): Set<MutableDebugPanelSetting> = prefsEditor.all.values.map {
        gson.fromJson(it.toString(), MutableDebugPanelSetting::class.java)
    }.sortedBy { it.name }.toSortedSet(NAME_COMPARATOR)

    /**
     * Replaces every entry, including any edits not yet saved, and stamps each one with
     * type.isExperiment. Nothing reaches the store until saveSettings is called.
     */
    fun fillSettings(snapshot: TypeSnapshot) {
        mutableParams = snapshot.settings.values.map {
            MutableDebugPanelSetting(
                it.name,
                type.isExperiment,
                it.params.toParameterList(),
                it.internalParams.toParameterList()
            )
        }.toSortedSet(NAME_COMPARATOR)
    }

    /**
     * Later parameters overwrite earlier ones with the same name. For example, [a=1, a=2] becomes
     * {a=2}.
     */
    private fun Collection<MutableDebugPanelParameter>.toParamMap(): Map<String, Any> = ArrayMap<String, Any>().apply {
        this@toParamMap.forEach {
            put(it.name, it.value)
        }
    }

    private fun Map<String, Any>.toParameterList(): Collection<MutableDebugPanelParameter> = map {
        MutableDebugPanelParameter(it.key, it.value)
    }

    /**
     * Each flag is read once before filtering. Both flags on gives every setting. Only the ads
     * flag gives ad settings. Only the general flag gives non-ad settings. Neither flag gives an
     * empty snapshot. The Observable emits this one value and completes.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        val overrideSettings = shouldOverrideSettings
        val overrideAdsSettings = shouldOverrideAdsSettings
        val settings = mutableParams.filter {
            when {
                overrideSettings && overrideAdsSettings -> true
                overrideAdsSettings -> it.isAdSetting
                overrideSettings -> !it.isAdSetting
                else -> false
            }
        }.map {
            RawAppSetting(it.name, it.params.toParamMap(), it.getInternalParams().toParamMap())
        }

        return Observable.just(
            RawAppSettingsSnapshot(settings)
        )
    }

    /**
     * Writes each setting under its name. Keys of settings that are no longer in the set stay in
     * the store and come back on the next load.
     */
    fun saveSettings() = mutableParams.forEach {
        prefsEditor.putObjectImmediately(it.name, it)
    }

    /**
     * A null filter keeps every setting. Settings with no same-named entry in the snapshot are
     * left alone. Only params is replaced and internal params stay as they were, so the set's
     * ordering holds because names do not change.
     */
    fun updateParamsFrom(
        snapshot: TypeSnapshot,
        paramsFilter: ((MutableDebugPanelSetting) -> Boolean)? = null
    ) = mutableParams.filter { paramsFilter?.invoke(it) ?: true }.forEach { setting ->
        snapshot.settings[setting.name]?.let {
            setting.params.clear()
            setting.params.addAll(it.params.toParameterList())
        }
    }

    /**
     * stringType goes into the pref keys and the store name, and isExperiment is copied into every
     * setting that fillSettings builds.
     */
    enum class Type(val stringType: String, val isExperiment: Boolean) {
        EXPERIMENTS("experiments", true),
        FEATURES("features", false)
    }

    private companion object {
        /**
         * Compares by name only, so the sorted sets treat two settings with equal names as one.
         */
        val NAME_COMPARATOR = Comparator<MutableDebugPanelSetting> { first, second ->
            first.name.compareTo(second.name)
        }
    }
}
