package mobi.garlavel.bans.unification

import com.google.gson.Gson
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.util.okhttp.CustomErrorProcessor
import javax.inject.Inject

/** Reads the ban out of a forbidden_for_banned error's data; null when there is none to read. */
class BanExtractor @Inject constructor(private val gson: Gson) {

    fun extractBanRequest(error: CustomErrorProcessor.Error): BanInfo? = try {
        error.data?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, BanInfo::class.java) }
    } catch (e: RuntimeException) {
        null
    }
}
