/*
 * Builds MiteZaView instances from a context, applying the shared factory settings once at
 * creation; createMiteZa is the public entry and delegates to createView.
 */
package com.miteza.factory

import android.content.Context
import android.view.View
import com.miteza.view.MiteZaView

object MiteZaViewFactory {
    // Factory settings
    var miteZaFactorySettings = MiteZaFactorySettings()

    private fun createView(context: Context): MiteZaView {
        val miteZaView = MiteZaView(context)

        miteZaView.apply {
            setFocusable(false)
            setPauseOnVisibilityChange(miteZaFactorySettings.pauseOnVisibilityChange)
            // generateViewId gives an id that will not clash with resource-defined ids.
            setId(View.generateViewId())
        }
        return miteZaView
    }

    fun createMiteZa(context: Context): MiteZaView {
        return createView(context)
    }
}
