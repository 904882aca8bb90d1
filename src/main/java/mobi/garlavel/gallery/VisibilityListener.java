package mobi.garlavel.gallery;

/**
 * Hears a view of the gallery (an intro, an overlay) come and go.
 */
public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
}
