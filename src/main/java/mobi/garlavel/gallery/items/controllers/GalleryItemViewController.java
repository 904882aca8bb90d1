/*
 * Base controller for one gallery page. It checks its attach and appear state and mirrors that
 * state into its own Lifecycle. The expected order is setArgs, then attach (ON_CREATE and
 * ON_START), then changeVisibility(true) and changeVisibility(false) (ON_RESUME and ON_PAUSE),
 * then detach (ON_STOP and ON_DESTROY). Calls out of that order trip the assertions. The
 * controller owns a Subscription and a TaskManager for its background work. detach destroys and
 * recreates them, and clears the item id, view and frozen flag, so the same instance can be
 * attached again for another item.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.subscribe.Subscription;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public abstract class GalleryItemViewController implements GalleryViewItem, TaskSubscriber, LifecycleOwner {

	/**
	 * Bundle key that attach() reads the gallery item id from.
	 */
	public static final String ARG_ID = "arg.id";

	/**
	 * The registry lives on this separate inner owner, and the outer getLifecycle() returns it.
	 * Outer code drives it only through dispatchLifecycleEvent.
	 */
	public class GalleryItemLifecycleOwner implements LifecycleOwner {

		private final LifecycleRegistry registry = new LifecycleRegistry(this);

		@NonNull
		@Override
		public Lifecycle getLifecycle() {
			return registry;
		}
	}

	private final GalleryItemLifecycleOwner lifecycleOwner = new GalleryItemLifecycleOwner();

	final GalleryViewItemEventListener eventListener;

	private final GalleryFragment mGalleryFragment;

	private final FragmentActivity mActivity;

	private Subscription subscription;
	private TaskManager taskManager;

	@Nullable
	private Bundle mArgs;
	@Nullable
	private View mView;
	private boolean attached;
	/**
	 * Set to -1 while the controller is detached. attach() sets it from the args, and detach()
	 * puts -1 back.
	 */
	private long mGalleryItemId = -1;
	private boolean appeared;
	private boolean frozen;

	@Nullable
	private BaseFragment holder;

	@NonNull
	protected FragmentActivity getActivity() {
		return mActivity;
	}

	@Deprecated
	protected final GalleryFragment getGalleryFragment() {
		return mGalleryFragment;
	}

	public GalleryItemViewController(@NonNull GalleryViewItemEventListener listener,
			@NonNull GalleryFragment galleryFragment,
			@NonNull FragmentActivity activity) {
		this.eventListener = listener;
		this.mGalleryFragment = galleryFragment;
		this.mActivity = activity;
		// createOrRestore(null) starts with fresh objects and no saved state. Both fields are
		// rebuilt the same way in detach().
		subscription = Subscription.createOrRestore(null);
		taskManager = TaskManager.createOrRestore(null);
	}

	//region Lifecycle GalleryItemViewController
	private void dispatchLifecycleEvent(Lifecycle.Event event) {
		lifecycleOwner.registry.handleLifecycleEvent(event);
	}
	//endregion

	//region Visibility checking
	@Nullable
	Exception attachTrace;
	@Nullable
	Exception visibilityTrace;

	private void checkAttachState(boolean wantAttached) {
		if (isAttached() != wantAttached) {
			// A mismatch is reported twice: first with the recorded trace as the cause, then with
			// the trace text and both flag values written into the message.
			Assert.fail("item " + getGalleryItemId() + " has incorrect attach state", attachTrace);
			Assert.fail(String.format("item %s has incorrect attach state %s when isAttached %s and attached now %s", getGalleryItemId(), Log.getStackTraceString(attachTrace), isAttached(), wantAttached));
		}
	}

	/**
	 * Checks the attach state first, then the appear flag, each against the value the caller
	 * expects.
	 */
	private void checkVisibilityState(boolean attached, boolean appeared) {
		checkAttachState(attached);
		if (isAppeared() != appeared) {
			Assert.fail(String.format("item %s has incorrect visibility state %s when isAppeared %s and visible now %s", getGalleryItemId(), Log.getStackTraceString(visibilityTrace), isAppeared(), appeared));
		}
	}
	//endregion

	//region Getters
	@Nullable
	protected Bundle getArgs() {
		return mArgs;
	}

	@Nullable
	public View getView() {
		return mView;
	}

	@Override
	public long getGalleryItemId() {
		return mGalleryItemId;
	}

	@Override
	public boolean isAppeared() {
		return appeared;
	}

	@Override
	public boolean isAttached() {
		return attached;
	}

	/**
	 * Returns true if the tag is either a running TaskManager task or a pending Subscription
	 * callback. Null checks guard both fields.
	 */
	public boolean isRunningTask(@NonNull String tag) {
		return (taskManager != null && taskManager.isRunningTask(tag))
				|| (subscription != null && subscription.hasCallbackWithTag(tag));
	}

	protected boolean isFrozen() {
		return frozen;
	}
	//endregion

	//region Setters
	@Override
	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}

	@Override
	public void setHolder(@Nullable BaseFragment holder) {
		this.holder = holder;
	}

	@Deprecated
	@Nullable
	protected BaseFragment getHolder() {
		return holder;
	}

	@Override
	public void setArgs(@Nullable Bundle args) {
		this.mArgs = args;
	}
	//endregion

	// region Overridable methods
	protected void onAppearedChanged(boolean isAppeared) {
		// no-op
	}
	//endregion

	//region GalleryItem
	@Override
	@Nullable
	public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
		return null;
	}

	@Override
	@CallSuper
	public void attach(@NonNull View requiredView) {
		// Attach is allowed only while detached and not appeared. The lifecycle reaches STARTED
		// before the attached flag is set.
		checkVisibilityState(false, false);
		dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
		dispatchLifecycleEvent(Lifecycle.Event.ON_START);
		attached = true;
		attachTrace = new Exception();
		// setArgs must have been given a non-null Bundle before this point. If ARG_ID is missing,
		// Bundle.getLong returns 0.
		mGalleryItemId = getArgs().getLong(ARG_ID);
		mView = requiredView;
		ViewUtils.disableSavedState(mView);
		// Links the subscription to this subscriber. detach() undoes this before destroying the
		// subscription.
		subscription.subscribe(this);
	}

	@Override
	public final void changeVisibility(boolean appeared) {
		// Each call must flip the state. Showing requires the item to be hidden now, and hiding
		// requires it to be shown. A repeated value fails the check, and the early return below
		// then skips everything after it.
		checkVisibilityState(true, !appeared);
		SoftAssert.assertTrue("Call changeVisibility when the GalleryItemViewController is detached", isAttached());
		if (this.appeared == appeared) {
			return;
		}
		dispatchLifecycleEvent(appeared ? Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_PAUSE);
		// The flag is updated after the lifecycle event and before the listener and hook run, so
		// both of those see the new isAppeared().
		this.appeared = appeared;
		visibilityTrace = new Exception();
		eventListener.onGalleryItemAppearedChanged(this, getGalleryItemId(), appeared);
		onAppearedChanged(this.appeared);
	}

	/**
	 * Cancels by tag in both the delayed subscription callbacks and the task manager. A field that
	 * is null is skipped.
	 */
	public void cancelTasks(String... tags) {
		if (subscription != null) {
			subscription.cancelDelayed(tags);
		}
		if (taskManager != null) {
			taskManager.cancelTasks(tags);
		}
	}

	@CallSuper
	@Override
	public void detach() {
		// The item must already be hidden with changeVisibility(false) before detach. The appeared
		// flag is not reset here because this check already requires it to be false.
		checkVisibilityState(true, false);
		dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
		dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
		// The old subscription and task manager are shut down and replaced with fresh ones, so a
		// later attach() can subscribe again.
		subscription.unsubscribe();
		subscription.destroy();
		taskManager.destroy();
		subscription = Subscription.createOrRestore(null);
		taskManager = TaskManager.createOrRestore(null);
		mGalleryItemId = -1;
		mView = null;
		attached = false;
		// Clearing frozen means a reused controller starts unfrozen for its next item.
		frozen = false;
		// attachTrace is overwritten here as well, so a later state error points at this detach
		// call.
		attachTrace = new Exception();
	}

	protected Context getContext() {
		return mActivity;
	}

	@Override
	public void onPageDeselected() {
		// Page selection changes nothing here. It only asserts that the controller is attached.
		checkAttachState(true);
	}

	@Override
	public void onPageSelected() {
		checkAttachState(true);
	}

	@Override
	@CallSuper
	public void restoreState(@Nullable Bundle state) {
		// Reports the controller's creation to the event listener. The state bundle is ignored in
		// this base class. Subclasses must call super to keep this notification.
		eventListener.onGalleryItemCreated(this);
	}

	@Override
	public void saveState(Bundle outState) {

	}

	@Override
	@Nullable
	public Rect getContentLayoutRect() {
		return null;
	}

	@Override
	public boolean isZoomed() {
		return false;
	}

	@Override
	public void requestFitUI(boolean fitUI) {

	}

	@Override
	public void setFitUI(int top, int bottom) {

	}

	@Override
	public void setOverlayUI(int top, int bottom) {

	}

	@Override
	public void setZoom(boolean zoom) {

	}

	@Override
	public Lifecycle getLifecycle() {
		// Returns the inner owner's registry, which is the one the attach, visibility and detach
		// events drive.
		return lifecycleOwner.getLifecycle();
	}
	//endregion

	//region TaskSubscriber
	@Override
	public Subscription getSubscription() {
		// These getters return the current instances, which are different objects after each
		// detach().
		return subscription;
	}

	@Override
	public TaskManager getTaskManager() {
		return taskManager;
	}
	//endregion
}
