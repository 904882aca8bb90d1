package co.milavia.app_settings.snapshot.backend

import io.reactivex.Observable

/** Fetches the settings document (JSON) from the backend. */
interface RequestProvider {

    fun requestAppSettings(forceUpdate: Boolean): Observable<String>

    fun connect() {
    }
}
