/*
 * Shows the feed of accounts the user subscribed to, on top of the new menu gallery base. A static
 * factory creates the fragment with the caller's arguments. Each page request goes to the
 * subscriptions timeline with the pager's cursors and limit, and the answer returns through the
 * pager's callback. Analytics use the "subscriptions" category. The fields below are filled by
 * dependency injection.
 */
package mobi.garlavel.gallery_new.subscriptions;

import javax.inject.Inject;
import javax.inject.Named;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * The new gallery's feed of the accounts one subscribed to (the menu's SUBSCRIPTIONS section).
 */
public class NewSubscriptionsFragment extends NewMenuGalleryFragment {

    /**
     * The injector must provide a boolean qualified exactly as "unreadSubscriptionsCriterion" for
     * this field to be filled.
     */
    @Inject
    @Named("unreadSubscriptionsCriterion")
    boolean mUnreadSubscriptionCriterion;

    @Inject
    IUnreadContentCounterViewController mUnreadCounterViewController;

    @Inject
    IUnreadProgressBarViewController mUnreadProgressBarViewController;

    @Inject
    RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion;

    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;

    @Inject
    ProfileUpdateHelper mProfileUpdateHelper;


    /**
     * The arguments may be null. They are set before the fragment is added, while setArguments is
     * still allowed.
     */
    public static NewSubscriptionsFragment newInstance(@Nullable Bundle args) {
        NewSubscriptionsFragment fragment = new NewSubscriptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackingCategory() {
        return "subscriptions";
    }

    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // Unlike the recommended feed, this calls Timelines.getSubscriptions with no extra
        // argument after next. It uses the same "TASK_REQUEST_FEED" task tag, with this fragment
        // as owner.
        GarlaVelRestRequest.Timelines.getSubscriptions(this, "TASK_REQUEST_FEED", limit, prev, next, callback);
    }
}
