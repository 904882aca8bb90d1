package mobi.garlavel.gallery.limiter;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.state.data.GalleryPositionLimits;

/**
 * Lets the pager drop the pages far behind the current one (trimMemory) and keeps the limits so
 * that a saved gallery can be restored with the same positions.
 */
public interface PagerLimiter {

    @NonNull
    GalleryPositionLimits getGalleryPositionLimits();

    void init();

    void reset();

    void resetLeftBorder();

    void resetTrimmedAd();

    void restorePagerState();

    void restoreState(GalleryPositionLimits positionLimits);

    void trimMemory(int position);

    void trimSavedAd();
}
