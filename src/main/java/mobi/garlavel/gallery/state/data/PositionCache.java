package mobi.garlavel.gallery.state.data;

/**
 * Where a saved gallery stood: the pager position, the same position counted without the ads
 * placed before it, whether that page was an ad, and the pager's limits.
 */
public class PositionCache {

    private GalleryPositionLimits positionLimits = new GalleryPositionLimits();
    private int currentPosition;
    private int currentPositionNoAd;
    private boolean ad;

    public PositionCache() {
    }

    public PositionCache(GalleryPositionLimits positionLimits, int currentPosition, int currentPositionNoAd, boolean ad) {
        this.positionLimits = positionLimits;
        this.currentPosition = currentPosition;
        this.currentPositionNoAd = currentPositionNoAd;
        this.ad = ad;
    }

    public GalleryPositionLimits getPositionLimits() {
        return positionLimits;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentPositionNoAd() {
        return currentPositionNoAd;
    }

    public void setCurrentPositionNoAd(int currentPositionNoAd) {
        this.currentPositionNoAd = currentPositionNoAd;
    }

    public boolean isAd() {
        return ad;
    }
}
