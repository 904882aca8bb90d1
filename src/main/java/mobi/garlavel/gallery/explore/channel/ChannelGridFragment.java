/*
 * Shows a grid of one channel's items, loaded either by channel id or by name. The inherited grid
 * machinery calls requestFeed with a locale, cursor and id, and passes the loaded items through
 * createResult, which applies feedFilter. Tapping an item records the click and opens the channel
 * gallery at that position. A 404 response sends the user back to the Explore screen and closes
 * this activity.
 */
package mobi.garlavel.gallery.explore.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreScreen;
import mobi.garlavel.app.IntentFactory;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.gallery.FeedResult;
import co.milavia.bricks.note.controller.NoteController;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class ChannelGridFragment extends ExploreItemGridFragment<GarlaVel, ChannelParams, GarlaVelFeed, GarlaVelFeed> implements ExploreScreen {

    public static String LOG_TAG = ChannelGridFragment.class.getSimpleName();

    @Inject
    NavigationControllerProxy navigator;

    /**
     * Arguments set here are kept by the fragment framework across re-creation.
     */
    public static ChannelGridFragment newInstance(Bundle bundle) {
        ChannelGridFragment fragment = new ChannelGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FeedResult<List<GarlaVel>> createResult(@NonNull List<GarlaVel> funs, @Nullable List<GarlaVel> duplicates) {
        // Both lists go to feedFilter; duplicates may be null.
        return new FeedResult<>(feedFilter.apply(funs, duplicates));
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.feed_channel_grid_empty);
    }

    @Override
    protected String getFeedTitle() {
        // The title is params.name even when the feed is loaded by id.
        return params.name;
    }

    @Override
    public void onItemSelected(int position) {
        analytics.trackItemClick(getScreenName(), position);
        navigator.processStartIntent(IntentFactory.createChannelGalleryIntent(position, params));
    }

    @Override
    protected boolean handleError(@Nullable GarlaVelRestError funcorpErrorResponse) {
        // A 404 opens the main screen on EXPLORE, shows a toast and finishes the hosting activity.
        // It returns true so the base class does no further handling. A null error and any other
        // status fall through to super.
        if (funcorpErrorResponse != null && funcorpErrorResponse.status == 404) {
            Context context = requireContext();
            startActivity(IntentFactory.createMainIntent(context, MainMenuItem.EXPLORE));
            new NoteController.Toasts().showNotification(context, R.string.error_api_not_found);
            requireActivity().finish();
            return true;
        }
        return super.handleError(funcorpErrorResponse);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(
            String locale,
            String cursor,
            String id,
            GarlaVelRestCallback<GarlaVelFeed, K> restCallback) {
        // The id takes precedence over the name. For example, an empty id with name "cats" loads
        // by tag. When both are empty, no request is made and false is returned.
        if (!TextUtils.isEmpty(params.id)) {
            GarlaVelRestRequest.Channels.getChannelById((K) this, locale, params.id, getLimit(), cursor, id, restCallback);
            return true;
        } else if (!TextUtils.isEmpty(params.name)) {
            GarlaVelRestRequest.Channels.getChannelByTag((K) this, locale, params.name, getLimit(), cursor, id, restCallback);
            return true;
        } else {
            return false;
        }
    }
}
