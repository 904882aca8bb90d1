package co.milavia.bricks.utils.view

import android.view.View

/**
 * Wraps [listener] so that it hears one layout change only and then removes itself from the view.
 */
fun oneShot(listener: View.OnLayoutChangeListener): View.OnLayoutChangeListener =
    object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            listener.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }
