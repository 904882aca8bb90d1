package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.sliding.SlidingPanel;

/**
 * A content page told in view terms: its view is created when the page is attached and destroyed
 * when it is detached; it hears when the pager selects it and when it is paused (off screen). Its
 * content is the gallery's content of the page's content id.
 */
public abstract class ItemController extends GalleryItemViewController {

	private boolean selected;
	private boolean paused = true;

	public ItemController(GalleryContext galleryContext, GalleryFragment galleryFragment, FragmentManager childFragmentManager) {
		super(galleryContext.getEventListener(), galleryFragment, galleryContext.getActivity());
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
	public void onPageSelected() {
		super.onPageSelected();
		selected = true;
		onSelectedChanged(true);
	}

	@Override
	public void onPageDeselected() {
		super.onPageDeselected();
		selected = false;
		onSelectedChanged(false);
	}

	@Override
	protected void onAppearedChanged(boolean isAppeared) {
		super.onAppearedChanged(isAppeared);
		paused = !isAppeared;
		onPausedChanged(paused);
	}

	@Nullable
	protected GarlaVel getContent() {
		return getGalleryFragment().findContentById(getArgs().getString(GarlaVelContentViewController.ARG_CONTENT_ID));
	}

	protected boolean isSelected() {
		return selected;
	}

	protected boolean isPaused() {
		return paused;
	}

	@CallSuper
	public void onViewCreated(View view) {
	}

	@CallSuper
	public void onDestroyView() {
	}

	@CallSuper
	public void onSelectedChanged(boolean isSelected) {
	}

	public abstract void onPausedChanged(boolean isPaused);

	public abstract void setBottomMargin(int containerId, int px);

	@Nullable
	public abstract SlidingPanel getScrollHelper();
}
