package mobi.garlavel.gallery.intro;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import mobi.garlavel.gallery.GalleryFragment;

/**
 * Takes the long intro away with the gallery under it: when the pager's view goes, so does the
 * intro (its step is kept for the next start).
 */
final class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

	private final LongIntroViewController controller;

	FragmentLifecycleCallback(LongIntroViewController controller) {
		this.controller = controller;
	}

	@Override
	public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
		if (f instanceof GalleryFragment) {
			controller.releaseIntro();
		}
	}
}
