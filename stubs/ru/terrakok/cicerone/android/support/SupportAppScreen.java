// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the API the app calls.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

/**
 * A screen shown as a fragment, or as another activity.
 */
public abstract class SupportAppScreen extends Screen {

    /**
     * @return the screen's fragment, or null when it can't be made
     */
    public Fragment getFragment() {
        return null;
    }

    /**
     * @return the intent of the activity that shows the screen, or null when it is a fragment
     */
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
