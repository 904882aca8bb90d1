// Stand-in for the Nimbus ad SDK's ad manager (decompiled name a_2), an ad service that is not
// served and not rebuilt: it answers every request as an auction with no bid, loading no ad.
package com.adsbynimbus

import adrequest.AdRequest
import adrequest.AdResponse
import android.content.Context

@Suppress("ClassName")
class a_2(private val publisherId: String, private val apiKey: String) {

    /** Requests [request]; the listener hears the outcome, here always NimbusError's no bid. */
    fun <L> c(context: Context, request: AdRequest, listener: L) where L : AdResponse.Listener, L : NimbusError.b_2 {
        listener.a(NimbusError("no bid for ${request.position} (publisher $publisherId)"))
    }
}
