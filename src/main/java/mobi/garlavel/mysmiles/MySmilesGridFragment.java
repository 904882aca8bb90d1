/*
 * Shows the user's liked content as a grid feed, plugging into GridFeedFragment by supplying a
 * Realm, the liked feed type and a fixed feed id. Pages are requested through
 * GarlaVelRestRequest.Users.getMySmiles, with the base class passing in the cursor, limit, tag and
 * callback. Tapping a cell maps the adapter item back to its index in the loaded feed. It records
 * that index in FeedPositionStore and then opens the gallery at the same index.
 */
package mobi.garlavel.mysmiles;

import android.os.Bundle;
import android.view.View;

import butterknife.BindInt;
import butterknife.BindString;

import io.realm.Realm;

import mobi.garlavel.R;
import mobi.garlavel.app.GalleryIntents;
import mobi.garlavel.data.storage.realm.RealmProvider;
import mobi.garlavel.fragment.GridFeedFragment;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.GalleryContent;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class MySmilesGridFragment extends GridFeedFragment {
    @BindString(R.string.my_smiles_empty)
    String mySmilesEmptyString;
    @BindInt(R.integer.grid_columns)
    protected int mColumnCount;
    @BindString(R.string.feed_my_smiles_title)
    protected String mTitle;
    /**
     * getRealm reads this without a null check, so it has to be assigned before the base class
     * asks for a Realm.
     */
    RealmProvider realmProvider;

    @Override
    protected Realm getRealm() {
        return realmProvider.getRealm();
    }

    @Override
    public GalleryContent.FeedType getFeedType() {
        return GalleryContent.FeedType.TYPE_LIKED;
    }

    @Override
    protected String getFeedId() {
        return "users.get.myliked";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup runs first, then the bound title and empty-state text are applied on top
        // of it.
        super.onViewCreated(view, savedInstanceState);
        getTitleView().setTitle(mTitle);
        setEmptyText(mySmilesEmptyString);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean loadFeed(String cursor,
                                                                                      String limit,
                                                                                      String tag,
                                                                                      GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        // The unchecked cast lets this fragment stand in as the callback's target type K. The page
        // size comes from getPageLimit(), while cursor and limit are passed through unchanged. The
        // method returns true on every call.
        GarlaVelRestRequest.Users.getMySmiles((K) this, tag, getPageLimit(), cursor, limit, callback);
        return true;
    }

    @Override
    public void openItem(int position) {
        GarlaVel garlaVel = (GarlaVel) getGridAdapter().getItem(position).getContent();
        // position of the item within the whole loaded feed
        int positionInFeed = getFeed().content.items.indexOf(garlaVel);
        // The index is stored against the feed before the gallery starts, and the intent carries
        // the same index.
        FeedPositionStore.setPosition(getFeed(), positionInFeed);
        startActivity(GalleryIntents.create(getContext(), GalleryContent.FeedType.TYPE_LIKED, positionInFeed));
    }
}
