/*
 * Shows the collective feed inside the menu gallery. Its requester fetches pages of the collective
 * feed with the cursors and limit the gallery passes in, and the fragment adds the
 * featured/collective tabs to the parent's toolbar. The promo popup controller is attached only
 * while the view lives, and it hears of each load of type 0 that brings at least one item.
 * Selecting the first page turns the collective counter off and notifies the tutorial manager;
 * tracking category and from-param share one value.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.collective.CollectiveTutorialNotificationManager;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * The menu's collective feed: the newest contents of all users. Its first page shows the promo
 * sheet and the tutorial once; seeing it turns the menu's collective counter off.
 */
public class CollectiveFragment extends MenuGalleryFragment {

    @Inject
    CollectiveCounterProvider mCollectiveCounterProvider;
    @Inject
    ICollectivePromoPopupController mCollectivePromoPopupController;
    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;
    @Inject
    CollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager;

    /**
     * The arguments go to the fragment as given, so a null bundle leaves it with no arguments.
     */
    public static CollectiveFragment newInstance(@Nullable Bundle args) {
        CollectiveFragment fragment = new CollectiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                        @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
                // The gallery calls this with prev, next, limit in that order, but the REST call
                // takes limit first, then prev, then next, so the three are reordered here. The
                // fragment itself is the target its callback receives.
                GarlaVelRestRequest.Feeds.getCollective(CollectiveFragment.this, CollectiveFragment.this.getFeedTaskTag(),
                        limit, prev, next, callback);
            }
        };
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration().addToolbarExtension(mFeaturedCollectiveTabsToolbarController);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after the parent has built the view and detached in onDestroyView before the
        // parent's teardown, so the two calls pair up once per view.
        mCollectivePromoPopupController.attach();
    }

    @Override
    public void onDestroyView() {
        mCollectivePromoPopupController.detach();
        super.onDestroyView();
    }

    @Override
    protected void onFeedItemsLoaded(GarlaVelFeed feed, List<GalleryAdapterItem> items, int type) {
        super.onFeedItemsLoaded(feed, items, type);
        // A load of any other type, or one with no items, leaves the promo controller untouched.
        if (type == 0 && !items.isEmpty()) {
            mCollectivePromoPopupController.onCollectiveFirstElementLoaded();
        }
    }

    @Override
    protected void onFirstPageSelected() {
        mCollectiveCounterProvider.setEnabled(false);
        mCollectiveTutorialNotificationManager.onCollectiveShown();
    }

    @Override
    public String getTrackingCategory() {
        return "coll";
    }

    @Override
    public String getFromParam() {
        return "coll";
    }
}
