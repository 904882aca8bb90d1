package co.milavia.bricks.extras.view;

/**
 * Receives the taps that a content view recognises: single, double, triple and long press.
 */
public interface AugmentedGestureListener {

    void onTap();

    void onDoubleTap();

    void onTripleTap();

    void onLongPressTap();
}
