package mobi.garlavel.app.settings.facade

import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.merge.DefaultAppSettingsSnapshotMerger

/**
 * A setting that a lower level (the defaults) and a higher one (the backend, the debug panel) both
 * have takes the higher level's values; a param or internal param that only the lower has stays.
 */
object MergerFallback : DefaultAppSettingsSnapshotMerger.MergeFallback {

    override fun merge(lower: RawAppSetting, higher: RawAppSetting): RawAppSetting =
        RawAppSetting(higher.name, lower.params + higher.params, lower.internalParams + higher.internalParams)
}
