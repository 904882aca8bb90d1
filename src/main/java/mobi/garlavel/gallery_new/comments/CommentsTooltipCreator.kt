/*
 * Builds a small non-modal tooltip dialog that sits next to a comment icon. createTooltip creates
 * a TooltipDialog so that its inflated layout exists, then looks up its views. It strips the
 * background and dim, pins the window bottom-right and lets touches outside it pass through.
 * Tapping the tooltip runs the callback and dismisses it, while a touch outside dismisses it
 * through onTouchEvent. The arrow is placed in the show listener, once positions are known.
 */
package mobi.garlavel.gallery_new.comments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.`milavia`.bricks.extras.utils.DisplayUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentsTooltipCreator @Inject constructor(private val activity: Activity) {
    private val bottomGap = activity.resources.getDimensionPixelSize(R.dimen.dp_16)
    private val arrowWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_12)

    fun createTooltip(anchorView: View, text: String, onClick: () -> Unit): AlertDialog {
        // create() runs onCreate, which inflates the layout; without it the findViewById lookups
        // below would return null.
        val dialog = TooltipDialog(activity, R.style.WrapContentDialog).apply { create() }
        val container = dialog.findViewById<View>(R.id.tooltipContainer)
        val textView = dialog.findViewById<TextView>(R.id.tvTooltipText)
        val anchorContainer = anchorView.findViewById<View>(R.id.commentIconContainer)
        val tooltipArrow = dialog.findViewById<ImageView>(R.id.tooltipArrow)
        textView?.text = text

        dialog.window?.apply {
            decorView.background = null
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            // NOT_TOUCH_MODAL passes outside touches to the activity, and WATCH_OUTSIDE_TOUCH
            // still reports them as ACTION_OUTSIDE so the dialog can dismiss itself.
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            setLayout(WRAP_CONTENT, WRAP_CONTENT)
            with(attributes) {
                gravity = Gravity.RIGHT or Gravity.BOTTOM
                y = anchorView.bottom - bottomGap
            }
        }
        // Outside-touch dismissal comes from onTouchEvent instead.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)

        val anchorLeft = DisplayUtils.getLocationOnScreen(anchorContainer).x
        val anchorWidth = anchorContainer.width

        container?.setOnClickListener {
            onClick()
            dialog.dismiss()
        }

        // Centers the arrow horizontally over the anchor once the dialog is laid out
        dialog.setOnShowListener {
            val containerLeft = container?.let { DisplayUtils.getLocationOnScreen(it) }?.x ?: 0
            // For example, anchorLeft 300, anchorWidth 48, arrowWidth 36 and containerLeft 200
            // give 300 + 24 - 18 - 200 = 106 px.
            tooltipArrow?.translationX =
                anchorLeft + anchorWidth / 2f - arrowWidth / 2f - containerLeft
        }

        return dialog
    }

    private class TooltipDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

        override fun onCreate(savedInstanceState: Bundle?) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.try_comments_tooltip, null
            )
            // The view must be set before super.onCreate so that AlertDialog installs it during
            // setup.
            setView(view)
            super.onCreate(savedInstanceState)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
            }
            return super.onTouchEvent(event)
        }
    }
}
