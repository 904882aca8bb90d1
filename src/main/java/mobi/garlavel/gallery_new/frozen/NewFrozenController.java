/*
 * Freezes the visible gallery item holders while the menu is shown and unfreezes them when it is
 * hidden. attach registers one listener instance with the menu director, and detach removes that
 * same instance, so the two calls must be paired. On each of the four menu callbacks, the listener
 * asks the adapter delegate for the currently visible holders and sets their frozen flag. Null
 * entries are skipped.
 */
package mobi.garlavel.gallery_new.frozen;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;

@GalleryScope
public class NewFrozenController {

    private final AdapterItemDelegate itemDelegate;
    private final MenuActionsDirector menuDirector;
    /**
     * A single listener instance is kept so that removeActionListener in detach matches the object
     * that attach added.
     */
    private final FrozenMenuListener listener = new FrozenMenuListener();

    @Inject
    public NewFrozenController(AdapterItemDelegate itemDelegate, MenuActionsDirector menuDirector) {
        this.itemDelegate = itemDelegate;
        this.menuDirector = menuDirector;
    }

    public void attach() {
        menuDirector.addActionListener(listener);
    }

    public void detach() {
        menuDirector.removeActionListener(listener);
    }

    private class FrozenMenuListener implements MenuActionsDirector.MenuActionListener {

        @Override
        public void onMenuShown() {
            setAllFrozen(true);
        }

        @Override
        public void onMenuHidden() {
            setAllFrozen(false);
        }

        @Override
        public void showMenu() {
            setAllFrozen(true);
        }

        @Override
        public void hideMenu() {
            setAllFrozen(false);
        }

        private void setAllFrozen(boolean frozen) {
            // Only holders that are visible at the moment of the callback change. A holder bound
            // afterwards keeps whatever frozen value it already had.
            List<GalleryItemHolder> list = itemDelegate.getVisibleHolders();
            for (GalleryItemHolder item : list) {
                if (item != null) {
                    item.setFrozen(frozen);
                }
            }
        }
    }

}
