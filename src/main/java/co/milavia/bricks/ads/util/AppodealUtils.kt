/*
 * Adapts BidMachine data for mediation. It turns a birthday into a validated year, a gender string
 * into a BidMachine Gender and an auction result into a keywords string. It also maps a BMError to
 * MiteZa, MoPub or native MoPub error codes. The helpers keep no state of their own apart from the
 * lazily cached current year used by applyBirthday.
 */
package co.`milavia`.bricks.ads.util

import com.miteza.error.MiteZaErrorCode
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.nativeads.NativeErrorCode
import io.bidmachine.models.AuctionResult
import io.bidmachine.utils.BMError
import io.bidmachine.utils.Gender
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

object AppodealUtils {

    const val APPODEAL_BIDDING_NAME = "Appodeal HB"
    const val APPODEAL_IN_HOUSE_BIDDING_NAME = "Appodeal Inhouse HB"
    const val APPODEAL_INTERSTITIAL_BIDDING_NAME = "Appodeal HB Interstitial"
    const val APPODEAL_MREC_BIDDING_NAME = "Appodeal HB Native MREC"
    const val APPODEAL_BIDDING_NATIVE_NAME = "Appodeal HB Native"
    const val APPODEAL_RICH_MEDIA_NAME = "Appodeal HB Native VAST"

    /**
     * Apply user birthday only if it's specified and its year is between 1900 and the current year
     *
     * @param userBirthdayTimestampMillis is a user's birthday timestamp in millis, -1 if not specified
     * @param apply is an (Int) -> Unit function, to which the selected and validated year is passed
     */
    fun applyBirthday(userBirthdayTimestampMillis: Long, apply: (Int) -> Unit) {
        if (userBirthdayTimestampMillis != -1L) {
            val year = getYearOfBirthFromMills(userBirthdayTimestampMillis)
            // The range is inclusive at both ends. currentYear is cached at first use, so the
            // upper bound stays at that year for the life of the process.
            if (year >= 1900 && year <= currentYear) {
                apply.invoke(year)
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Female" or an empty string maps to Gender.Omitted.
     */
    fun getGender(garlaVelGenderValue: String) =
        when (garlaVelGenderValue) {
            "female" -> Gender.Female
            "male" -> Gender.Male
            else -> Gender.Omitted
        }

    /**
     * Builds a Keywords string from the auction result data.
     */
    fun getKeywordsFromRequest(result: AuctionResult): String =
        String.format(Locale.US, "bm_id:%s,bm_pf:%.2f", result.id, max(result.price, 0.0))

    /**
     * Server and connection failures count as no fill, timeouts as expired and request errors as
     * internal. Reuse of a shown, destroyed or expired ad counts as invalid state, and any other
     * BMError becomes UNSPECIFIED.
     */
    fun transformToMiteZaErrorCode(bmError: BMError) =
        when (bmError) {
            BMError.Server,
            BMError.NoConnection -> MiteZaErrorCode.NO_FILL

            BMError.TimeoutError -> MiteZaErrorCode.NETWORK_EXPIRED

            BMError.Request -> MiteZaErrorCode.INTERNAL_ERROR

            BMError.AlreadyShown,
            BMError.Destroyed,
            BMError.Expired -> MiteZaErrorCode.NETWORK_INVALID_STATE

            else -> MiteZaErrorCode.UNSPECIFIED
        }

    /**
     * Same grouping as transformToMiteZaErrorCode, but yielding MoPub codes.
     */
    fun transformToMoPubErrorCode(bmError: BMError) =
        when (bmError) {
            BMError.Server,
            BMError.NoConnection -> MoPubErrorCode.NO_FILL
            BMError.TimeoutError -> MoPubErrorCode.NETWORK_EXPIRED
            BMError.Request -> MoPubErrorCode.INTERNAL_ERROR
            BMError.AlreadyShown,
            BMError.Destroyed,
            BMError.Expired -> MoPubErrorCode.NETWORK_INVALID_STATE
            else -> MoPubErrorCode.UNSPECIFIED
        }

    private val currentYear: Int by lazy { Calendar.getInstance()[Calendar.YEAR] }

    /**
     * Unlike the two mappings above, NoConnection is not listed here, so it falls to UNSPECIFIED,
     * and Request maps to NETWORK_INVALID_REQUEST.
     */
    fun transformToNativeMoPubErrorCode(bmError: BMError): NativeErrorCode? =
        when (bmError) {
            BMError.Server -> NativeErrorCode.NETWORK_NO_FILL
            BMError.TimeoutError -> NativeErrorCode.NETWORK_EXPIRED
            BMError.Request -> NativeErrorCode.NETWORK_INVALID_REQUEST
            BMError.AlreadyShown,
            BMError.Destroyed,
            BMError.Expired -> NativeErrorCode.NETWORK_INVALID_STATE
            else -> NativeErrorCode.UNSPECIFIED
        }
}
