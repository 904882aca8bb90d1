/*
 * Works out the device's region by first matching the telephony network country and then, failing
 * that, the default locale's country against the regions in the current config. A lookup that
 * throws is reported through SoftAssert.fail and then treated as no match. If neither source
 * matches, the result is RegionCode.UNKNOWN.
 */
package mobi.garlavel.international

import android.telephony.TelephonyManager

import co.`milavia`.bricks.SoftAssert

import java.util.Locale

import javax.inject.Inject

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region

class LocalRegionProvider @Inject constructor(private val telephonyManager: TelephonyManager) {

    fun provideRegion(): Region {
        val countryByTelephony = runCatching<String> { telephonyManager.networkCountryIso }
            .onFailure { SoftAssert.fail(it) }
            .getOrNull()
            ?.let { findRegionByCountry(it) }

        // The locale is consulted whenever telephony gives no configured region, including when
        // its country is read but not configured.
        val regionCode = countryByTelephony ?: runCatching<String> { Locale.getDefault().country }
            .onFailure { SoftAssert.fail(it) }
            .getOrNull()
            ?.let { findRegionByCountry(it) }

        return Region(regionCode ?: RegionCode.UNKNOWN)
    }

    /**
     * Only the input is upper-cased, so "de" matches a backendValue of "DE"; returns null when
     * nothing matches.
     */
    private fun findRegionByCountry(country: String) =
        ConfigProvider.getCurrentConfig().regions.firstOrNull { it.backendValue == country.uppercase() }
}
