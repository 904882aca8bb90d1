/*
 * Holds a DSP creative id and optional revenue; the report string names only the id, and revenue
 * passes through unchanged.
 */
package com.mopub

import com.mopub.mobileads.events.AdCreativeIdBundle

class LiftoffAdCreativeId(
    private val dspCreativeId: String?,
    private val revenue: Double?
) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = this.revenue

    override fun toStringReport(): String {
        return "DSPCreativeId=$dspCreativeId"
    }
}
