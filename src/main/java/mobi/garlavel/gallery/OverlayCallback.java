package mobi.garlavel.gallery;

/**
 * Told when the NPS overlay over the gallery has shown or gone.
 */
public interface OverlayCallback {
    void onOverlayVisibilityChanged(boolean visible);
}
