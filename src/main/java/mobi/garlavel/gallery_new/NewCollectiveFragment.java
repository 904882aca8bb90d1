/*
 * Supplies the collective feed's pages to the shared pager of NewMenuGalleryFragment. Each request
 * goes to the REST layer's collective feed with the cursors and limit that the base class hands
 * in, and the answer comes back through the given callback. The fragment reports "collective" as
 * its tracking category, which the base class also uses as each content's feed source and as the
 * from-param of smiles and reports.
 */
package mobi.garlavel.gallery_new;

import javax.inject.Inject;
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;
import mobi.garlavel.gallery_new.collective.NewCollectiveTutorialNotificationManager;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * The new gallery's collective feed (the menu's COLLECTIVE section).
 */
public class NewCollectiveFragment extends NewMenuGalleryFragment {

    @Inject
    CollectiveCounterProvider mCollectiveCounterProvider;

    @Inject
    ICollectivePromoPopupController mCollectivePromoPopupController;

    @Inject
    IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController;

    @Inject
    NewCollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager;


    /**
     * args may be null; whatever is given becomes the fragment's arguments, which Android keeps
     * with the fragment across re-creation.
     */
    public static NewCollectiveFragment newInstance(@Nullable Bundle args) {
        NewCollectiveFragment fragment = new NewCollectiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTrackingCategory() {
        return "collective";
    }

    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // The tag is the same one that NewGalleryFragment.getRequestTag returns by default, and
        // the prev and next cursors pass through unchanged.
        GarlaVelRestRequest.Feeds.getCollective(this, "TASK_REQUEST_FEED", limit, prev, next, callback);
    }
}
