package mobi.garlavel.main.menu;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Fades the main menu's items in one after another as the menu opens.
 */
public class MainMenuItemAnimator extends DefaultItemAnimator {

    public MainMenuItemAnimator(long addDurationMs) {
        setAddDuration(addDurationMs);
        setSupportsChangeAnimations(false);
    }
}
