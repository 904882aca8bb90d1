package mobi.garlavel.gallery;

import android.view.View;

public interface PageTransformListener {

    /**
     * @param position the page's offset from the centre: 0 is centred, -1 one page to the left
     */
    default void onPageTransform(View page, float position) {
    }

    /**
     * The pager moved between the page at position and the next one; offset runs from 0 to 1.
     */
    default void onPageScrollOffsetChanged(int position, float positionOffset) {
    }
}
