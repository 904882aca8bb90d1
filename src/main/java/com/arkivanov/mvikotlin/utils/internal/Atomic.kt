/*
 * Adapts the JVM atomic classes to the AtomicRef, AtomicBoolean and AtomicInt interfaces by
 * subclassing each anonymously. The interface's value property is routed to the class's own
 * volatile get and set, so no compare-and-set happens through it.
 */
package com.arkivanov.mvikotlin.utils.internal

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

fun <T> atomic(initialValue: T): AtomicRef<T> =
    object : AtomicReference<T>(initialValue), AtomicRef<T> {
        override var value: T
            get() = get()
            set(value) {
                set(value)
            }
    }

fun atomic(initialValue: Boolean): AtomicBoolean =
    object : java.util.concurrent.atomic.AtomicBoolean(initialValue), AtomicBoolean {
        override var value: Boolean
            get() = get()
            set(value) {
                set(value)
            }
    }

fun atomic(initialValue: Int): AtomicInt =
    object : AtomicInteger(initialValue), AtomicInt {
        // Narrowing truncates the current value to its low bits, so 300 becomes 44 as a Byte.
        override fun toByte(): Byte = get().toByte()
        override fun toShort(): Short = get().toShort()
        override var value: Int
            get() = get()
            set(value) {
                set(value)
            }
    }
