/*
 * Fans each in-house banner impression out to the registered listeners.
 */
package com.miteza.impression

import com.common.interfaces.AdCreativeIdBundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each in-house banner impression to every registered [ImpressionListener].
 */
object ImpressionsEmitter {

    private val listeners = CopyOnWriteArrayList<ImpressionListener>()

    @JvmStatic
    fun addListener(listener: ImpressionListener) {
        // addIfAbsent keeps a listener from being called twice per impression.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: ImpressionListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun send(tierName: String?, adCreativeIdBundle: AdCreativeIdBundle?, revenueData: MiteZaRevenueData?) {
        // The copy-on-write list iterates a snapshot, so a listener may add or remove listeners
        // while an impression is sent.
        listeners.forEach { it.onImpression(tierName, adCreativeIdBundle, revenueData) }
    }
}
