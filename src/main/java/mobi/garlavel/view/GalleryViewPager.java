package mobi.garlavel.view;

import android.content.Context;
import android.util.AttributeSet;

import co.milavia.bricks.views.pager.BaseViewPager;

/**
 * Pager of the picture screen. Its pages hold {@link PinchImageView}s, whose two-finger gestures
 * can leave the pager with a pointer index it no longer tracks; {@link BaseViewPager} drops such
 * events instead of crashing the screen.
 */
public class GalleryViewPager extends BaseViewPager {

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
