/*
 * A PagerLimiter that never trims or restores anything, so a gallery using it keeps every page.
 * Every method besides getGalleryPositionLimits has an empty body.
 */
package mobi.garlavel.gallery.limiter;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import mobi.garlavel.gallery.state.data.GalleryPositionLimits;

/**
 * The limiter of galleries that keep all their pages (the comments gallery).
 */
public class FakePagerLimiter implements PagerLimiter {

    /**
     * Created once and never changed here, so getGalleryPositionLimits always returns this default
     * instance, and restoreState leaves it as it was.
     */
    private final GalleryPositionLimits positionLimits = new GalleryPositionLimits();

    @Inject
    public FakePagerLimiter() {
    }

    @NonNull
    @Override
    public GalleryPositionLimits getGalleryPositionLimits() {
        return positionLimits;
    }

    @Override
    public void init() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void resetLeftBorder() {
    }

    @Override
    public void resetTrimmedAd() {
    }

    @Override
    public void restorePagerState() {
    }

    @Override
    public void restoreState(GalleryPositionLimits positionLimits) {
    }

    @Override
    public void trimMemory(int position) {
    }

    @Override
    public void trimSavedAd() {
    }
}
