/*
 * Parses the body of an HTTP error into BanInfo, using a Gson instance fetched from the Provider
 * on each call.
 */
package app.ban

import com.google.gson.Gson
import javax.inject.Provider
import mobi.garlavel.bans.user.BanInfo
import app.utils.AppLogger

class BanExtractor(private val gson: Provider<Gson>) {

    fun parseBanInfo(error: ErrorInterceptor.Error): BanInfo? {
        return try {
            gson.get().fromJson(error.body, BanInfo::class.java)
        } catch (e: Exception) {
            AppLogger.error("Error while parsing ban error", e.cause)
            null
        }
    }

}
