/*
 * Finds which mediation adapter served a Google ad and gets its name, tier label and bid from that
 * adapter's credentials bundle. An adapter's name comes from the "class_name" credential, or from
 * adapterClassName when that credential is missing. Tier and bid come from Gson parsing of the
 * "parameter" credential. Other helpers check for the FCBidding banner adapter or match AdError
 * codes against known codes.
 */
@file:JvmName("GoogleExtensionsKt")

package co.`milavia`.bricks.ads.google

import co.`milavia`.bricks.ads.google.banner.GoogleBannerParameter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.google.gson.Gson
import com.google.mobileads.fcbidding.ErrorCodeIgnoreException
import com.google.mobileads.fcbidding.FCBiddingBannerCustomAdapter
import com.google.mobileads.fcbidding.data.FCBiddingBannerData
import com.google.mobileads.waterfall.BannerTimeoutException

/**
 * Matches every character that is not a digit or a dot, so replacing matches with nothing keeps
 * only numeric text.
 */
val REGEX_NUMBER_WITH_DOT = """[^0-9.]""".toRegex()

fun AdView.getResponse(): AdapterResponseInfo? {
    val currentMediationName = responseInfo?.mediationAdapterClassName ?: ""
    // With no responseInfo the name is empty and the result is null. Otherwise this returns the
    // first response whose resolved name equals the served adapter.
    return responseInfo?.adapterResponses?.firstOrNull {
        currentMediationName == it.getAdapterName()
    }
}

fun AdView.getTierName(gson: Gson) = getResponse()?.getTierName(gson)


fun AdapterResponseInfo?.isHeaderBiddingAdapter(): Boolean {
    val s = FCBiddingBannerCustomAdapter::class.qualifiedName
    return this?.getAdapterName() == s
}

fun AdapterResponseInfo.getAdapterName(): String =
    getCustomAdapterName() ?: getAdvanceBiddingAdapterName()

fun AdapterResponseInfo.getCustomAdapterName(): String? {
    return credentials.getString("class_name")
}

fun AdapterResponseInfo.getBid(gson: Gson): Float? {
    val data = gson.fromJson(this.credentials.getString("parameter"), FCBiddingBannerData::class.java)
    // A bid of "0.45 USD" becomes "0.45" and 0.45f. Text with two dots, such as "1.2.3", gives
    // null.
    return data.bid?.replace(REGEX_NUMBER_WITH_DOT, "")?.toFloatOrNull()
}

fun AdapterResponseInfo.getCustomAdapterTierName(gson: Gson): String? {
    val parameter = gson.fromJson(this.credentials.getString("parameter"), GoogleBannerParameter::class.java)
    return parameter?.tierName
}

fun AdapterResponseInfo.getAdvanceBiddingAdapterName(): String {
    return adapterClassName
}

fun AdapterResponseInfo.getAdvanceBiddingAdapterTierName(): String {
    // Keeps only the simple class name, so "a.b.FooAdapter" gives "FooAdapter Admob".
    return "${adapterClassName.substringAfterLast(".")} Admob"
}

fun AdapterResponseInfo.getTierName(gson:Gson): String {
    return getCustomAdapterTierName(gson) ?: getAdvanceBiddingAdapterTierName()
}

val ResponseInfo?.isHeaderBiddingAdapterLoaded: Boolean
    get() {
        val s = FCBiddingBannerCustomAdapter::class.qualifiedName
        return this?.mediationAdapterClassName == s
    }

fun AdError?.isFCBiddingIgnoreException(): Boolean {
    // True when the error code equals the code of any ErrorCodeIgnoreException entry. A null error
    // never matches.
    return ErrorCodeIgnoreException.values().any {
        this?.code == it.code
    }
}
fun AdError?.isTimeoutException(): Boolean {
    return this?.code  == BannerTimeoutException.code
}

/**
 * A slot that has no ad and isn't loading one (never loaded, or its last load failed).
 */
val co.`milavia`.bricks.ads.google.banner.rotation.GoogleBannerRotationController.isNeedToLoadState: Boolean
    get() = state == "IDLE" || state == "FAILED"
