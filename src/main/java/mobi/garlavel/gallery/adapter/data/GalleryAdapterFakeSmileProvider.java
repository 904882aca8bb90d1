package mobi.garlavel.gallery.adapter.data;

/**
 * A page that is no content but whose bottom panel still smiles and unsmiles; it keeps the state
 * itself.
 */
public interface GalleryAdapterFakeSmileProvider {

    boolean isSupportedSmileUnsmile();

    boolean isSmiled();

    void setSmiled(boolean smiled);

    boolean isUnsmiled();

    void setUnsmiled(boolean unsmiled);
}
