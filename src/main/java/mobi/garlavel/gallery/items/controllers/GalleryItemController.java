package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

/**
 * A gallery page told in view terms: its view is created when the page is attached and destroyed
 * when it is detached; each time the page comes on screen it hears its visibility and resumes.
 */
public abstract class GalleryItemController extends GalleryItemViewController {

	public GalleryItemController(@NonNull GalleryViewItemEventListener listener,
			@NonNull GalleryFragment galleryFragment,
			@NonNull FragmentActivity activity) {
		super(listener, galleryFragment, activity);
	}

	@Override
	public void attach(@NonNull View requiredView) {
		super.attach(requiredView);
		onViewCreated(requiredView);
	}

	@Override
	public void detach() {
		onDestroyView();
		super.detach();
	}

	@Override
	protected void onAppearedChanged(boolean isAppeared) {
		super.onAppearedChanged(isAppeared);
		onVisibilityChanged(isAppeared);
		if (isAppeared) {
			onResume();
		}
	}

	@CallSuper
	public void onViewCreated(@NonNull View view) {
	}

	@CallSuper
	public void onDestroyView() {
	}

	protected void onVisibilityChanged(boolean visible) {
	}

	public void onResume() {
	}
}
