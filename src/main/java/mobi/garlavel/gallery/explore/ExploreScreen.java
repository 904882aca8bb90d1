package mobi.garlavel.gallery.explore;

/**
 * Marks a screen of the explore section (the tag and channel grids, the explore list and the
 * explore screen with its search). A screen tells whether an ad may show over it now (not while
 * its search is open) and whom to tell when that changes.
 */
public interface ExploreScreen {

    /** Hears that the screen's ads became allowed or no longer allowed. */
    interface AdAvailabilityListener {
        void onAdAvailabilityChanged();
    }

    default boolean canShowAds() {
        return true;
    }

    default void setAdAvailabilityListener(AdAvailabilityListener listener) {
    }
}
