/*
 * A gallery item of type TYPE_EXTRA, tagged with an extra-type string. It carries a featured-shown
 * timestamp and smiled and unsmiled flags, and setting either flag to true clears the other. Only
 * the collective-announcement type reports support for changing smile state.
 */
package mobi.garlavel.gallery.adapter.data;

import android.text.TextUtils;

public class GalleryAdapterExtraItem extends GalleryAdapterItem implements GalleryAdapterFakeSmileProvider {

    /**
     * Serves both as the annotation for extra-type strings and as the holder of their constant
     * values.
     */
    public @interface ExtraType {
        String COLLECTIVE_ANNOUNCEMENT = "COLLECTIVE_ANNOUNCEMENT";
    }

    @ExtraType
    private String extraType;

    private long featuredShowedAt;

    private boolean smiled;

    private boolean unsmiled;

    public GalleryAdapterExtraItem(@ExtraType String extraType) {
        super("TYPE_EXTRA");
        setExtraType(extraType);
        featuredShowedAt = 0L;
    }

    void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getExtraType() {
        return extraType;
    }

    public long getFeaturedShowedAt() {
        return featuredShowedAt;
    }

    @Override
    public boolean isSmiled() {
        return smiled;
    }

    /**
     * Returns whether the extra item is able to update smiles state
     */
    @Override
    public boolean isSupportedSmileUnsmile() {
        // TextUtils.equals treats two nulls as equal, so a null extraType still compares unequal
        // to the constant and yields false.
        return TextUtils.equals(extraType, ExtraType.COLLECTIVE_ANNOUNCEMENT);
    }

    @Override
    public boolean isUnsmiled() {
        return unsmiled;
    }

    public void setFeaturedShowedAt(long featuredShowedAt) {
        this.featuredShowedAt = featuredShowedAt;
    }

    @Override
    public void setSmiled(boolean smiled) {
        this.smiled = smiled;
        // Setting one flag to true clears the other; setting it to false leaves the other flag
        // untouched. For example, setSmiled(true) then setUnsmiled(true) ends with smiled false
        // and unsmiled true.
        if (smiled && unsmiled) {
            unsmiled = false;
        }
    }

    @Override
    public void setUnsmiled(boolean unsmiled) {
        this.unsmiled = unsmiled;
        if (unsmiled && smiled) {
            smiled = false;
        }
    }

    /**
     * Unlike the public constructor, this one leaves extraType null, so isSupportedSmileUnsmile
     * returns false until setExtraType is called.
     */
    GalleryAdapterExtraItem(long internalId) {
        super(internalId, "TYPE_EXTRA");
    }
}
