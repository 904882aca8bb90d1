/*
 * Turns the gallery item's attach, detach and restoreState calls into fragment-style callbacks, so
 * a page written like a fragment can run as a gallery item. The fragment, the child fragment
 * manager and the optional scroll-area detector are fixed at construction and handed to subclasses
 * through getters. The callbacks are empty and marked CallSuper, so overrides are expected to
 * chain to them.
 */
package mobi.garlavel.gallery.items.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import common.core.base.tasks.TaskHandler;

import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.common.GalleryItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

/**
 * A page told in view terms, as the pages of the bottom menu's meanwhile feed are: its view is
 * created when the page is attached and destroyed when it is detached; its state is restored after
 * the view is created (onCreate, then onViewStateRestored).
 */
public abstract class BaseViewController extends GalleryItemViewController implements TaskHandler {

	private final GalleryFragment fragment;
	private final FragmentManager childFragmentManager;
	@Nullable
	private final ItemScrollableAreaDetector scrollableAreaDetector;

	public BaseViewController(GalleryContext galleryContext, GalleryFragment fragment,
							  FragmentManager childFragmentManager,
							  @Nullable ItemScrollableAreaDetector scrollableAreaDetector) {
		super(galleryContext.getEventListener(), fragment, galleryContext.getActivity());
		this.fragment = fragment;
		this.childFragmentManager = childFragmentManager;
		this.scrollableAreaDetector = scrollableAreaDetector;
	}

	@Override
	public void attach(@NonNull View requiredView) {
		super.attach(requiredView);
		// The base attach runs first, so by the time onViewCreated runs the item already holds the
		// view.
		onViewCreated(requiredView);
	}

	@Override
	public void detach() {
		// onDestroyView runs while the item is still attached, before the base detach lets the
		// view go.
		onDestroyView();
		super.detach();
	}

	@Override
	public void restoreState(@Nullable Bundle state) {
		super.restoreState(state);
		onCreate(state);
		onViewStateRestored(state);
	}

	@Override
	@Nullable
	public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
		return scrollableAreaDetector;
	}

	@Override
	public boolean isTaskRunning(String tag) {
		// Answers the TaskHandler contract with the task tracking the base controller already
		// keeps.
		return isRunningTask(tag);
	}

	protected GalleryFragment getFragment() {
		return fragment;
	}

	protected FragmentManager getChildFragmentManager() {
		return childFragmentManager;
	}

	@Nullable
	protected Bundle getArguments() {
		return getArgs();
	}

	protected GalleryItem getGalleryItem() {
		// The method reference binds this controller, so the returned item reads the current
		// gallery item id on every call rather than keeping the id it had now.
		return this::getGalleryItemId;
	}

	@CallSuper
	public void onCreate(@Nullable Bundle savedInstanceState) {
	}

	@CallSuper
	public void onViewCreated(View view) {
	}

	@CallSuper
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
	}

	@CallSuper
	public void onDestroyView() {
	}
}
