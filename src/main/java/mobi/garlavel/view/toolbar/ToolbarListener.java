package mobi.garlavel.view.toolbar;

/**
 * A page whose toolbar slides: it hands out the controller that moves it, tells its height and
 * hears when the toolbar has collapsed or expanded.
 */
public interface ToolbarListener {

    ToolbarController getToolbarController();

    int getToolbarHeight();

    void onToolbarCollapsed();

    void onToolbarExpanded();
}
