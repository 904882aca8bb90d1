package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import co.`milavia`.app_settings.snapshot.preset.PresetSettingsSnapshotProvider
import javax.inject.Inject

/**
 * The test values the debug panel offers beside the production and default ones. This build
 * ships none.
 */
class DebugPanelTestValuesProvider @Inject constructor() :
    SettingsSnapshotProvider by PresetSettingsSnapshotProvider(emptyList())
