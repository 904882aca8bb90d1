/*
 * Logs the features' settings under one fixed tag; it is injectable with no dependencies.
 */
package mobi.garlavel.app.settings.facade.logger

import javax.inject.Inject

class FeatureAppSettingsLogger @Inject constructor() : AppSettingsLogger("AppSettings.Features")
