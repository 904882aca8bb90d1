/*
 * Gives the debug panel four views of the app settings, each as a name-keyed TypeSnapshot: merged
 * debug defaults, production values fetched through a settings manager layered over defaults and
 * backend, test values, and the settings currently applied. Every raw source passes through one
 * shared conversion before reaching callers.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.AppSettingsManager
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.app_settings.type_safe.TypedAppSetting
import io.reactivex.Observable
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.entities.TypeSnapshot
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper

class DebugPanelSettingsWithTestParamsProvider(
    parser: GarlaVelAppSettingsParser,
    requestProvider: GarlaVelAppSettingsRequestProvider,
    private val baseAppSettingsHelper: BaseAppSettingsHelper,
    private val testValuesProvider: DebugPanelTestValuesProvider,
    private val appSettingsManagerFacade: AppSettingsManagerFacade,
    private val debugPanelDefaultSnapshotProvider: SettingsSnapshotProvider
) {

    private val analytics = DebugPanelAppSettingsAnalytics()
    /**
     * This local manager combines the helper's defaults at level 1 with backend results at level 2
     * and reports through the debug panel analytics.
     */
    private val appSettingsManager = AppSettingsManager(
        mapOf(
            1 to baseAppSettingsHelper.defaultSnapshotProvider,
            2 to BackendSettingsSnapshotProvider(requestProvider, parser)
        ),
        DefaultAppSettingsSnapshotMerger(),
        analytics
    )

    /**
     * Keys each setting by its name, and if two settings share a name, associateBy keeps the later
     * one.
     */
    private fun toTypeSnapshot(raw: RawAppSettingsSnapshot): TypeSnapshot =
        TypeSnapshot(raw.appSettings.values.associateBy({ it.name }, { TypedAppSetting(it) }))

    fun getDefaultSnapshot(): Observable<TypeSnapshot> = debugPanelDefaultSnapshotProvider.getSnapshot(true).map { toTypeSnapshot(it) }

    /**
     * On any error the stream emits the facade's restored parameters and then completes, so
     * subscribers get a snapshot instead of an error.
     */
    fun getProdSnapshot(): Observable<TypeSnapshot> =
        appSettingsManager.getAppSettings(true)
            .onErrorReturn { fallbackToRestoredParams(it) }
            .map { toTypeSnapshot(it) }

    fun getTestSnapshot(): Observable<TypeSnapshot> =
        testValuesProvider.getSnapshot(true).map { toTypeSnapshot(it) }

    /**
     * Ignores the emitted Unit and reads the helper's settings at the moment of each emission.
     */
    private fun toCurrentSettingsSnapshot(unit: Unit): TypeSnapshot {
        return TypeSnapshot(baseAppSettingsHelper.settings)
    }

    private fun fallbackToRestoredParams(throwable: Throwable): RawAppSettingsSnapshot {
        return appSettingsManagerFacade.getRestoredParams()
    }

    fun getCurrentAppSnapshot(): Observable<TypeSnapshot> =
        appSettingsManagerFacade.allAppSettings.map { toCurrentSettingsSnapshot(it) }

}
