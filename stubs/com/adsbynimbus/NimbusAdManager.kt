// Stand-in for the Nimbus ad SDK's ad manager, an ad service that is not served and not rebuilt:
// it answers every request as an auction with no bid, loading no ad.
package com.adsbynimbus

import adrequest.AdRequest
import adrequest.AdResponse
import android.content.Context

class NimbusAdManager(private val publisherId: String, private val apiKey: String) {

    /** Requests [request]; the listener hears the outcome, here always NimbusError's no bid. */
    fun <L> makeRequest(context: Context, request: AdRequest, listener: L) where L : AdResponse.Listener, L : NimbusError.Listener {
        listener.onError(NimbusError("no bid for ${request.position} (publisher $publisherId)"))
    }
}
