package co.`milavia`.bricks.ads.in_house_native.waterfall

import com.common.interfaces.NativeAdType
import javax.inject.Inject

/**
 * Maps the type of a backend native waterfall entry to its native ad type, by name ignoring case;
 * null for a type this app doesn't know.
 */
class NativeAdTypeMapper @Inject constructor() {

    fun map(type: String?): NativeAdType? =
        NativeAdType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
}
