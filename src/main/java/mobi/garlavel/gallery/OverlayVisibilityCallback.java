package mobi.garlavel.gallery;

/**
 * Told when an overlay over the gallery (the intro, a ban popup) shows or goes.
 */
public interface OverlayVisibilityCallback {

    void onVisibilityChanged(boolean isVisible);
}
