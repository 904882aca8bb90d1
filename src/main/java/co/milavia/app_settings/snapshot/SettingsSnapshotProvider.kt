package co.milavia.app_settings.snapshot

import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import io.reactivex.Observable

/** A source of settings: defaults shipped with the app, the backend, the debug panel. */
interface SettingsSnapshotProvider {

    /** The source's current snapshot; [forceUpdate] asks a remote source not to use its cache. */
    fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot>

    /** Links the source to what keeps it up to date; nothing to do for a fixed source. */
    fun connect() {
    }
}
