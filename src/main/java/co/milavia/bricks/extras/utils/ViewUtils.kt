package co.milavia.bricks.extras.utils

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.children

/**
 * Visibility, hierarchy and state helpers for views; null views are skipped everywhere.
 */
object ViewUtils {

    @JvmStatic
    fun setViewVisibility(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = setViewVisibility(view, visible)

    @JvmStatic
    fun setViewsVisibility(visible: Boolean, vararg views: View?) {
        views.forEach { setViewVisibility(it, visible) }
    }

    /** The same visibility (VISIBLE, INVISIBLE or GONE) for each view. */
    @JvmStatic
    fun setViewsVisibility(visibility: Int, vararg views: View?) {
        views.forEach { it?.visibility = visibility }
    }

    @JvmStatic
    fun setVisibility(views: Array<out View?>, visible: Boolean) {
        views.forEach { setViewVisibility(it, visible) }
    }

    @JvmStatic
    @JvmName("setVisibilityOf")
    fun setVisibility(vararg views: View?, visible: Boolean) {
        views.forEach { setViewVisibility(it, visible) }
    }

    @JvmStatic
    fun setVisibility(view: View?, isVisible: Boolean) = setViewVisibility(view, isVisible)

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** The view and its children neither save nor restore their state. */
    @JvmStatic
    fun disableSavedState(view: View?) {
        view ?: return
        view.isSaveEnabled = false
        (view as? ViewGroup)?.isSaveFromParentEnabled = false
        setChildSaveStateEnabled(view as? ViewGroup, false)
    }

    @JvmStatic
    fun setChildSaveStateEnabled(viewGroup: ViewGroup?, enabled: Boolean) {
        viewGroup?.children?.forEach {
            it.isSaveEnabled = enabled
            it.isSaveFromParentEnabled = enabled
        }
    }

    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    /** Hardware layers on the view's children while [enabled] (e.g. during a scroll). */
    @JvmStatic
    fun enableLayers(viewGroup: ViewGroup?, enabled: Boolean) {
        val layerType = if (enabled) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
        viewGroup?.children?.forEach { it.setLayerType(layerType, null) }
    }

    /** The view fits the system windows and gets the insets dispatched again. */
    @JvmStatic
    fun applyFitWindowAndInsets(view: View?) {
        view ?: return
        view.fitsSystemWindows = true
        ViewCompat.requestApplyInsets(view)
    }

    /** The first view of [clazz] in the tree of [view], depth first, the view itself included. */
    @JvmStatic
    fun <T : View> findViewWithClass(clazz: Class<T>, view: View?): T? {
        if (view == null) return null
        if (clazz.isInstance(view)) return clazz.cast(view)
        (view as? ViewGroup)?.children?.forEach { child ->
            findViewWithClass(clazz, child)?.let { return it }
        }
        return null
    }

    /** Lays the view out before its first draw, so that its size can be read at once. */
    @JvmStatic
    fun prepareLayout(view: View) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        view.requestLayout()
    }
}

fun View?.removeFromParent() = ViewUtils.removeFromParent(this)

/** The layout inflated with this group as its parent, not attached to it. */
fun ViewGroup.inflateLayout(layout: Int): View? =
    android.view.LayoutInflater.from(context).inflate(layout, this, false)
