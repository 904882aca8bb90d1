package com.mopub.mobileads.events

/**
 * Builds the creative-id bundle of an ad once, when it is first asked for.
 */
class AdCreativeIdBundleProvider<out T : AdCreativeIdBundle?>(initializer: () -> T) {

    private val lazyValue: Lazy<T> = lazy(initializer)

    fun get(): T = lazyValue.value
}
