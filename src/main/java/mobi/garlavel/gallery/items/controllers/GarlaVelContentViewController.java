/*
 * Base controller for gallery items that show one content entry. On attach it reads the entry id
 * from the item arguments. It then registers one private bridge object with the pager scroll
 * notifier and with the CoordinatorLayout behavior of the subclass's content view, so pager page
 * changes and scrolls inside the content both reach the GalleryContentController. getContent
 * resolves the id through the gallery fragment and works only while attached. detach removes both
 * registrations and then clears the id.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentScrollListener;

public abstract class GarlaVelContentViewController extends GalleryItemViewController {

    /**
     * Bundle key whose string value attach copies into contentId; the item arguments must carry it
     * before attach, or a later getContent fails its null-id check.
     */
    public static final String ARG_CONTENT_ID = "arg.content.id";

    protected final PagerScrollNotifier pagerScrollNotifier;
    private final GalleryContentController galleryContentController;

    private String contentId;
    /**
     * Kept as one final instance, so the object removed in detach is the same object that was
     * added in attach.
     */
    private final ContentScrollBridge scrollBridge = new ContentScrollBridge();

    public GarlaVelContentViewController(GalleryViewItemEventListener eventListener,
                                       GalleryFragment galleryFragment,
                                       FragmentActivity activity, PagerScrollNotifier pagerScrollNotifier,
                                       GalleryContentController galleryContentController) {
        super(eventListener, galleryFragment, activity);
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.galleryContentController = galleryContentController;
    }

    @Override
    public void attach(View rootView) {
        // The id is set before the listeners are registered, so a scroll callback that arrives
        // right after registration can already resolve the content.
        contentId = getArgs().getString(ARG_CONTENT_ID);
        pagerScrollNotifier.registerListener(scrollBridge);
        // When the subclass has no content view, or its layout params carry no behavior, only the
        // pager notifier is listened to.
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.addContentScrollListeners(scrollBridge);
        }
        super.attach(rootView);
    }

    @Override
    public void detach() {
        super.detach();
        pagerScrollNotifier.unregisterListener(scrollBridge);
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null) {
            contentBehavior.removeContentScrollListeners(scrollBridge);
        }
        // Cleared last; a getContent call after this point fails its attached or id check and
        // returns null.
        contentId = null;
    }

    @Nullable
    protected final GarlaVel getContent() {
        // Each check reports through Assert.fail and then returns null, so callers must treat null
        // as a possible result.
        if (!isAttached()) {
            Assert.fail("holder is detached " + this.getClass().getCanonicalName());
            return null;
        }
        //noinspection ConstantConditions
        if (contentId == null) {
            Assert.fail("content id is null " + getGalleryItemId());
            return null;
        }
        return getGalleryFragment().findContentById(contentId);
    }

    @Nullable
    protected ContentBehavior getContentBehavior() {
        View contentView = getContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                return (ContentBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            }
        }
        return null;
    }

    @Nullable
    protected abstract View getContentView();

    protected final String getContentId() {
        return contentId;
    }

    /**
     * Receives callbacks from both scroll sources: the two pager scroll methods defer to the
     * PagerScrollListener defaults, content scrolls are forwarded with the resolved entry, and
     * central page changes are forwarded without their counts.
     */
    private class ContentScrollBridge implements ContentScrollListener, PagerScrollListener {

        @Override
        public void onScrolled(int dx, int dy, int visibleItemPosition, int itemCount) {
            PagerScrollListener.super.onScrolled(dx, dy, visibleItemPosition, itemCount);
        }

        @Override
        public void onScrollStateChanged(ScrollState newState, int deltaSum, int itemsLeft) {
            PagerScrollListener.super.onScrollStateChanged(newState, deltaSum, itemsLeft);
        }

        @Override
        public void onContentScrolled() {
            // Nothing is forwarded when getContent returns null, for example when the fragment
            // finds no entry for the stored id.
            GarlaVel content = getContent();
            if (content != null) {
                galleryContentController.onContentScrolled(content);
            }
        }

        @Override
        public void onCentralPageChanged(int itemCount, int itemsLeft) {
            galleryContentController.onCentralPageChanged();
        }
    }
}
