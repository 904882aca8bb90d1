/*
 * Turns a backend request into a settings snapshot. Each emission of requestAppSettings goes
 * through the parser, and connect is handed straight to the request provider.
 */
package co.`milavia`.app_settings.snapshot.backend

import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable

class BackendSettingsSnapshotProvider(private val requestProvider: RequestProvider,
                                      private val parser: AppSettingsParser) : SettingsSnapshotProvider {

    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> =
            requestProvider.requestAppSettings(forceUpdate).map { parser.parse(it) }

    override fun connect() = requestProvider.connect()
}
