package mobi.garlavel.gallery;

import android.view.View;

public interface PageTransformListener {

    /**
     * @param position the page's offset from the centre: 0 is centred, -1 one page to the left
     */
    void onPageTransform(View page, float position);
}
