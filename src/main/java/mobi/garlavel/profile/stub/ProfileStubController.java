package mobi.garlavel.profile.stub;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import mobi.garlavel.main.menu.MainMenuItem;

/**
 * The body of a guest's profile section (ProfileStubFragment): its layout, its views while they
 * exist, and the menu item to open once the guest has signed in.
 */
public abstract class ProfileStubController {

    @Nullable
    private MainMenuItem menuItem;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewBound(View view);

    public abstract void onDestroyView();

    public void onSaveState(Bundle outState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Nullable
    public MainMenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@Nullable MainMenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
