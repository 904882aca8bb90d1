package mobi.garlavel.app.settings.facade.logger

import android.util.Log
import co.milavia.app_settings.entities.RawAppSetting

/** Logs what the settings facade of one kind of settings does, under its [tag]. */
abstract class AppSettingsLogger(private val tag: String) {

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(tag, message, throwable)
    }

    fun logSettingsUpdate(setting: RawAppSetting) {
        Log.d(tag, "Updated $setting")
    }
}
