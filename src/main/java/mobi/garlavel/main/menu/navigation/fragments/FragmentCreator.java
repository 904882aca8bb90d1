package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Makes the fragments of the screen keys it knows.
 */
public interface FragmentCreator {
    /**
     * @return the screen's fragment, or null when the key is not one of this creator's or its
     * screen is not available
     */
    @Nullable
    Fragment createFragment(String screenKey, @Nullable Object args, @Nullable Intent intent);
}
