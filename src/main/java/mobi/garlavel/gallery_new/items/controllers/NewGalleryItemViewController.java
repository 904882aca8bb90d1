/*
 * Base for gallery item view controllers that tracks one item's lifecycle. attach binds a view and
 * reads the item id from the args bundle. changeVisibility flips the appeared flag and notifies
 * the event listener, and detach clears the bound state. Calls must come in the order setArgs,
 * attach, changeVisibility(true), changeVisibility(false), detach. At each step the stored flags
 * are compared with what that step expects, and a mismatch fails an assertion carrying the
 * Exception captured at the last attach, detach or visibility change.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.fragment.BaseFragment;
import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public abstract class NewGalleryItemViewController implements GalleryViewItem {
    /**
     * Key under which the args bundle carries the gallery item id that attach reads.
     */
    public static final String ARG_ID = "arg.id";

    final NewGalleryViewItemEventListener eventListener;
    private final NewGalleryFragment fragment;
    private final FragmentActivity activity;

    /**
     * Holds -1 while detached. attach replaces it with the id from the args, and detach puts -1
     * back.
     */
    private long galleryItemId = -1;
    private boolean attached;
    private boolean appeared;
    private boolean frozen;
    @Nullable
    private View view;
    @Nullable
    private Bundle args;

    @Nullable
    Exception attachTrace; // saving here to trace the attached-detached problem
    @Nullable
    Exception visibilityTrace; // saving here to trace the visibility problem

    public NewGalleryItemViewController(@NonNull NewGalleryViewItemEventListener eventListener,
            @NonNull NewGalleryFragment fragment,
            @NonNull FragmentActivity activity) {
        this.eventListener = eventListener;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Two Assert.fail calls report the same mismatch: one passes attachTrace as an argument, and
     * the other puts the trace text and both flags into the message.
     */
    private void checkAttached(boolean expected) {
        if (isAttached() != expected) {
            Assert.fail("item " + getGalleryItemId() + " has incorrect attach state", attachTrace);
            Assert.fail(String.format("item %s has incorrect attach state %s when isAttached %s and attached now %s", getGalleryItemId(), Log.getStackTraceString(attachTrace), isAttached(), expected));
        }
    }

    /**
     * The attach state is checked first, then whether the appeared flag equals the expected value,
     * reported with the last visibilityTrace.
     */
    private void checkVisibility(boolean attachedNow, boolean expected) {
        checkAttached(attachedNow);
        if (isAppeared() != expected)
            Assert.fail(String.format("item %s has incorrect visibility state %s when isAppeared %s and visible now %s", getGalleryItemId(), Log.getStackTraceString(visibilityTrace), isAppeared(), expected));
    }

    @Override
    @CallSuper
    public void attach(View view) {
        // Attach expects a controller that is neither attached nor appeared. The check runs before
        // any field changes, so a failure reports the prior state.
        this.checkVisibility(false, false);
        this.attached = true;
        this.attachTrace = new Exception();
        // setArgs must have run before attach, or getArgs returns null and this call throws
        // NullPointerException. A bundle without ARG_ID yields 0, not -1.
        galleryItemId = getArgs().getLong(ARG_ID);
        this.view = view;
        ViewUtils.disableSavedState(view);
    }

    @Override
    public final void changeVisibility(boolean visible) {
        // The expected value is the opposite of the requested one. For example,
        // changeVisibility(true) while appeared is already true fails here, and the early return
        // below then ignores the call.
        this.checkVisibility(true, !visible);
        SoftAssert.assertTrue("Call changeVisibility when the GalleryItemViewController is detached", isAttached());
        if (this.appeared == visible) {
            return;
        }
        this.appeared = visible;
        this.visibilityTrace = new Exception(); // We save "visible" stacktraces to catch the bug
        // The listener is notified before the subclass hook runs.
        eventListener.onGalleryItemAppearedChanged(this, visible);
        onAppearedChanged(visible);
    }

    /**
     * Subclass hook, reached only when the appeared flag actually changes.
     */
    protected void onAppearedChanged(boolean visible) {
    }

    @Override
    @CallSuper
    public void detach() {
        // Detach expects an attached controller that is no longer appeared, so
        // changeVisibility(false) must come first.
        this.checkVisibility(true, false);
        this.galleryItemId = -1;
        this.view = null;
        this.attached = false;
        // attach never sets frozen, so clearing it here makes the next attach start unfrozen.
        this.frozen = false;
        // The new trace marks the detach point for later attach-state failures.
        this.attachTrace = new Exception();
    }

    @Override
    public void setHolder(@Nullable BaseFragment fragment) {
        Assert.fail("deprecated");
    }

    public void setZoomEnabled(boolean flag) {

    }

    @NonNull
    @Deprecated
    public final NewGalleryFragment getFragment() {
        return fragment;
    }

    /**
     * Set only through setFrozen and cleared by detach.
     */
    protected boolean isFrozen() {
        return frozen;
    }

    @Override
    public void onPageDeselected() {
        // Page selection events are only valid while the controller is attached.
        checkAttached(true);
    }

    @Override
    public void onPageSelected() {
        checkAttached(true);
    }

    @Override
    public void setZoom(boolean show) {

    }

    @Override
    public void setOverlayUI(int left, int right) {

    }

    @Override
    public void setFitUI(int top, int bottom) {

    }

    @Override
    public void requestFitUI(boolean includeOverlay) {

    }

    @Nullable
    @Override
    public Rect getContentLayoutRect() {
        return null;
    }

    @Nullable
    @Override
    public ItemScrollableAreaDetector getItemScrollableAreaDetector() {
        return null;
    }

    @Override
    public long getGalleryItemId() {
        return galleryItemId;
    }

    @Nullable
    public View getView() {
        return view;
    }

    @Override
    public boolean isAppeared() {
        return appeared;
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public boolean isZoomed() {
        return false;
    }

    @Override
    public void setArgs(@Nullable Bundle args) {
        this.args = args;
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @CallSuper
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        // Subclasses that override this must call super so the listener still learns that the item
        // was created.
        this.eventListener.onGalleryItemCreated(this);
    }

    @Override
    public void setFrozen(boolean value) {
        this.frozen = value;
    }

    @NonNull
    protected Context getContext() {
        // The activity passed to the constructor also serves as the Context.
        return activity;
    }

    @NonNull
    public FragmentActivity getActivity() {
        return activity;
    }

    @Nullable
    protected Bundle getArgs() {
        return args;
    }
}
