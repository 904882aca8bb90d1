/*
 * Collects Smaato helpers for the ad adapters. They read the bid's unique id from an extras map,
 * both to tell whether a request is a bidding one and to turn the id into AdRequestParams. They
 * also translate Smaato BannerError values into the MiteZa, MoPub and native error enums, and pick
 * tier name strings. The tier name getters read flags from MiteZaParamsProxy on each call, so
 * their answer follows the current flag state. The object holds no state, and GDPR values are
 * passed straight on to AdUtils.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.privacy.GdprState
import com.common.interfaces.NativeErrorCode
import com.miteza.error.MiteZaErrorCode
import com.miteza.util.MiteZaParamsProxy
import com.mopub.mobileads.MoPubErrorCode
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.core.Gender
import com.smaato.sdk.core.repository.AdRequestParams

object SmaatoUtils {

    const val SMAATO_BIDDING_TIER_NAME = "Smaato HB"
    const val SMAATO_BIDDING_MREC_TIER_NAME = "Smaato Native MREC HB"
    const val SMAATO_BIDDING_BANNER_TIER_NAME = "Smaato Banner HB"
    const val SMAATO_APPLOVIN_BIDDING_BANNER_NAME = "Smaato Banner MAX HB"

    const val SMAATO_IN_HOUSE_BIDDING_BANNER_TIER_NAME = "Smaato Banner Inhouse HB"

    /**
     * Key under which the bid's unique id travels in the extras maps read by checkBiddingId and
     * createAdRequestParam.
     */
    @VisibleForTesting
    const val SMAATO_BID_UNIQUE_ID = "sma_ub_unique_id"

    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        AdUtils.setIABGDPRValues(context, gdprState)
    }

    fun checkBiddingId(localExtras: Map<String, Any>): Boolean {
        // A missing key, a non-String value or an empty string all count as no bidding id; for
        // example, an Int 42 under this key fails the safe cast, becomes "" and yields false.
        val biddingId = localExtras[SMAATO_BID_UNIQUE_ID] as? String ?: ""
        return biddingId.isNotEmpty()
    }

    /**
     * Returns null only when the id is missing or not a String; unlike checkBiddingId, an empty
     * string still builds params carrying that empty id.
     */
    fun createAdRequestParam(extras: Map<String, Any?>): AdRequestParams? {
        return (extras[SMAATO_BID_UNIQUE_ID] as? String)
                ?.let { id ->
                    AdRequestParams.builder().setUBUniqueId(id)
                }?.build()
    }

    fun getBannerMiteZaErrorCode(bannerError: BannerError): MiteZaErrorCode {
        // The when has no else branch, so it must list every BannerError value to compile.
        // AD_UNLOADED is reported the same as NO_AD_AVAILABLE, as a no-fill.
        return when (bannerError) {
            BannerError.NO_AD_AVAILABLE -> MiteZaErrorCode.NETWORK_NO_FILL
            BannerError.INVALID_REQUEST -> MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR
            BannerError.NETWORK_ERROR -> MiteZaErrorCode.NETWORK_INVALID_STATE
            BannerError.INTERNAL_ERROR -> MiteZaErrorCode.INTERNAL_ERROR
            BannerError.CREATIVE_RESOURCE_EXPIRED -> MiteZaErrorCode.NETWORK_EXPIRED
            BannerError.AD_UNLOADED -> MiteZaErrorCode.NETWORK_NO_FILL
            BannerError.CACHE_LIMIT_REACHED -> MiteZaErrorCode.CACHE_LIMIT_REACHED
        }
    }

    /**
     * The MoPub banner's side of getBannerMiteZaErrorCode; MoPub has no cache-limit error, so a full
     * cache is an invalid network state.
     */
    fun getBannerMoPubErrorCode(bannerError: BannerError): MoPubErrorCode {
        return when (bannerError) {
            BannerError.NO_AD_AVAILABLE -> MoPubErrorCode.NETWORK_NO_FILL
            BannerError.INVALID_REQUEST -> MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
            BannerError.NETWORK_ERROR -> MoPubErrorCode.NETWORK_INVALID_STATE
            BannerError.INTERNAL_ERROR -> MoPubErrorCode.INTERNAL_ERROR
            BannerError.CREATIVE_RESOURCE_EXPIRED -> MoPubErrorCode.NETWORK_EXPIRED
            BannerError.AD_UNLOADED -> MoPubErrorCode.NETWORK_NO_FILL
            BannerError.CACHE_LIMIT_REACHED -> MoPubErrorCode.NETWORK_INVALID_STATE
        }
    }

    fun getNativeErrorCode(bannerError: BannerError): NativeErrorCode {
        // The native mapping differs from the banner ones: a network error becomes
        // CONNECTION_ERROR, and both an internal error and an unloaded ad become
        // NETWORK_INVALID_STATE.
        return when (bannerError) {
            BannerError.NO_AD_AVAILABLE -> NativeErrorCode.NETWORK_NO_FILL
            BannerError.INVALID_REQUEST -> NativeErrorCode.NETWORK_INVALID_REQUEST
            BannerError.NETWORK_ERROR -> NativeErrorCode.CONNECTION_ERROR
            BannerError.INTERNAL_ERROR -> NativeErrorCode.NETWORK_INVALID_STATE
            BannerError.CREATIVE_RESOURCE_EXPIRED -> NativeErrorCode.NETWORK_EXPIRED
            BannerError.AD_UNLOADED -> NativeErrorCode.NETWORK_INVALID_STATE
            BannerError.CACHE_LIMIT_REACHED -> NativeErrorCode.CACHE_LIMIT_REACHED
        }
    }

    /**
     * The MAX flag passed in wins over the in-house flag read from MiteZaParamsProxy. With both
     * false the plain name is returned, which equals SMAATO_BIDDING_MREC_TIER_NAME.
     */
    fun getFeedTierName(isMaxMediationEnabled: Boolean): String = when {
        isMaxMediationEnabled -> "Smaato Native MREC MAX HB"
        MiteZaParamsProxy.isInHouseFeedNativeEnabled() -> "Smaato Native MREC Inhouse HB"
        else -> "Smaato Native MREC HB"
    }

    /**
     * Checks the AppLovin comments flag before the in-house one, so with both on the MAX name is
     * returned.
     */
    fun getCommentsTierName(): String = when {
        MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() -> "Smaato Native Comments MREC MAX HB"
        MiteZaParamsProxy.isInHouseCommentsNativeEnabled() -> "Smaato Native Comments MREC Inhouse HB"
        else -> "Smaato Native Comments MREC HB"
    }

    /**
     * Reads the same two flags as getCommentsTierName in the same order, so under one flag state
     * replies and comments get the same tier kind.
     */
    fun getRepliesTierName(): String = when {
        MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() -> "Smaato Native Replies MREC MAX HB"
        MiteZaParamsProxy.isInHouseCommentsNativeEnabled() -> "Smaato Native Replies MREC Inhouse HB"
        else -> "Smaato Native Replies MREC HB"
    }

    /**
     * Only the exact lowercase strings match; "Male", an empty string or any other value gives
     * Gender.OTHER.
     */
    fun getSmaatoGender(garlaVelGenderValue: String): Gender = when (garlaVelGenderValue) {
        "male" -> Gender.MALE
        "female" -> Gender.FEMALE
        else -> Gender.OTHER
    }
}
