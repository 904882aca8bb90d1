// Stand-in for the Nimbus ad SDK's ad response (not served): the won ad, and the listener that
// receives it.
package adrequest

import ads.LoadedAd

class AdResponse(val ad: LoadedAd) {

    interface Listener {
        fun onAdResponse(nimbusResponse: AdResponse)
    }
}
