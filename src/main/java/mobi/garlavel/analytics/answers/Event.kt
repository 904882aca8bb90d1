package mobi.garlavel.analytics.answers

import android.os.Bundle

/** A named analytics event; its params are filled into a Bundle by [paramsSetup]. */
class Event(
    val eventName: String,
    private val paramsSetup: Bundle.() -> Unit = {}
) {
    val params: Bundle
        get() = Bundle().apply(paramsSetup)
}
