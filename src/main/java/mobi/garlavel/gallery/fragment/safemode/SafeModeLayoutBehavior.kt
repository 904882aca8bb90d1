package mobi.garlavel.gallery.fragment.safemode

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.MotionEvent
import android.view.View

import mobi.garlavel.R
import mobi.garlavel.view.content.ContentBehavior

/**
 * The purpose of this class is to move [R.id.turnOffSafeModeButton]
 * to visible area after its placement outside screen by [ContentBehavior].
 *
 * We don't need to transform touch events for [safeModeDescription]
 * because we hide it when the layout doesn't fit into the dependency's bounds.
 */
class SafeModeLayoutBehavior : CoordinatorLayout.Behavior<View>() {

  /**
   * View whose behavior is [ContentBehavior].
   */
  private lateinit var dependency: View

  /**
   * [R.id.turnOffSafeModeButton]
   */
  private lateinit var safeModeButton: View

  /**
   * [R.id.safeModeDescription]
   */
  private lateinit var safeModeDescription: View


  /**
   * Receives touch events that don't hit the safe mode button.
   */
  private lateinit var contentBehavior: ContentBehavior

  private val drawingRect = Rect()
  private val dependencyRect = RectF()
  private val inverseMatrix = Matrix()

  override fun layoutDependsOn(
    parent: CoordinatorLayout,
    child: View,
    dependency: View
  ): Boolean {
    // Every CoordinatorLayout child carries these params, so the cast holds for any sibling.
    val layoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = layoutParams.behavior
    return if (behavior is ContentBehavior) {
      // These lateinit fields are set only here, so this must return true before onMeasureChild or
      // touch handling runs.
      contentBehavior = behavior
      safeModeButton = parent.findViewById(R.id.turnOffSafeModeButton)
      safeModeDescription = parent.findViewById(R.id.safeModeDescription)
      this.dependency = dependency
      true
    } else false
  }

  override fun onDependentViewChanged(
    parent: CoordinatorLayout,
    child: View,
    dependency: View
  ): Boolean {
    // do nothing if button is hidden
    if (child.visibility != View.VISIBLE) {
      return true
    }
    dependency.getDrawingRect(drawingRect)
    dependencyRect.set(drawingRect)
    // Mapping through the view matrix makes the size and position reflect any scale or translation
    // applied to the dependency.
    dependency.matrix.mapRect(dependencyRect)
    val dHeight = dependencyRect.bottom - dependencyRect.top
    val dWidth = dependencyRect.right - dependencyRect.left
    // hide button if it's bigger than the dependency
    if (safeModeButton.measuredHeight > dHeight || safeModeButton.measuredWidth > dWidth) {
      child.visibility = View.GONE
      return true
    }
    // hide description if the whole layout is bigger than the dependency
    if (child.measuredHeight > dHeight || child.measuredWidth > dWidth) {
      safeModeDescription.visibility = View.GONE
    }

    // Centers the child vertically in the visible overlap. Example: parent 0..1000, dependency
    // 200..1400, child height 100 gives (1000 + 200) / 2 - 50 = 550.
    child.translationY = when {
      // dependency's top is below parent's top
      parent.top < dependencyRect.top -> when {
        // if parent's bottom is below the dependency's bottom
        parent.bottom > dependencyRect.bottom -> dependencyRect.centerY()

        // otherwise show button between top of dependencyRect and parent.bottom
        else -> (parent.bottom + dependencyRect.top) * 0.5f
      }

      // dependency's top is at or above parent's top
      else -> when {
        // if parent's bottom is below the dependency's bottom
        parent.bottom > dependencyRect.bottom ->
          // show button between parent's top and the dependency's bottom
          (dependencyRect.bottom + parent.top) * 0.5f

        else ->
          // show button between top and bottom of parent
          (parent.bottom + parent.top) * 0.5f
      }
    } - child.measuredHeight * 0.5f

    return true
  }

  override fun onMeasureChild(
    parent: CoordinatorLayout,
    child: View,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int
  ): Boolean {
    // recalculate position of safe mode button on every measure
    onDependentViewChanged(parent, child, dependency)
    // The position above uses the child's size from the previous measure pass.
    return super.onMeasureChild(
      parent,
      child,
      parentWidthMeasureSpec,
      widthUsed,
      parentHeightMeasureSpec,
      heightUsed
    )
  }

  override fun onInterceptTouchEvent(
    parent: CoordinatorLayout,
    child: View,
    ev: MotionEvent
  ): Boolean {
    // Claiming every touch inside the visible child routes the whole gesture to onTouchEvent.
    return isViewHit(parent, child, ev.x.toInt(), ev.y.toInt())
  }

  override fun onTouchEvent(
    parent: CoordinatorLayout,
    child: View,
    ev: MotionEvent
  ): Boolean {
    // use default handling if the touch is outside this view
    if (!isViewHit(parent, child, ev.x.toInt(), ev.y.toInt())) {
      return super.onTouchEvent(parent, child, ev)
    }
    val hitSafeModeButton = isViewHit(parent, safeModeButton, ev.x.toInt(), ev.y.toInt())
    // dispatch touch event to child if the safe mode button is hit, otherwise to the content behavior
    return if (hitSafeModeButton) {
      // The child expects coordinates in its own untransformed space, so its matrix is undone
      // first.
      child.matrix.invert(inverseMatrix)
      val inverseTouchEvent = MotionEvent.obtain(ev)
      inverseTouchEvent.transform(inverseMatrix)
      // move event by top and left of child view
      inverseTouchEvent.offsetLocation(-child.left.toFloat(), -child.top.toFloat())
      val result = child.dispatchTouchEvent(inverseTouchEvent)
      // Only the copy is recycled; the original event stays with the caller.
      inverseTouchEvent.recycle()
      result
    } else contentBehavior.onTouchEvent(parent, child, ev)
  }

  private fun isViewHit(
    layout: CoordinatorLayout,
    view: View,
    x: Int,
    y: Int
  ) = view.visibility == View.VISIBLE && layout.isPointInChildBounds(view, x, y)
}
