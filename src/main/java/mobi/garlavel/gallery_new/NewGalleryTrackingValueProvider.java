/*
 * Answers the gallery's tracking questions by reading each value from the injected fragment at the
 * moment of the call, so a later change in the fragment shows in the next read.
 */
package mobi.garlavel.gallery_new;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.gallery.TrackingValueProvider;

/**
 * The tracking values of the new gallery it belongs to.
 */
public class NewGalleryTrackingValueProvider implements TrackingValueProvider {

    private final NewGalleryFragment fragment;

    @Inject
    public NewGalleryTrackingValueProvider(NewGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getCategory() {
        return fragment.getTrackingCategory();
    }

    /**
     * Null passes through when the fragment has no tracking value.
     */
    @Nullable
    @Override
    public String getValue() {
        return fragment.getTrackingValue();
    }

    @Override
    public String getFromParam() {
        return fragment.getFromParam();
    }
}
