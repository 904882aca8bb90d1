// Stand-in for the Nimbus ad SDK's request error (not served), with its listener.
package com.adsbynimbus

class NimbusError(message: String) : Exception(message) {

    interface Listener {
        fun onError(error: NimbusError)
    }
}
