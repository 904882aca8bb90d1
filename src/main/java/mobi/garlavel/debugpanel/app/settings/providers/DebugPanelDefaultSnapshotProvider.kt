/*
 * Merges the app's default settings snapshot with a custom defaults snapshot, each tagged with a
 * level, and serves the result through the SettingsSnapshotProvider interface. The merge runs only
 * once, when the object is constructed.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.entities.LeveledSnapshot
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.merge.DefaultAppSettingsSnapshotMerger
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

class DebugPanelDefaultSnapshotProvider(
    private val appDefaultSnapshotProvider: SettingsSnapshotProvider,
    private val customDefaultsProvider: DebugPanelCustomDefaultsProvider
) : SettingsSnapshotProvider {

    private val merger = DefaultAppSettingsSnapshotMerger()
    /**
     * Blocks the constructor until both sources have emitted once. If either source completes
     * without emitting, blockingFirst throws, and later emissions are never seen.
     */
    private val debugPanelSnapshot: RawAppSettingsSnapshot = Observable.combineLatest(
        observeCustomSnapshot(),
        observeAppSnapshot()
    ) { custom, app -> mergeSnapshots(custom, app) }.blockingFirst()

    private fun observeAppSnapshot(): Observable<LeveledSnapshot> {
        return appDefaultSnapshotProvider.getSnapshot(true).map { this.toAppLevel(it) }
    }

    private fun observeCustomSnapshot(): Observable<LeveledSnapshot> {
        return customDefaultsProvider.getSnapshot(true).map { this.toCustomLevel(it) }
    }

    private fun mergeSnapshots(custom: LeveledSnapshot, app: LeveledSnapshot): RawAppSettingsSnapshot {
        return merger.merge(listOf(custom, app))
    }

    /**
     * Level 0 marks the app snapshot and level 1 the custom one, so the merger can tell them
     * apart.
     */
    private fun toAppLevel(it: RawAppSettingsSnapshot): LeveledSnapshot = LeveledSnapshot(0, it)

    private fun toCustomLevel(it: RawAppSettingsSnapshot): LeveledSnapshot = LeveledSnapshot(1, it)

    /**
     * forceUpdate is ignored, and every call re-emits the snapshot computed at construction.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> = Observable.just(debugPanelSnapshot)

}
