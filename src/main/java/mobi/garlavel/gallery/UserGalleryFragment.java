/*
 * A gallery fragment whose feed is the timeline of the user id taken from its arguments. The User
 * object is not passed in. It is found in the first loaded feed page that holds a content created
 * by that id, and then its subscription state is observed and the subscribe bar redrawn. When the
 * view is recreated, the user already found is observed again right away. A tap on subscribe sends
 * a signed-out viewer to sign in; otherwise it subscribes with this screen's from parameter.
 */
package mobi.garlavel.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.view.ButtonEx;

/**
 * Gallery over one user's contents (the user named by {@link #ARG_USER_ID}), with a back toolbar.
 * The subscribe button of the content pages stays hidden here: the gallery's own subscribe bar
 * (above the feed's bottom panel, once the feed names the user; not over the signed-in user's own feed)
 * subscribes to the user, and then shows that the viewer is subscribed.
 */
public class UserGalleryFragment extends GalleryFragment {

    public static final String ARG_USER_ID = "ARG_USER_ID";

    @Nullable
    protected String userId;

    RelativeLayout mButtonContainer;
    ButtonEx mSubscribeButton;
    ButtonEx mSubscribedButton;
    int statusBarHeight;

    @Inject UserSubscribesManager userSubscribesManager;
    @Nullable
    private User user;

    public static UserGalleryFragment newInstance(@Nullable Bundle args) {
        UserGalleryFragment fragment = new UserGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments or no ARG_USER_ID the id stays null, and it is passed as null to the
        // timeline request.
        userId = args == null ? null : args.getString(ARG_USER_ID);
        // The id is read before super.onCreate runs, so it is already set during the base class's
        // create step.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user survives view recreation on the fragment instance, and onFeedItemsLoaded
        // returns early once it is known, so without this the new view would never observe it.
        if (user != null) {
            observeUser();
        }
    }

    /** The first page of the feed names its user (the creator of the user's contents). */
    @Override
    protected void onFeedItemsLoaded(GarlaVelFeed feed, List<GalleryAdapterItem> items, int type) {
        super.onFeedItemsLoaded(feed, items, type);
        // Later pages are not searched once the user is known; a destroyed view has no view
        // lifecycle owner to observe with.
        if (user != null || isViewDestroyed()) {
            return;
        }
        for (GarlaVel content : feed.getList()) {
            // TextUtils.equals accepts nulls. If a page holds no content by this id, user stays
            // null and the next loaded page is searched.
            if (content.creator != null && TextUtils.equals(content.creator.getUid(), userId)) {
                user = content.creator;
                observeUser();
                return;
            }
        }
    }

    private void observeUser() {
        // The observer ignores the emitted resource and redraws from the user's
        // is_in_subscriptions flag; it is tied to the view's lifecycle, so it stops with the view.
        userSubscribesManager.isUserInSubscriptions(user).observe(getViewLifecycleOwner(), resource -> updateSubscribeBar());
    }

    private void updateSubscribeBar() {
        // own is true only for a signed-in viewer whose session uid equals this gallery's user id;
        // for example, opening your own profile feed hides the bar.
        boolean own = authSessionManager.isUserLoggedIn() && TextUtils.equals(AuthSessionManager.getSession().getUid(), userId);
        // The bar stays hidden until the user is known and on the viewer's own feed; otherwise it
        // shows exactly one of the two buttons.
        mButtonContainer.setVisibility(user == null || own ? View.GONE : View.VISIBLE);
        if (user != null) {
            mSubscribeButton.setVisibility(user.is_in_subscriptions ? View.GONE : View.VISIBLE);
            mSubscribedButton.setVisibility(user.is_in_subscriptions ? View.VISIBLE : View.GONE);
        }
    }

    /** A signed-out viewer signs in first. */
    void subscribeButtonOnClick() {
        // A tap does nothing before the user is found or when the viewer is already subscribed.
        if (user == null || user.is_in_subscriptions) {
            return;
        }
        if (!authSessionManager.isUserLoggedIn()) {
            // On this path the tap ends at the sign-in screen and no subscribe request is sent.
            startActivity(AuthActivity.createAuthIntent(requireActivity(), "subscribe_user"));
            return;
        }
        // Subscribes with "user" as the from parameter, the value getFromParam returns below.
        userSubscribesManager.subscribe(user, getFromParam());
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // Keeps the base decoration but drops its custom layout, and shows a back arrow in the
        // BACK state.
        return super.getDefaultToolbarDecoration()
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        // The requester supplies the prev and next cursors and the limit; this sends them with the
        // feed task tag and userId to the user timeline request.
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
        // This screen reports "user" both as its tracking category and as its from parameter.
        return "user";
    }

    @Override
    public String getFromParam() {
        return "user";
    }
}
