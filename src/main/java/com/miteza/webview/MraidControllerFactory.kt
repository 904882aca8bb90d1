/*
 * Builds a MiteZaWebViewController from its four arguments unchanged; @JvmStatic lets Java call
 * create without the object instance.
 */
package com.miteza.webview

import android.content.Context

object MraidControllerFactory {

    @JvmStatic
    fun create(
        context: Context,
        dspCreativeId: String,
        placementType: PlacementType,
        allowCustomClose: Boolean
    ): MiteZaWebViewController = MiteZaWebViewController(context, dspCreativeId, placementType, allowCustomClose)
}
