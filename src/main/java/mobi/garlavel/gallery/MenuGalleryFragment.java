/*
 * Adds menu wiring to the gallery fragment: injected notification and menu helpers, a hook fired
 * whenever the first page becomes current, and registration of the overlay visibility callback
 * with the ban popup controller for the lifetime of the view.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.regular.MenuController;

/**
 * A superclass for gallery fragments with a menu
 */
public abstract class MenuGalleryFragment extends GalleryFragment {
    @Inject
    protected NotificationCounterManagerDelegate notificationCounterDelegate;

    @Inject
    MenuActionsDirector menuActionsDirector;

    @Inject
    BanPopupController banPopupController2;

    @Override
    protected void updateCurrentContentUi(int position) {
        super.updateCurrentContentUi(position);
        // Runs after the base UI update each time position 0 becomes current, not only on first
        // display.
        if (position == 0) {
            onFirstPageSelected();
        }
    }

    /**
     * The main screen's menu, whose sections the gallery may switch to.
     */
    protected MenuController getMenuController() {
        // The host activity must be a MenuActivity; any other host fails on the cast.
        return ((MenuActivity) requireActivity()).getMenuController();
    }

    /**
     * Called when the first page is selected.
     */
    protected void onFirstPageSelected() {
        // Override in subclasses
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the add in onViewCreated, so the callback is registered only while a view
        // exists.
        banPopupController2.removeOverlayCallback(overlayVisibilityCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        banPopupController2.addOverlayCallback(overlayVisibilityCallback);
    }
}
