/*
 * Reports a server creative id and divides the stored revenue by 1000 to get per-view revenue,
 * e.g. 2.5 becomes 0.0025.
 */
package com.mopub.garlavel

import com.common.interfaces.AdCreativeIdBundle

class ServerAdCreativeId(
    private val serverCreativeId: String,
    private val serverRevenue: Double?
) : AdCreativeIdBundle {

    override fun getRevenuePerView(): Double? {
        return this.serverRevenue?.let { it / 1000 }
    }

    override fun toStringReport(): String? {
        return serverCreativeId
    }
}
