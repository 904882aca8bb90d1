package co.milavia.app_settings.analytics

import co.milavia.app_settings.entities.RawAppSettingsSnapshot

/** Hears each merged snapshot, e.g. to report which experiments the user is in. */
interface AppSettingsAnalytics {
    fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot)
}
