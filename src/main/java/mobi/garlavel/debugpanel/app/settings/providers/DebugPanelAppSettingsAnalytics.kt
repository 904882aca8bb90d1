package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot

/**
 * The debug panel's own settings fetch (production values shown beside the overridden ones)
 * reports nothing: only the app's fetch is tracked.
 */
class DebugPanelAppSettingsAnalytics : AppSettingsAnalytics {
    override fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot) = Unit
}
