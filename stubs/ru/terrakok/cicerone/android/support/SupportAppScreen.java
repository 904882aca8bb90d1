// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/**
 * A screen shown as a fragment.
 */
public abstract class SupportAppScreen extends Screen {

    /**
     * @return the screen's fragment, or null when it can't be made
     */
    public Fragment getFragment() {
        return null;
    }
}
