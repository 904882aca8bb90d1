package mobi.garlavel.main.toolbar;

/**
 * The main screen's toolbar title flipper, as the screens see it: the menu item's title and a
 * secondary one, the title icons and the toolbar's alpha.
 */
public interface ToolbarFlipperManager {

    void setSecondaryTitle(String title);

    void setToolbarAlpha(float alpha);

    void showTitleIcons(boolean showIcons);

    void twistToMainTitle();

    void twistToSecondaryTitle();
}
