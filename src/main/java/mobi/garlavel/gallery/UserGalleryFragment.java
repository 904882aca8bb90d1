package mobi.garlavel.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * Gallery over one user's contents (the user named by {@link #ARG_USER_ID}), with a back toolbar.
 * The subscribe button of the content pages stays hidden here.
 */
public class UserGalleryFragment extends GalleryFragment {

    public static final String ARG_USER_ID = "ARG_USER_ID";

    @Nullable
    protected String userId;

    public static UserGalleryFragment newInstance(@Nullable Bundle args) {
        UserGalleryFragment fragment = new UserGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId = args == null ? null : args.getString(ARG_USER_ID);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                    @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
                GarlaVelRestRequest.Timelines.getUser(UserGalleryFragment.this,
                        UserGalleryFragment.this.getFeedTaskTag(), UserGalleryFragment.this.userId, limit, prev, next,
                        callback);
            }
        };
    }

    @Override
    public String getTrackingCategory() {
        return "user";
    }

    @Override
    public String getFromParam() {
        return "user";
    }
}
