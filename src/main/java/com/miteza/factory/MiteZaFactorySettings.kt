/*
 * Mutable switches for created views; both start off, and only pauseOnVisibilityChange is read by
 * the factory.
 */
package com.miteza.factory

data class MiteZaFactorySettings(
    var autorefresh: Boolean = false,
    var pauseOnVisibilityChange: Boolean = false
)
