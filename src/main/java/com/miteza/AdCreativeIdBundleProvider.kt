/*
 * Builds the wrapped value on the first get() through a lazy initializer, then returns that same
 * value on every later call.
 */
package com.miteza

import com.common.interfaces.AdCreativeIdBundle

class AdCreativeIdBundleProvider<out T : AdCreativeIdBundle?>(
    initializer: () -> T
) {

    private val lazyValue: Lazy<T> = lazy(initializer)

    private val instance: T
        get() = lazyValue.value

    fun get(): T {
        return instance
    }
}
