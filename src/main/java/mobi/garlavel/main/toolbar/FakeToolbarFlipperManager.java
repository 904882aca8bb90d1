package mobi.garlavel.main.toolbar;

/**
 * The flipper of a screen that is not the main screen: it has no menu title to flip.
 */
public class FakeToolbarFlipperManager implements ToolbarFlipperManager {

    @Override
    public void setSecondaryTitle(String title) {
    }

    @Override
    public void setToolbarAlpha(float alpha) {
    }

    @Override
    public void showTitleIcons(boolean showIcons) {
    }

    @Override
    public void twistToMainTitle() {
    }

    @Override
    public void twistToSecondaryTitle() {
    }
}
