/*
 * Specialises BlurLayoutBehavior for a secret-meme overlay. Besides centring the overlay on the
 * content, it switches the overlay's texts between a compact and a regular layout depending on
 * whether the overlay fits the content. It also lets taps on the unlock button reach the overlay's
 * own views. layoutDependsOn looks up the title, subtitle, swipe hint and unlock button in the
 * parent, so those ids must be present there before the first layout or touch. Other touches
 * inside the overlay go to the content's ContentBehavior, as in the base class.
 */
package mobi.garlavel.gallery.items.blur

import android.graphics.Matrix
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R
import mobi.garlavel.view.content.ContentBehavior

/**
 * {@link CoordinatorLayout.Behavior} for the secret meme blur layout; shrinks its texts when the content is too small
 */
class SecretMemeBlurLayoutBehavior : BlurLayoutBehavior() {
    private lateinit var tvSecretMemeTitle: TextView
    private lateinit var tvSecretMemeSubtitle: View
    private lateinit var tvSwipeNext: View
    private lateinit var btnUnlockSecretMeme: View

    /**
     * Scratch matrix that holds the inverse of the overlay's transform while a tap is being
     * redirected.
     */
    private val matrix = Matrix()

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val behavior = (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is ContentBehavior) {
            mContentBehavior = behavior
            this.mDependency = dependency
            // Looked up once from the parent; the later layout and touch code reads these views
            // without checking them again.
            tvSecretMemeTitle = parent.findViewById(R.id.tvSecretMemeTitle)
            tvSecretMemeSubtitle = parent.findViewById(R.id.tvSecretMemeSubtitle)
            tvSwipeNext = parent.findViewById(R.id.swipeNext)
            btnUnlockSecretMeme = parent.findViewById(R.id.btnUnlockSecretMeme)
            return true
        }
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Same bounds computation as the base class; only the fitting step below differs.
        if (child.visibility != View.VISIBLE) return true
        dependency.getDrawingRect(rect)
        rectF.set(rect)
        dependency.matrix.mapRect(rectF)

        val imageHeight = rectF.bottom - rectF.top
        val imageWidth = rectF.right - rectF.left
        if (imageHeight != 0f && imageWidth != 0f) {
            var measuredHeight = child.measuredHeight
            // Compact mode when the overlay is taller than the content's height or width. Example:
            // content 300 wide and 500 high with a 400 px overlay is compact, because 400 > 300.
            if (measuredHeight > imageHeight || measuredHeight > imageWidth) {
                // The swipe hint is dropped to save space in compact mode.
                tvSwipeNext.visibility = View.GONE
                tvSecretMemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    SMALL_TITLE_SIZE)
                (tvSecretMemeSubtitle.layoutParams as ViewGroup.MarginLayoutParams).also { layoutParams ->
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin =
                        DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, SMALL_BOTTOM_MARGIN)
                }
                // Centring below uses this sum of button, title and subtitle heights plus
                // MEASURED_MARGIN_DP converted to px, instead of the overlay's own measured
                // height, which still counts the hint just hidden.
                measuredHeight = btnUnlockSecretMeme.measuredHeight + tvSecretMemeTitle.measuredHeight + tvSecretMemeSubtitle.measuredHeight + DisplayUtils.dpToPx(
                    tvSecretMemeSubtitle.context,
                    MEASURED_MARGIN_DP
                )
            } else {
                // Not while the unlock animation has hidden the overlay texts and button.
                if (btnUnlockSecretMeme.visibility == View.VISIBLE) tvSwipeNext.visibility = View.VISIBLE
                // Restores the regular sizes and margins. The hint comes back only while the
                // button is visible.
                tvSecretMemeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    REGULAR_TITLE_SIZE)
                (tvSecretMemeSubtitle.layoutParams as ViewGroup.MarginLayoutParams).also { layoutParams ->
                    layoutParams.topMargin =
                        DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, REGULAR_TOP_MARGIN)
                    layoutParams.bottomMargin =
                        DisplayUtils.dpToPx(tvSecretMemeSubtitle.context, REGULAR_BOTTOM_MARGIN)
                }
            }

            // Same clipped-centre rule as the base class, using the possibly reduced height.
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
     * Touches outside the overlay go to the default handling, as in the base class.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        if (!isTouchInsideChild(parent, child, ev.x.toInt(), ev.y.toInt()))   {
            // Touch should be processed by another view
            return super.onTouchEvent(parent, child, ev)
        }
        // A tap on the unlock button goes to the overlay's own views instead of the content. A
        // copy of the event is passed through the inverse of the overlay's matrix, shifted by its
        // left and top, and dispatched to the overlay. The copy is then recycled, and the original
        // event is left unchanged.
        if (isTouchInsideChild(parent, btnUnlockSecretMeme, ev.x.toInt(), ev.y.toInt())) {
            child.matrix.invert(matrix)
            MotionEvent.obtain(ev).run {
                transform(matrix)
                offsetLocation(-child.left.toFloat(), -child.top.toFloat())
                val result = child.dispatchTouchEvent(this)
                recycle()
                return result
            }
        }
        return mContentBehavior.onTouchEvent(parent, child, ev)
    }

    /**
     * Title sizes are in sp. The margins are in dp and are converted through DisplayUtils.dpToPx.
     */
    private companion object {
        const val SMALL_TITLE_SIZE = 18f
        const val REGULAR_TITLE_SIZE = 24f
        const val SMALL_BOTTOM_MARGIN = 10
        const val REGULAR_TOP_MARGIN = 10
        const val REGULAR_BOTTOM_MARGIN = 35
        const val MEASURED_MARGIN_DP = 30
    }
}
