// Stand-in for MVIKotlin 3.x utils-internal atomic types, which the app's Atomic.kt implements.
package com.arkivanov.mvikotlin.utils.internal

interface AtomicRef<T> {
    var value: T
}

interface AtomicBoolean {
    var value: Boolean
}

interface AtomicInt {
    var value: Int
}
