/*
 * Shows a shuffled gallery feed whose requester calls the shuffle endpoint for every page instead
 * of following prev/next cursors. The first page runs the prepareFeed hook before loading, and the
 * feed type and tag come from overridable getters. Its menu adds a shuffle action that logs an
 * analytics event and navigates to the featured menu item.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ShuffleFragment extends MenuGalleryFragment {

    public static ShuffleFragment newInstance(Bundle args) {
        ShuffleFragment fragment = new ShuffleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                        @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
                // Each page is another shuffle: the feed has no cursors to follow.
                if (prev == null && next == null) {
                    // Both cursors being null marks the first page, the only one that runs the
                    // hook.
                    prepareFeed();
                }
                // The cursors are not passed on; only the limit and the callback reach the
                // request.
                loadShuffleFeed(getFeedType(), getFeedTag(), limit, callback);
            }
        };
    }

    // The shuffle feed needs no preparation
    protected void prepareFeed() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Skips inflating while the fragment is detached or being removed.
        if (getActivity() != null && !isRemoving()) {
            inflater.inflate(R.menu.shuffle, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_shuffle) {
            innerAnalytic.innerEvents().trackShuffleClicked();
            item.setIcon(R.drawable.shuffle);
            getMenuController().navigateToItem(MainMenuItem.FEATURED);
            // Returning true marks the item as handled, so the parent class never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses can return another feed type; the value goes straight into the shuffle request.
     */
    public String getFeedType() {
        return "popu";
    }

    public String getFeedTag() {
        return "popu";
    }

    protected void loadShuffleFeed(String feedType, String feedTag, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        GarlaVelRestRequest.Feeds.getShuffle(this, getFeedTaskTag(), limit, feedType, feedTag, callback);
    }
}
