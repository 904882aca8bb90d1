package mobi.garlavel.gallery_new;

import javax.inject.Inject;

import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;

/**
 * A superclass for the new gallery's feeds of the main menu.
 */
public abstract class NewMenuGalleryFragment extends NewGalleryFragment {

    @Inject
    BanPopupController mBanPopupController;

    @Inject
    NotificationCounterManagerDelegate mCounterManagerDelegate;

    @Inject
    MenuActionsDirector mMenuActionsDirector;
}
