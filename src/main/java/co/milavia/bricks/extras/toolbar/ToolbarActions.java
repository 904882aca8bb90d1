package co.milavia.bricks.extras.toolbar;

/**
 * What a screen's toolbar does when its navigation (back) button is pressed.
 */
public interface ToolbarActions {

    void onNavigationClick();
}
