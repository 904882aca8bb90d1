/*
 * Freezes the gallery item on screen while a menu is open and unfreezes it when the menu closes.
 * attach() registers one inner listener with the MenuActionsDirector and detach() removes that
 * same instance, so calls should come in attach/detach pairs. Each menu event looks up the
 * fragment's current item at that moment and passes true on show events and false on hide events
 * to setFrozen.
 */
package mobi.garlavel.gallery.frozen;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.main.menu.MenuActionsDirector;

@FragmentScope
public class FrozenController {

	@NonNull
	private final GalleryFragment galleryFragment;
	@NonNull
	private final MenuActionsDirector menuActionsDirector;

	@NonNull
	private final FrozenMenuListener menuListener = new FrozenMenuListener();

	@Inject
	public FrozenController(@NonNull Fragment fragment, @NonNull MenuActionsDirector menuActionsDirector) {
		// The injected Fragment must really be a GalleryFragment, or this cast throws
		// ClassCastException while the controller is being built.
		this.galleryFragment = (GalleryFragment) fragment;
		this.menuActionsDirector = menuActionsDirector;
	}

	public void attach() {
		menuActionsDirector.addActionListener(menuListener);
	}

	public void detach() {
		// Removal works because menuListener is a single final instance, the same object that
		// attach() added.
		menuActionsDirector.removeActionListener(menuListener);
	}

	/**
	 * hideMenu and onMenuHidden unfreeze, and showMenu and onMenuShown freeze, so either event of
	 * a pair is enough. When the fragment has no current item, the event is ignored.
	 */
	private class FrozenMenuListener implements MenuActionsDirector.MenuActionListener {
		@Override
		public void hideMenu() {
			GalleryItemHolder currentGalleryItem = galleryFragment.getCurrentGalleryItem();
			if (currentGalleryItem != null) {
				currentGalleryItem.setFrozen(false);
			}
		}

		@Override
		public void onMenuHidden() {
			GalleryItemHolder currentGalleryItem = galleryFragment.getCurrentGalleryItem();
			if (currentGalleryItem != null) {
				currentGalleryItem.setFrozen(false);
			}
		}

		@Override
		public void onMenuShown() {
			GalleryItemHolder currentGalleryItem = galleryFragment.getCurrentGalleryItem();
			if (currentGalleryItem != null) {
				currentGalleryItem.setFrozen(true);
			}
		}

		@Override
		public void showMenu() {
			GalleryItemHolder currentGalleryItem = galleryFragment.getCurrentGalleryItem();
			if (currentGalleryItem != null) {
				currentGalleryItem.setFrozen(true);
			}
		}

	}

}
