/*
 * Logs the experiments' settings under one fixed tag; it is injectable with no dependencies.
 */
package mobi.garlavel.app.settings.facade.logger

import javax.inject.Inject

class ExperimentAppSettingsLogger @Inject constructor() : AppSettingsLogger("AppSettings.Experiments")
