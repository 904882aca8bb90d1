package com.miteza.utils

import android.view.View
import android.view.ViewGroup

object Views {

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The first view of the given class in the tree under [root] (root included), depth first.
     */
    @JvmStatic
    fun <T : View> findView(root: View?, viewClass: Class<T>): T? {
        if (root == null) return null
        if (viewClass.isInstance(root)) return viewClass.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findView(root.getChildAt(i), viewClass)?.let { return it }
            }
        }
        return null
    }
}
