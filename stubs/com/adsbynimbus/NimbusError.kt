// Stand-in for the Nimbus ad SDK's request error (not served), with its listener (decompiled
// names b_2 and a).
package com.adsbynimbus

class NimbusError(message: String) : Exception(message) {

    @Suppress("ClassName")
    interface b_2 {
        fun a(error: NimbusError)
    }
}
