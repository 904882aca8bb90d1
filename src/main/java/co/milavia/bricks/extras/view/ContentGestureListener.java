package co.milavia.bricks.extras.view;

/**
 * Hears a content view being dragged and zoomed by the user's fingers.
 */
public interface ContentGestureListener {

    void onDragStart();

    void onDragEnd();

    void onZoomStart();

    void onZoomEnd();
}
