/*
 * Positions a blur overlay vertically over a content view whose layout params carry a
 * ContentBehavior, and sends touches inside the overlay to that ContentBehavior. layoutDependsOn
 * records the dependency and its behavior. onLayoutChild and onDependentViewChanged then map the
 * content's bounds through its transform and set the overlay's translationY so it is centred on
 * the part of the content inside the parent. The rect fields are scratch buffers reused on every
 * pass and shared with subclasses.
 */
package mobi.garlavel.gallery.items.blur

import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import mobi.garlavel.view.content.ContentBehavior

/**
 * {@link CoordinatorLayout.Behavior} that centers the blur layout over the content view it depends on
 */
open class BlurLayoutBehavior : CoordinatorLayout.Behavior<View>() {
    /**
     * Both lateinit fields are set only in layoutDependsOn, so layout or touch calls before a
     * ContentBehavior dependency is found throw.
     */
    protected lateinit var mContentBehavior: ContentBehavior
    protected lateinit var mDependency: View

    /**
     * Reused across calls to avoid allocating on every layout or scroll change.
     */
    protected val rect = Rect()
    protected val rectF = RectF()

    /**
     * Casts without checking, so every sibling must be a direct child of a CoordinatorLayout.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val behavior = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is ContentBehavior) {
            this.mContentBehavior = behavior
            this.mDependency = dependency
            return true
        }
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // A hidden overlay keeps its old translation.
        if (child.visibility != View.VISIBLE) return true
        dependency.getDrawingRect(rect)
        rectF.set(rect)
        // Applies the dependency's matrix (scale, rotation, translation), so a zoomed or moved
        // content view gives its on-screen extent.
        dependency.matrix.mapRect(rectF)

        val imageHeight = rectF.bottom - rectF.top
        val imageWidth = rectF.right - rectF.left
        // Empty content leaves the previous translation in place.
        if (imageHeight != 0f && imageWidth != 0f) {
            val measuredHeight = child.measuredHeight

            // Centres on the visible span of the content, clipped to the parent. Example: parent
            // 0..1000, content 200..600 gives 400; with content 200..1400 it gives (1000+200)/2 =
            // 600; a 200 px overlay is then shifted up by 100.
            val ty = if (parent.top < rectF.top) {
                if (parent.bottom > rectF.bottom) {
                    rectF.centerY()
                } else {
                    (parent.bottom + rectF.top) * 0.5f
                }
            } else {
                if (parent.bottom > rectF.bottom) {
                    (rectF.bottom + parent.top) * 0.5f
                } else {
                    (parent.bottom + parent.top) * 0.5f
                }
            } - measuredHeight * 0.5f

            child.translationY = ty
        }
        return true
    }

    /**
     * Claims every event that lands on the visible overlay, so it reaches onTouchEvent below.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean =
        isTouchInsideChild(parent, child, ev.x.toInt(), ev.y.toInt())

    /**
     * Recomputes the position on each layout, not only when the dependency changes.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        onDependentViewChanged(parent, child, mDependency)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (!isTouchInsideChild(parent, child, ev.x.toInt(), ev.y.toInt()))   {
            // Touch should be processed by another view
            return super.onTouchEvent(parent, child, ev)
        }
        // Touches on the overlay are handed to the content's behavior, so gestures started on the
        // overlay still act on the content.
        return mContentBehavior.onTouchEvent(parent, child, ev)
    }

    /**
     * An invisible overlay never claims touches.
     */
    protected fun isTouchInsideChild(parent: CoordinatorLayout, child: View, x: Int, y: Int): Boolean {
        return child.visibility == View.VISIBLE && parent.isPointInChildBounds(child, x, y)
    }
}
