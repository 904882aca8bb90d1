package co.milavia.app_settings

import co.milavia.app_settings.analytics.AppSettingsAnalytics
import co.milavia.app_settings.entities.LeveledSnapshot
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import co.milavia.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.milavia.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

/**
 * Collects the settings of all sources, keyed by level, and merges them into the app's settings.
 */
class AppSettingsManager(
    private val snapshotProviders: Map<Int, SettingsSnapshotProvider>,
    private val merger: DefaultAppSettingsSnapshotMerger,
    private val analytics: AppSettingsAnalytics
) {

    /**
     * One merged snapshot of the first answer of every source; if a source fails, so does this.
     */
    fun getAppSettings(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        val sources = snapshotProviders.toSortedMap().map { (level, provider) ->
            provider.getSnapshot(forceUpdate).take(1).map { LeveledSnapshot(level, it) }
        }
        if (sources.isEmpty()) return Observable.just(RawAppSettingsSnapshot(emptyMap()))
        return Observable.zip(sources) { answers -> merger.merge(answers.map { it as LeveledSnapshot }) }
            .doOnNext { analytics.onAppSettingsReceived(it) }
    }

    fun getAppSettingsByLevel(level: Int, forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> =
        snapshotProviders[level]?.getSnapshot(forceUpdate)
            ?: Observable.error(IllegalArgumentException("No settings source at level $level"))

    fun connectSnapshotsWithRepository() {
        snapshotProviders.values.forEach { it.connect() }
    }
}
