package com.miteza.util

/**
 * Process-wide mutable setting; changes apply to every later read.
 */
object MiteZaParamsProxy {
    @JvmStatic
    var creativesRequestTimeoutMillis = 6000L
}
