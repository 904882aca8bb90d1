package co.milavia.app_settings.merge

import co.milavia.app_settings.entities.LeveledSnapshot
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.entities.RawAppSettingsSnapshot

/**
 * Merges the snapshots of several levels: a setting that only one level has is taken as it is; of
 * a setting that several have, the higher level's wins, unless a [fallback] combines the two.
 */
class DefaultAppSettingsSnapshotMerger(private val fallback: MergeFallback? = null) {

    /** Decides a setting that a lower and a higher level both have. */
    fun interface MergeFallback {
        fun merge(lower: RawAppSetting, higher: RawAppSetting): RawAppSetting
    }

    fun merge(snapshots: List<LeveledSnapshot>): RawAppSettingsSnapshot {
        val merged = LinkedHashMap<String, RawAppSetting>()
        for (leveled in snapshots.sortedBy { it.level }) {
            for ((name, setting) in leveled.snapshot.appSettings) {
                val lower = merged[name]
                merged[name] = if (lower != null && fallback != null) fallback.merge(lower, setting) else setting
            }
        }
        return RawAppSettingsSnapshot(merged as Map<String, RawAppSetting>)
    }
}
