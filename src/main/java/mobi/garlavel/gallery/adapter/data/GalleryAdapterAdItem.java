/*
 * The smile and unsmile flags live on the ad page itself, and the setters keep them from both
 * being true at once.
 */
package mobi.garlavel.gallery.adapter.data;

/**
 * A native ad page; adPosition is the ad's place among the loaded ads. Its smile buttons work on
 * the item itself.
 */
public class GalleryAdapterAdItem extends GalleryAdapterItem implements GalleryAdapterFakeSmileProvider {

    public final int adPosition;
    /**
     * Both flags start false, so a freshly built or restored ad is neither smiled nor unsmiled.
     */
    private boolean smiled;
    private boolean unsmiled;

    public GalleryAdapterAdItem(int adPosition) {
        super("TYPE_AD");
        this.adPosition = adPosition;
    }

    public GalleryAdapterAdItem(long internalId, int adPosition) {
        super(internalId, "TYPE_AD");
        this.adPosition = adPosition;
    }

    public int getAdPosition() {
        return adPosition;
    }

    @Override
    public boolean isSupportedSmileUnsmile() {
        return true;
    }

    @Override
    public boolean isSmiled() {
        return smiled;
    }

    @Override
    public void setSmiled(boolean smiled) {
        this.smiled = smiled;
        // Only a true value clears the other flag. For example, setSmiled(false) after
        // setUnsmiled(true) leaves unsmiled true.
        if (smiled) {
            unsmiled = false;
        }
    }

    @Override
    public boolean isUnsmiled() {
        return unsmiled;
    }

    @Override
    public void setUnsmiled(boolean unsmiled) {
        this.unsmiled = unsmiled;
        // This mirrors setSmiled: turning unsmile on drops smiled, while turning it off touches
        // nothing else.
        if (unsmiled) {
            smiled = false;
        }
    }
}
