package com.mopub.garlavel

import co.`milavia`.bricks.SoftAssert

/**
 * Checks of the MoPub fork: they report a broken expectation and let the ad go on.
 */
object MopubAssert {

    @JvmStatic
    fun fail(message: String) {
        SoftAssert.fail(message)
    }

    @JvmStatic
    fun assertFalse(message: String, condition: Boolean): Boolean = SoftAssert.assertFalse(message, condition)
}
