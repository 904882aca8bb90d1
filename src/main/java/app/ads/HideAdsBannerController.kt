/*
 * Lays a narrow vertical premium badge over the end edge of an ad frame. Tapping it opens a
 * features-info dialog for the ads feature, and once that dialog posts a subscribe result, the app
 * navigates to the paywall. show must come before hide: show creates the badge, its click handler
 * and a layout listener, and hide removes all three and forgets the frame. The layout listener
 * keeps the badge on top and matches it to the frame's visibility.
 */
package app.ads

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import co.funtech.featuresinfo.Source
import co.funtech.subscription.common.Feature
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.util.resources.ResourcesProvider
import mobi.garlavel.R
import mobi.garlavel.view.FrameLayoutEx
import paywall.PaywallSourceMapper
import dialogs.FeaturesInfoDialogStarter
import dimens.DimenUtils

class HideAdsBannerController(
    private val activity: AppCompatActivity,
    private val featuresInfoDialogStarter: FeaturesInfoDialogStarter,
    private val rootNavigationController: RootNavigationController,
    private val resourcesProvider: ResourcesProvider,
) : AdBannerController {

    private var adFrame: FrameLayoutEx? = null
    private var hideButton: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun onHideButtonClick(view: View) {
        showFeaturesInfo()
    }

    /**
     * Runs after each layout pass of the frame's tree. bringToFront keeps the badge above ad views
     * the frame adds later, and the badge stays VISIBLE only while the frame is VISIBLE, otherwise
     * GONE.
     */
    private fun onGlobalLayout(adFrame: FrameLayoutEx) {
        hideButton?.bringToFront()
        hideButton?.visibility = if (adFrame.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Opens the dialog, then listens for the result key on the activity's fragment manager. The
     * listener is tied to the activity's lifecycle, and setting it again under the same key
     * replaces the earlier one.
     */
    private fun showFeaturesInfo() {
        featuresInfoDialogStarter.start(
            activity.supportFragmentManager,
            "premium-subscription-plus-weekly-v1",
            Feature.ADS,
            Source.HIDE_AD_BANNER
        )
        activity.supportFragmentManager.setFragmentResultListener(
            "subscribe_result_key", activity
        ) { _, bundle ->
            onSubscribeResult(bundle)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubscribeResult(bundle: Bundle) {
        rootNavigationController.navigateTo(PaywallSourceMapper.mapSource(co.funtech.paywall.Source.HIDE_AD_BANNER))
    }

    override fun show(adFrame: FrameLayoutEx) {
        this.adFrame = adFrame

        // The badge is 24dp wide and 50dp tall, pinned to the end edge of the frame.
        hideButton = View(adFrame.context).also {
            val buttonSize = DimenUtils.dpToPx(50)
            it.layoutParams = FrameLayout.LayoutParams(
                /* width = */ DimenUtils.dpToPx(24),
                /* height = */ buttonSize,
                /* gravity = */ Gravity.END,
            )
            it.background = PremiumBadgeDrawable()
        }
        adFrame.addView(hideButton)

        hideButton?.setOnClickListener { onHideButtonClick(it) }
        // Kept in a field because removing it in hide needs this same instance.
        val listener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayout(adFrame) }
        layoutListener = listener
        adFrame.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun hide() {
        // adFrame is cleared last because both the view removal and the listener removal go
        // through it. Calling hide before show does nothing, since every field is still null.
        hideButton?.let { adFrame?.removeView(it) }
        hideButton?.setOnClickListener(null)
        hideButton = null
        layoutListener?.let { adFrame?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        adFrame = null
    }

    private inner class PremiumBadgeDrawable : Drawable() {
        private val textPaint: Paint = Paint().apply {
            textSize = DimenUtils.dpToPxFloat(10f)
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }

        private val backgroundPaint: Paint = Paint().apply {
            color = resourcesProvider.getColor(R.color.color_icon_light_20)
            isAntiAlias = true
        }

        private val gradientColors = intArrayOf(
            resourcesProvider.getColor(R.color.color_premium_gradient_1),
            resourcesProvider.getColor(R.color.color_premium_gradient_2),
            resourcesProvider.getColor(R.color.color_premium_gradient_3)
        )

        private val gradientPositions = floatArrayOf(0f, 0.5f, 1f)

        /**
         * Eight radii as x,y pairs for the top-left, top-right, bottom-right and bottom-left
         * corners. Only the two left corners get 4dp, so the right edge stays square.
         */
        private val cornerRadii = floatArrayOf(
            DimenUtils.dpToPxFloat(4f), DimenUtils.dpToPxFloat(4f), 0f, 0f, 0f, 0f, DimenUtils.dpToPxFloat(4f), DimenUtils.dpToPxFloat(4f)
        )

        private val label = resourcesProvider.getString(R.string.premium_hide_ads_entry_point_title)

        // Cache objects for reuse to avoid allocations in draw()
        private val path = Path()
        private val rectF = RectF()

        override fun draw(canvas: Canvas) {
            val bounds = this.bounds

            // Draw rounded background
            path.reset()
            rectF.set(bounds)
            path.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
            canvas.drawPath(path, backgroundPaint)

            // Setup text painting
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()

            // Save canvas state and rotate
            canvas.save()
            // Rotating -90 degrees about the centre makes the label read bottom to top along the
            // tall badge; restore undoes the rotation for later drawing.
            canvas.rotate(-90f, centerX.toFloat(), centerY.toFloat())

            // Apply gradient shader to text
            val gradientShader = LinearGradient(
                /* x0 = */ 0f,
                /* y0 = */ 0f,
                /* x1 = */ bounds.width().toFloat(),
                /* y1 = */ 0f,
                /* colors = */ gradientColors,
                /* positions = */ gradientPositions,
                /* tile = */ Shader.TileMode.CLAMP
            )
            textPaint.shader = gradientShader

            // Calculate text baseline for centering
            val metrics = textPaint.fontMetrics
            val textHeight = metrics.descent - metrics.ascent
            // Shifts the baseline so the glyph box is centred. With ascent -10 and descent 3,
            // height is 13 and offset is 3.5, so the text spans centerY-6.5 to centerY+6.5.
            val textOffset = textHeight / 2 - metrics.descent

            // Draw the text
            canvas.drawText(label, centerX.toFloat(), centerY.toFloat() + textOffset, textPaint)

            // Restore canvas state
            canvas.restore()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT

        /**
         * Alpha and colour filter apply only to the label paint; the background paint keeps its
         * own settings.
         */
        override fun setAlpha(alpha: Int) {
            textPaint.alpha = alpha
        }

        override fun setColorFilter(filter: ColorFilter?) {
            textPaint.colorFilter = filter
        }
    }
}
