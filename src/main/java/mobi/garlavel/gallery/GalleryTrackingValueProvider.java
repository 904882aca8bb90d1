/*
 * Answers each tracking value by asking the gallery fragment at call time, so a subclass override
 * is what callers see; for example, the user gallery reports "user" as both category and from
 * parameter.
 */
package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * The tracking values of the gallery it belongs to.
 */
public class GalleryTrackingValueProvider implements TrackingValueProvider {

    private final GalleryFragment galleryFragment;

    @Inject
    public GalleryTrackingValueProvider(GalleryFragment galleryFragment) {
        this.galleryFragment = galleryFragment;
    }

    @Override
    public String getCategory() {
        return galleryFragment.getTrackingCategory();
    }

    @Nullable
    @Override
    public String getValue() {
        return galleryFragment.getTrackingValue();
    }

    @Override
    public String getFromParam() {
        return galleryFragment.getFromParam();
    }
}
