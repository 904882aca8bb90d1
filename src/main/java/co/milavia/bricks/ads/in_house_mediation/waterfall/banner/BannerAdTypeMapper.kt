package co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner

import com.miteza.util.BannerAdType
import javax.inject.Inject

/**
 * Maps the type of a backend waterfall entry to its banner type, by the type's name or string,
 * ignoring case; null for a type this app doesn't know.
 */
class BannerAdTypeMapper @Inject constructor() {

    fun map(type: String?): BannerAdType? {
        if (type == null) return null
        return BannerAdType.values().firstOrNull {
            it.name.equals(type, ignoreCase = true) || it.type.equals(type, ignoreCase = true)
        }
    }
}
