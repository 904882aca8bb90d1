package mobi.garlavel.gallery;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.ProfileMenuItem;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * A gallery over the shuffle feed. Its toolbar button records a click and switches the menu to the
 * featured section.
 */
public class ShuffleFragment extends MenuGalleryFragment {

    public static ShuffleFragment newInstance(Bundle args) {
        ShuffleFragment fragment = new ShuffleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The shuffle feed needs no preparation
    @Override
    protected void prepareFeed() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated only while attached to an activity and not being removed.
        if (getActivity() != null && !isRemoving()) {
            inflater.inflate(R.menu.shuffle, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_shuffle) {
            analytics.events().trackShuffleClicked();
            item.setIcon(R.drawable.shuffle);
            getMenuController().selectItem(ProfileMenuItem.FEATURED);
            // True consumes the click. Any other item falls through to the base handling.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFeedType() {
        // This must match getFeedTag, since both are passed into the shuffle request.
        return "popu";
    }

    @Override
    public String getFeedTag() {
        return "popu";
    }

    @Override
    protected void loadShuffleFeed(String feedType, String feedTag, int limit, GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // getShuffle takes limit before the feed type and tag, unlike this method's parameter
        // order.
        GarlaVelRestRequest.Feeds.getShuffle(this, getRequestTag(), limit, feedType, feedTag, callback);
    }
}
