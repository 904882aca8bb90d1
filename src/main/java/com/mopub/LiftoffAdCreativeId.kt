package com.mopub

import com.common.interfaces.AdCreativeIdBundle

class LiftoffAdCreativeId(
    private val dspCreativeId: String?,
    private val revenue: Double?
) : AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? {
        return this.revenue
    }

    override fun toStringReport(): String {
        // Revenue is not reported, and a null id prints as "null".
        return "DSPCreativeId=$dspCreativeId"
    }
}
