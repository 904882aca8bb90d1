/*
 * A feed fragment for the user's featured content, built on AbstractContentFragment. The user
 * comes from the arguments in onCreate. Each page request goes to the user-featured timeline with
 * the user's id, the base page limit and the cursor, and the title is built from the user's nick.
 * A tile tap is reported to analytics and, through the injected navigator, opens the featured
 * gallery screen for the same user.
 */
package mobi.garlavel.profile.featured;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.FeedResult;
import mobi.garlavel.gallery.UserGalleryFragment;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

/**
 * The grid of a user's featured content (a profile's details open it, screen "UserFeaturedGridFragment",
 * the user in the arguments' "FEATURED_USER_PROFILE"); a tile opens the user's featured gallery.
 */
public class UserFeaturedGridFragment extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed> {

    public static final String SCREEN = "UserFeaturedGridFragment";

    /** The screen of the user's featured gallery that a tile opens. */
    public static final String GALLERY_SCREEN = "UserFeaturedGalleryFragment";

    @Inject
    NavigationControllerProxy navigator;

    private User user;

    /**
     * The user travels as a Parcelable under the same key that onCreate reads back.
     */
    public static UserFeaturedGridFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable("FEATURED_USER_PROFILE", user);
        UserFeaturedGridFragment fragment = new UserFeaturedGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This is read before super.onCreate, so user is set by the time the base class's creation
        // runs. The fragment must come from newInstance, since the request and the title read
        // user's fields.
        user = requireArguments().getParcelable("FEATURED_USER_PROFILE");
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getFeedTitle())
                .navIconRes(R.drawable.arrow_back)
                .state(ToolbarState.BACK);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(
            String locale, String cursor, String id, GarlaVelRestCallback<GarlaVelFeed, K> restCallback) {
        // The cast to K only satisfies the callback's type, and returning true always reports a
        // request as started.
        GarlaVelRestRequest.Timelines.getUserFeatured((K) this, locale, user.id, getLimit(), cursor, id, restCallback);
        return true;
    }

    @Override
    protected FeedResult<List<GarlaVel>> createResult(@NonNull List<GarlaVel> funs, @Nullable List<GarlaVel> duplicates) {
        // Duplicates are dropped, so the result holds only the fetched items.
        return new FeedResult<>(funs);
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.feed_user_featured_empty);
    }

    @Override
    protected String getFeedTitle() {
        // If the resource text is "Featured" and the nick is "abc", the title reads "Featured:
        // abc".
        return getString(R.string.main_menu_featured) + ": " + user.nick;
    }

    @Override
    public void onItemSelected(int position) {
        // The tapped position goes only to analytics; the gallery opened is for the user's id, not
        // for the tapped item.
        analytics.trackItemClick(getScreenName(), position);
        navigator.processStartIntent(Navigator.navigateToNonMenuFragment(GALLERY_SCREEN)
                .putExtra(UserGalleryFragment.ARG_USER_ID, user.id));
    }
}
