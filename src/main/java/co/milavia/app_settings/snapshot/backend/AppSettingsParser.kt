package co.milavia.app_settings.snapshot.backend

import co.milavia.app_settings.entities.RawAppSettingsSnapshot

/** Turns the backend's settings document into a snapshot; throws when it is malformed. */
interface AppSettingsParser {
    fun parse(response: String): RawAppSettingsSnapshot
}
