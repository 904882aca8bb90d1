/*
 * Tracks the range of adapter versions accepted for one ad SDK, and decides whether the integrated
 * network SDK version falls within that range. The constructor seeds the range through
 * updateMinMaxVersions. Each later call with a matching SDK version can only widen the range. Each
 * such call then recomputes the status and the mismatch info.
 */
package com.mibefen.sdk.configuration.model

import android.text.TextUtils
import com.mibefen.sdk.engine.AdSdk
import com.mibefen.sdk.engine.internal.AdapterMismatchInfo
import com.mibefen.sdk.engine.internal.VersionUtils

class SdkVersionSupport(
    val adSdk: AdSdk,
    private val integratedAdNetworkSdkVersion: String,
    private val mibeFenSdkVersion: String,
    minAdapterVersion: String
) {

    var maxVersion: String = ""
        private set
    var minVersion: String = ""
        private set
    /**
     * Parsed forms of minVersion and maxVersion, used for range checks; both stay 0 until a
     * version is accepted.
     */
    private var maxVersionNumber: Int = 0
    private var minVersionNumber: Int = 0
    var adapterMismatchInfo: AdapterMismatchInfo? = null
        private set
    var adapterStatus: AdapterStatus? = null
        private set

    init {
        updateMinMaxVersions(mibeFenSdkVersion, minAdapterVersion)
    }

    private fun setAdapterMismatch() {
        // Info is only created on a mismatch, and an earlier info object stays in place if a later
        // update makes the status COMPLETE.
        if (adapterStatus == AdapterStatus.VERSION_MISMATCH)
            this.adapterMismatchInfo =
                AdapterMismatchInfo(
                    adSdk,
                    integratedAdNetworkSdkVersion,
                    mibeFenSdkVersion,
                    "$minVersion - $maxVersion"
                )

    }

    private fun setAdapterStatus() {
        val integratedAdNetworkSdkVersionNumber =
            VersionUtils.parseVerToInt(integratedAdNetworkSdkVersion).toInt()
        this.adapterStatus =
            if (integratedAdNetworkSdkVersionNumber in minVersionNumber..maxVersionNumber) {
                AdapterStatus.COMPLETE
            } else {
                AdapterStatus.VERSION_MISMATCH
            }
    }

    fun updateMinMaxVersions(sdkVersion: String, adNetworkVersionNumber: String) {
        // Empty versions, and versions for another SDK version, leave the range and status
        // unchanged. If the constructor's minAdapterVersion is empty, adapterStatus stays null.
        if (TextUtils.isEmpty(adNetworkVersionNumber))
            return
        if (sdkVersion != mibeFenSdkVersion)
            return
        // An empty string marks an unset bound, so the first accepted version sets both min and
        // max. Later versions only move a bound outward.
        if (TextUtils.isEmpty(this.minVersion)) {
            this.minVersion = adNetworkVersionNumber
            this.minVersionNumber = VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt()
        } else if (VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt() < this.minVersionNumber) {
            this.minVersion = adNetworkVersionNumber
            this.minVersionNumber =
                VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt()
        }
        if (TextUtils.isEmpty(this.maxVersion)) {
            this.maxVersion = adNetworkVersionNumber
            this.maxVersionNumber = VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt()
        } else if (VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt() > this.maxVersionNumber) {
            this.maxVersion = adNetworkVersionNumber
            this.maxVersionNumber =
                VersionUtils.parseVerToInt(adNetworkVersionNumber).toInt()
        }
        // The status must be set before the mismatch info, because setAdapterMismatch reads it.
        setAdapterStatus()
        setAdapterMismatch()
    }

}
