/*
 * A process-wide singleton, created on the first getInstance call, that maps ad views to creative
 * id bundles in a ConcurrentHashMap so lookups work from any thread. Putting the same view again
 * replaces its bundle and returns the old one.
 */
package co.`milavia`.bricks.ads.google.banner

import android.view.View

import com.common.interfaces.AdCreativeIdBundle

import java.util.concurrent.ConcurrentHashMap

class GoogleAdCreativeIdBridge private constructor() {

    companion object {
        private val lazyInstance = lazy { GoogleAdCreativeIdBridge() }
        fun getInstance(): GoogleAdCreativeIdBridge = lazyInstance.value
    }

    /**
     * Creative id bundles keyed by ad view.
     */
    private val creativeIds = ConcurrentHashMap<View, AdCreativeIdBundle>()


    fun getCreativeId(view: View) = creativeIds[view]

    fun putCreativeId(view: View, adCreativeIdBundle: AdCreativeIdBundle) =
        creativeIds.put(view, adCreativeIdBundle)

    fun clear() = creativeIds.clear()
}
