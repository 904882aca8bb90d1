/*
 * Checks how OriginalSlicedBitmapFactory crops a bitmap and cuts it into tiles, and how
 * SwipeRefreshLayoutEx times its refresh spinner. The sides of the crop rectangle act as insets
 * from the source's edges, and the cropped area is cut into tiles positioned in source
 * coordinates.
 */
package mobi.garlavel.libs;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import bricks.views.pager.SwipeRefreshLayoutEx;
import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.OriginalSlicedBitmapFactory;
import co.milavia.bricks.art.bitmap.SlicedBitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BitmapAndViewsTest {

    @Test
    public void slicesLargeBitmapsIntoTilesOfTheCroppedArea() {
        OriginalSlicedBitmapFactory factory = new OriginalSlicedBitmapFactory(new BitmapDecoder());
        Bitmap source = Bitmap.createBitmap(3000, 100, Bitmap.Config.ARGB_8888);

        // Left 100 and bottom 20 are cut, leaving 3000 − 100 = 2900 wide and 100 − 20 = 80 high.
        SlicedBitmap sliced = factory.create(source, new BitmapLoadMeta.Builder().setCrop(new Rect(100, 0, 0, 20)).build());

        assertEquals(2900, sliced.getWidth());
        assertEquals(80, sliced.getHeight());
        assertEquals(2, sliced.getPieces().size());
        // The first tile is 2148 − 100 = 2048 wide, and the second takes the rest: 3000 − 2148 =
        // 852.
        assertEquals(new Rect(100, 0, 2148, 80), sliced.getPieces().get(0).getPosition());
        assertEquals(new Rect(2148, 0, 3000, 80), sliced.getPieces().get(1).getPosition());
        assertEquals(852, sliced.getPieces().get(1).getBitmap().getWidth());
    }

    @Test
    public void aCropOfTheWholeImageGivesNothing() {
        OriginalSlicedBitmapFactory factory = new OriginalSlicedBitmapFactory(new BitmapDecoder());
        Bitmap source = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);

        // Cutting 50 from the left of an image 50 wide leaves no width, so no sliced bitmap is
        // made.
        assertNull(factory.create(source, new BitmapLoadMeta.Builder().setCrop(new Rect(50, 0, 0, 0)).build()));
    }

    @Test
    public void keepsTheRefreshSpinnerForItsMinimumDuration() {
        SwipeRefreshLayoutEx layout = new SwipeRefreshLayoutEx(RuntimeEnvironment.getApplication());
        // Pull to refresh is off, yet a refresh can still be started from code.
        layout.setRefreshEnabled(false);

        layout.beginRefresh();
        assertTrue(layout.isRefreshing());
        layout.finishRefresh();
        // Finishing right after beginning keeps the spinner up until its minimum time has passed.
        assertTrue(layout.isRefreshing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(layout.isRefreshing());
        // Once the spinner stops, the layout returns to the disabled state set above.
        assertFalse(layout.isEnabled());
    }
}
