/*
 * Shows a grid of content for a single tag, loaded through tag search with the inherited paging
 * calls. The title shows the tag in its hashtag form. Loaded items pass through feedFilter.
 * Tapping an item records the click and opens the tag gallery at that position.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.gallery.explore.ExploreScreen;
import mobi.garlavel.app.IntentFactory;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.gallery.FeedResult;
import mobi.garlavel.util.TagUtils;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class TagGridFragment extends ExploreItemGridFragment<GarlaVel, TagParams, GarlaVelFeed, GarlaVelFeed> implements ExploreScreen {

    public static String LOG_TAG = TagGridFragment.class.getSimpleName();

    @Inject
    NavigationControllerProxy navigator;

    public static TagGridFragment newInstance(Bundle bundle) {
        TagGridFragment fragment = new TagGridFragment();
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
        return getString(R.string.feed_tag_empty);
    }

    @Override
    protected String getFeedTitle() {
        // The tag is shown with its hashtag for the title.
        return TagUtils.hashtag(params.tag);
    }

    @Override
    public void onItemSelected(int position) {
        analytics.trackItemClick(getScreenName(), position);
        // Passing both the position and params lets the gallery open on the same tag at the tapped
        // item.
        navigator.processStartIntent(IntentFactory.createTagGalleryIntent(position, params));
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(
            String locale,
            String cursor,
            String id,
            GarlaVelRestCallback<GarlaVelFeed, K> restCallback) {
        // There is no fallback here: params.tag is sent as it is, and true is always returned.
        GarlaVelRestRequest.Search.searchContentByTag((K) this, locale, params.tag, getLimit(), cursor, id, restCallback);
        return true;
    }
}
