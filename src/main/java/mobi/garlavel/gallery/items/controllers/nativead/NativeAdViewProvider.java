package mobi.garlavel.gallery.items.controllers.nativead;

/**
 * A page that shows the native ad at one position of the feed.
 */
public interface NativeAdViewProvider {

    void onAdLoaded();

    void setOriginalAdPosition(int adPosition);
}
