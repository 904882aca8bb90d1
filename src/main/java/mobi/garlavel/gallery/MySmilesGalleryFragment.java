/*
 * Shows the user's own smiles as a paged gallery under a titled back-arrow toolbar. The requester
 * forwards the page number, feed id and last item id to the users endpoint and passes the base
 * callback through unchanged, so pagination is handled by the base gallery.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class MySmilesGalleryFragment extends GalleryFragment {

    /**
     * Null args are allowed and simply stored as the fragment arguments.
     */
    public static MySmilesGalleryFragment newInstance(@Nullable Bundle args) {
        MySmilesGalleryFragment fragment = new MySmilesGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getString(R.string.feed_my_smiles_title))
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(
                    @Nullable String feedId,
                    @Nullable String lastItemId,
                    int pageNumber,
                    @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback
            ) {
                // Each page request forwards the base requester's paging values unchanged, and the
                // fragment's feed task tag identifies the request.
                GarlaVelRestRequest.Users.getMySmiles(
                        MySmilesGalleryFragment.this,
                        MySmilesGalleryFragment.this.getFeedTaskTag(),
                        pageNumber,
                        feedId,
                        lastItemId,
                        callback
                );

            }
        };
    }

    @Override
    protected String getRepublishContentId(GarlaVel funny) {
        // Republishing uses the original content id of the item.
        return funny.getOriginalCid();
    }

    @Override
    public String getTrackingCategory() {
        // The tracking category differs from the from-parameter value returned below.
        return "mysmiles";
    }

    @Override
    public String getFromParam() {
        return "my-smiles";
    }
}
