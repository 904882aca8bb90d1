/*
 * Shows the new gallery's recommended feed on top of the menu gallery base. A static factory
 * creates the fragment with the caller's arguments. Each page request goes to the recommended-feed
 * endpoint with the pager's cursors and limit, and the answer returns through the pager's
 * callback. Analytics are filed under "recommended". The fields below are filled by dependency
 * injection before the fragment uses them.
 */
package mobi.garlavel.gallery_new.recommended;

import javax.inject.Inject;
import javax.inject.Named;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.interstitial.AdOnStartManager;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * The new gallery's recommended feed.
 */
public class NewRecommendedFragment extends NewMenuGalleryFragment {

    @Inject
    GarlaVelAppExperimentsHelper appExperimentsHelper;

    @Inject
    CommentShowController commentShowController;

    @Inject
    GalleryDialogsController mGalleryDialogsController;

    @Inject
    AdOnStartManager mInterstitialOnStartManager;

    @Inject
    RecommendedFeedCriterion recommendedFeedCriterion;

    @Inject
    IFeaturedCollectiveTabsToolbarController recommendedToolbarController;

    @Inject
    IUnreadContentCounterViewController unreadContentCounterViewController;

    @Inject
    IUnreadProgressBarViewController unreadProgressBarViewController;

    @Inject
    @Named("unreadRecommendedCriterion")
    boolean unreadRecommendedCriterion;


    /**
     * The arguments may be null. They are set right after construction, while the fragment is not
     * yet added, which is when setArguments is allowed.
     */
    public static NewRecommendedFragment newInstance(@Nullable Bundle args) {
        NewRecommendedFragment fragment = new NewRecommendedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackingCategory() {
        return "recommended";
    }

    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // Passes the pager's limit and both cursors through unchanged, with this fragment as the
        // request's owner and "TASK_REQUEST_FEED" as its task tag. The argument after next is
        // null. The response reaches the pager only through callback.
        GarlaVelRestRequest.Feeds.getRecommended(this, "TASK_REQUEST_FEED", limit, prev, next, null, callback);
    }
}
