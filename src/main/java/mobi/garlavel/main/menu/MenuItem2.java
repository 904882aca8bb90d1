package mobi.garlavel.main.menu;

import androidx.annotation.Nullable;

/**
 * The tabs of the older bottom bar, each with the menu's section it opens (the shuffle and the
 * "more" tab have none in this menu).
 */
public enum MenuItem2 {
    FEATURED(MainMenuItem.FEATURED),
    SHUFFLE(null),
    EXPLORE(MainMenuItem.EXPLORE),
    MY_PROFILE(MainMenuItem.MY_PROFILE),
    MORE(null);

    @Nullable
    private final MainMenuItem mainMenuItem;

    MenuItem2(@Nullable MainMenuItem mainMenuItem) {
        this.mainMenuItem = mainMenuItem;
    }

    @Nullable
    public MainMenuItem getMainMenuItem() {
        return mainMenuItem;
    }
}
