package mobi.garlavel.main.menu;

import androidx.annotation.StringRes;

import mobi.garlavel.R;

/**
 * The sections of the main menu. The constant's name is the section's screen key.
 */
public enum MainMenuItem {
    FEATURED(R.string.main_menu_featured),
    COLLECTIVE(R.string.main_menu_collective),
    SUBSCRIPTIONS(R.string.main_menu_subscriptions),
    RECOMMENDED(R.string.main_menu_recommended),
    EXPLORE(R.string.main_menu_explore),
    CHAT(R.string.main_menu_chat),
    MAP(R.string.main_menu_map),
    MY_PROFILE(R.string.main_menu_my_profile);

    @StringRes
    private final int textRes;

    MainMenuItem(@StringRes int textRes) {
        this.textRes = textRes;
    }

    @StringRes
    public int getTextRes() {
        return textRes;
    }
}
