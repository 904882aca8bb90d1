/*
 * Supplies the featured feed's pages to NewMenuGalleryFragment's pager. Beside the cursors and
 * limit, each request carries three more values. The first is a starting content id that is read
 * from the arguments once. The second is the client state from ClientStateParamsProvider. The
 * third is the user's new-user flag, unless SendFlagIsNewCriterion turns that flag off. The
 * fragment reports "featured" as its tracking category.
 */
package mobi.garlavel.gallery_new;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.gallery.SendFlagIsNewCriterion;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.ml.state.ClientStateParamsProvider;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.unreadprogress.ui.taptic.IUnreadsTapticController;
import mobi.garlavel.gallery.unreadprogress.ui.tutorial.IUnreadsTutorialController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.review.InAppReviewController;

/**
 * The new gallery's featured feed (the menu's FEATURED section).
 */
public class NewFeaturedFragment extends NewMenuGalleryFragment {

    /**
     * Argument key where a caller puts the content that the feed's first page should start at;
     * sendFeedRequest reads it and then removes it.
     */
    static final String INITIAL_CONTENT_ID = "mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID";

    @Inject
    GalleryViewProvider galleryViewProvider;

    @Inject
    IUnreadProgressBarViewController mUnreadProgressBarViewController;

    @Inject
    IUnreadContentCounterViewController mUnreadCounterViewController;

    @Inject
    IUnreadsTapticController mUnreadsTapticController;

    @Inject
    IUnreadsTutorialController mUnreadsTutorialController;

    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;

    @Inject
    UserDataRepository mUserDataRepository;

    @Inject
    ClientStateParamsProvider mClientStateParamsProvider;

    @Inject
    GalleryDialogsController mGalleryDialogsController;

    @Inject
    InAppReviewController mInAppReviewController;

    @Inject
    CommentShowController mCommentShowController;

    @Inject
    @Named("unreadFeaturedCriterion")
    boolean mUnreadFeaturedCriterion;

    @Inject
    SendFlagIsNewCriterion mSendFlagIsNewCriterion;

    public static NewFeaturedFragment newInstance(@Nullable Bundle args) {
        NewFeaturedFragment fragment = new NewFeaturedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackingCategory() {
        return "featured";
    }

    /**
     * The first page starts at the content a notification or link named, once.
     */
    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // Read and then remove: only the first request after the id was set carries it, so later
        // reloads and page requests go by their cursors alone. getArguments returns the fragment's
        // own Bundle, so the removal also applies to the arguments that are kept with the
        // fragment. With null arguments, or no id under the key, contentId is null.
        Bundle arguments = getArguments();
        String contentId = arguments == null ? null : arguments.getString(INITIAL_CONTENT_ID);
        if (arguments != null) {
            arguments.remove(INITIAL_CONTENT_ID);
        }
        // When the criterion disables the flag, null is sent in place of the flag rather than
        // false; otherwise the repository's new-user answer goes with every page request, not only
        // the first.
        GarlaVelRestRequest.Feeds.getFeatured(this, "TASK_REQUEST_FEED", limit, contentId,
                mClientStateParamsProvider.getClientState(), prev, next,
                mSendFlagIsNewCriterion.isSendFlagDisabled() ? null : mUserDataRepository.isNewUser(), callback);
    }
}
