package co.milavia.app_settings.entities

/** A snapshot and the level of its source: a higher level overrides a lower one when merged. */
data class LeveledSnapshot(val level: Int, val snapshot: RawAppSettingsSnapshot)
