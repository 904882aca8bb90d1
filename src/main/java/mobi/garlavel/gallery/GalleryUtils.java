package mobi.garlavel.gallery;

/**
 * Small helpers of the gallery feeds.
 */
public final class GalleryUtils {

    private GalleryUtils() {
    }

    /**
     * The name under which a feed's native ads are reported: the feed's tracking category
     * (featured, collective, subscriptions ...).
     */
    public static String getGalleryNameForNativeAd(GalleryFragment fragment) {
        return fragment.getTrackingCategory();
    }
}
