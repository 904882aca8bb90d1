/*
 * Serves a fixed list of settings as a snapshot and ignores forceUpdate; connect keeps the
 * interface's default.
 */
package co.`milavia`.app_settings.snapshot.preset

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable
import io.reactivex.Observable.fromCallable

class PresetSettingsSnapshotProvider(private val rawAppSetting: List<RawAppSetting>) : SettingsSnapshotProvider {

    override fun connect() = super.connect()

    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> = fromCallable {
        // Each setting is deep-copied on every subscription, so changes to one emitted snapshot
        // don't reach the stored list or later snapshots.
        RawAppSettingsSnapshot(rawAppSetting.map { it.deepCopy() })
    }
}
