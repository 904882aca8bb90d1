/*
 * Callback for ad impressions, carrying the tier name, creative ids and revenue data, each of
 * which may be null.
 */
package com.miteza.impression

import androidx.annotation.AnyThread
import com.common.interfaces.AdCreativeIdBundle

interface ImpressionListener {
    /**
     * May arrive on any thread, so implementations must not assume the UI thread.
     */
    @AnyThread
    fun onImpression(
        tierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        miteZaRevenueData: MiteZaRevenueData?
    )
}
