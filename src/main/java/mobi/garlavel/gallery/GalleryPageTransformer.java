package mobi.garlavel.gallery;

import android.view.View;

import javax.inject.Inject;

/**
 * How the pages move while the pager swipes: the page that leaves fades a little and the one that
 * comes in slides over it, in the swipe's direction.
 */
public class GalleryPageTransformer {

    private static final float MIN_ALPHA = 0.5f;

    private boolean forward = true;

    @Inject
    public GalleryPageTransformer() {
    }

    public void setDirection(boolean forward) {
        this.forward = forward;
    }

    /**
     * @param position the page's offset from the centre: 0 centred, -1 one page to the left
     */
    public void transformPage(View page, float position) {
        float offset = Math.abs(position);
        if (offset >= 1f) {
            page.setAlpha(1f);
            return;
        }
        boolean leaving = forward ? position < 0 : position > 0;
        page.setAlpha(leaving ? 1f - (1f - MIN_ALPHA) * offset : 1f);
    }
}
