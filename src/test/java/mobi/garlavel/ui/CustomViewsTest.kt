/*
 * Checks several custom views built from attribute sets made by Robolectric.buildAttributeSet.
 * These are PadRatingBar's filled cells and width, SettingsHeaderLayout's label and optional hint,
 * ProgressBar's ring drawable, ThumbHelper's avatar URL fallback, and SlidingToolbar's
 * translation. The rating bar is observed through Cell, a drawable that records its level each
 * time it draws. drawnLevels measures the bar, lays it out and draws it into a bitmap, so each
 * call gives one drawing pass. The activity is a field, so each test gets a fresh one.
 */
package mobi.garlavel.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import mobi.garlavel.R
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.ThumbHelper
import mobi.garlavel.view.PadRatingBar
import mobi.garlavel.view.SettingsHeaderLayout
import mobi.garlavel.view.progress.ProgressBar
import mobi.garlavel.view.toolbar.SlidingToolbar
import android.os.Looper
import android.widget.FrameLayout
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Records the clip levels that the rating bar gives its filled drawable, one per drawn cell. */
    private class Cell : Drawable() {
        val drawnLevels = mutableListOf<Int>()
        override fun draw(canvas: Canvas) {
            // A drawable's level runs from 0 to 10000, so a full cell records 10000 and a half
            // cell records 5000.
            drawnLevels += level
        }
        override fun getIntrinsicWidth() = 10
        override fun getIntrinsicHeight() = 10
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity() = PixelFormat.OPAQUE
    }

    private fun drawnLevels(bar: PadRatingBar, filled: Cell): List<Int> {
        // Clears earlier records so that each call reports only this drawing pass.
        filled.drawnLevels.clear()
        // UNSPECIFIED passed as a whole spec has size 0 and mode UNSPECIFIED, so the bar sizes
        // itself from its drawables and spacing.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        bar.draw(Canvas(Bitmap.createBitmap(bar.measuredWidth, bar.measuredHeight, Bitmap.Config.ARGB_8888)))
        return filled.drawnLevels.toList()
    }

    @Test
    fun ratingBarFillsCellsUpToTheRatingFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.prb1StarsCount, "4")
            .addAttribute(R.attr.prb2Rating, "2.5")
            .addAttribute(R.attr.prb3Spacing, "2px")
            .build()
        val bar = PadRatingBar(activity, attrs)
        val filled = Cell()
        bar.setEmptyDrawable(Cell())
        bar.setFilledDrawable(filled)

        // A rating of 2.5 over 4 stars draws the filled drawable three times: 10000, 10000 and
        // 5000. The fourth cell draws only the empty drawable, which nobody records.
        assertEquals(listOf(10000, 10000, 5000), drawnLevels(bar, filled))
        assertEquals(4 * 10 + 3 * 2, bar.measuredWidth)
    }

    @Test
    fun ratingBarTakesAFullRatingAndClampsItToFewerStars() {
        val bar = PadRatingBar(activity)
        val filled = Cell()
        bar.setEmptyDrawable(Cell())
        bar.setFilledDrawable(filled)
        bar.setStarsCount(5)
        bar.setRating(5f)
        assertEquals(5, drawnLevels(bar, filled).size)

        // The rating of 6 is clamped to 3 when the count drops to 3. It stays at 3 when the count
        // goes back to 5, so only three full cells are drawn.
        bar.setRating(6f)
        bar.setStarsCount(3)
        bar.setStarsCount(5)
        assertEquals(listOf(10000, 10000, 10000), drawnLevels(bar, filled))
    }

    @Test
    fun settingsHeaderShowsItsLabelAndOnlyAGivenHint() {
        // With a hint attribute, the hint view shows that text and is VISIBLE.
        val withHint = SettingsHeaderLayout(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shl1Label, "Privacy")
            .addAttribute(R.attr.shl2Hint, "Who can see you")
            .build())
        assertEquals("Privacy", withHint.findViewById<TextView>(R.id.settings_header_text).text.toString())
        val hint = withHint.findViewById<TextView>(R.id.settings_header_hint)
        assertEquals("Who can see you", hint.text.toString())
        assertEquals(View.VISIBLE, hint.visibility)

        val withoutHint = SettingsHeaderLayout(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shl1Label, "Privacy")
            .build())
        // Without a hint attribute, the hint view is GONE.
        assertEquals(View.GONE, withoutHint.findViewById<View>(R.id.settings_header_hint).visibility)
    }

    @Test
    fun progressRingTakesItsSizeFromAttributesAndTheProgressAsItsLevel() {
        // The 24px size attribute becomes the ring's intrinsic width, and the defStyle argument is
        // 0.
        val bar = ProgressBar(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.pb3Size, "24px")
            .build(), 0)
        val ring = bar.indeterminateDrawable
        assertEquals(24, ring.intrinsicWidth)

        // In determinate mode the same ring object serves as the progress drawable, and its level
        // is the raw progress value 40.
        bar.isIndeterminate = false
        bar.progress = 40
        assertEquals(ring, bar.progressDrawable)
        assertEquals(40, ring.level)
    }

    @Test
    fun profileAvatarFallsBackToSmallerThumbnails() {
        val gson = Gson()
        val helper = ThumbHelper.getInstance(activity)
        // An empty large_url is treated like a missing one, so the profile falls back to medium
        // and then to small.
        val all = gson.fromJson("""{"photo":{"thumb":{"small_url":"s","medium_url":"m","large_url":"l"}}}""", User::class.java)
        val noLarge = gson.fromJson("""{"photo":{"thumb":{"small_url":"s","medium_url":"m","large_url":""}}}""", User::class.java)
        val smallOnly = gson.fromJson("""{"photo":{"thumb":{"small_url":"s"}}}""", User::class.java)

        assertEquals("l", helper.getAvatarThumbUrlForProfile(all))
        assertEquals("m", helper.getAvatarThumbUrlForProfile(noLarge))
        assertEquals("s", helper.getAvatarThumbUrlForProfile(smallOnly))
        // Comments and activity use the small thumbnail even when a large one exists.
        assertEquals("s", helper.getAvatarThumbUrlForCommentsOrActivity(all))
    }

    @Test
    fun slidingToolbarStartsInItsAttributeStateAndSlides() {
        // The AppCompat theme is set before the toolbar is created, so the toolbar is built under
        // it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val toolbar = SlidingToolbar(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.st1InitialState, "hidden")
            .build())
        // The toolbar is 120 px tall, and the hidden state places it -120 px up, its full height
        // out of view.
        activity.setContentView(FrameLayout(activity).apply { addView(toolbar, FrameLayout.LayoutParams(-1, 120)) })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals(-120f, toolbar.translationY, 0f)

        // Toggling from hidden shows the toolbar, and one second of looper time lets the slide
        // finish at 0.
        toolbar.toggle()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(0f, toolbar.translationY, 0f)
        toolbar.hide()
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(-120f, toolbar.translationY, 0f)
        // reset right after show, with no time passing, puts the toolbar straight back to the
        // hidden start state.
        toolbar.show()
        toolbar.reset()
        assertEquals(-120f, toolbar.translationY, 0f)
    }
}
