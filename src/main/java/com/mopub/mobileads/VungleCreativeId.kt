/*
 * Reports a Vungle creative id and optional per-view revenue as an AdCreativeIdBundle.
 */
package com.mopub.mobileads

import com.common.interfaces.AdCreativeIdBundle

class VungleCreativeId(private val creativeId: String, private val revenue: Double?) : AdCreativeIdBundle {

    override fun getRevenuePerView() = revenue

    override fun toStringReport() = "CreativeID=$creativeId"
}
