package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import javax.inject.Inject

/**
 * The debug build's own defaults, laid over the app's defaults (level 1 of the debug panel's
 * default snapshot). This build ships none, so the app's defaults stand.
 */
class DebugPanelCustomDefaultsProvider @Inject constructor() :
    SettingsSnapshotProvider by PresetSettingsSnapshotProvider(emptyList())
