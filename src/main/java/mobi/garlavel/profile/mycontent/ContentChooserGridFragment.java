/*
 * A GridFeedFragment over the signed-in account's own timeline, used as a picker. Each page comes
 * from the user timeline for the session's uid. A tap returns the tapped content to the hosting
 * activity as its result and finishes that activity. The title and the empty text come from two
 * fields that are set from outside.
 */
package mobi.garlavel.profile.mycontent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.fragment.GridFeedFragment;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The grid of the account's own memes to choose one from (a comment's attachment): a tile hands
 * the chosen content back to the screen that opened the chooser ({@link #EXTRA_CONTENT}).
 */
public class ContentChooserGridFragment extends GridFeedFragment {

    public static final String EXTRA_CONTENT = "content";

    /**
     * These are package-visible and read only in onViewCreated, so they must be set before the
     * view is created; later changes don't reach the screen.
     */
    String noMemesString;
    String titleString;

    @Override
    protected String getFeedId() {
        return "users.get.my";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTitleView().setTitle(titleString);
        setEmptyText(noMemesString);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean loadFeed(
            String cursor, String limit, String tag, GarlaVelRestCallback<GarlaVelFeed, K> callback) {
        // The uid is read from the current session for every page.
        GarlaVelRestRequest.Timelines.getUser((K) this, tag, AuthSessionManager.getSession().getUid(), getPageLimit(), cursor, limit, callback);
        return true;
    }

    @Override
    public void openItem(int position) {
        // The grid item's content must be a GarlaVel for this cast.
        GarlaVel content = (GarlaVel) getGridAdapter().getItem(position).getContent();
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CONTENT, content));
        requireActivity().finish();
    }
}
