/*
 * Runs AspectRatioCrop as a Glide bitmap transformation on blank bitmaps and checks the resulting
 * sizes. A crop that isn't needed hands back the very same bitmap, and fullscreen mode also
 * changes the scale type of the ImageView it is given.
 */
package mobi.garlavel.island

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import image.transform.AspectRatioCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AspectRatioCropTest {

    private val pool = BitmapPoolAdapter()

    /**
     * The target size is the bitmap's own size, so only the aspect ratio rule can change the
     * dimensions; get() unwraps the bitmap from the returned resource.
     */
    private fun AspectRatioCrop.apply(bitmap: Bitmap): Bitmap =
        transform(RuntimeEnvironment.getApplication(), BitmapResource(bitmap, pool), bitmap.width, bitmap.height).get()

    @Test
    fun tallImagesLoseATenthAtTopAndBottom() {
        val bitmap = Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888)
        // Width stays 1000 and height becomes 1000 × 1.2 = 1200, out of the original 1500.
        val cropped = AspectRatioCrop(false, "test", null, 1.2f).apply(bitmap)
        assertEquals(1000, cropped.width)
        assertEquals(1200, cropped.height)

        // At 1.6 the wanted height of 1600 is more than the 1500 there is, so nothing is cut and
        // the input itself comes back.
        val notTallEnough = AspectRatioCrop(false, "test", null, 1.6f).apply(bitmap)
        assertSame(bitmap, notTallEnough)
    }

    @Test
    fun fullscreenCropsAnythingTallerThanSquareAndStretchesTheImage() {
        val imageView = ImageView(RuntimeEnvironment.getApplication())
        val bitmap = Bitmap.createBitmap(1000, 1100, Bitmap.Config.ARGB_8888)
        val cropped = AspectRatioCrop(true, "test", imageView, 1.6f).apply(bitmap)
        assertEquals(880, cropped.height)
        assertEquals(ImageView.ScaleType.FIT_XY, imageView.scaleType)
    }
}
