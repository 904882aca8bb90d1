/*
 * Shows the contents of a content's comments in the new gallery pager. Each feed request reads the
 * content's id from the arguments and passes it, with the next cursor and the limit, to
 * CommentsGalleryLoader. The toolbar hides its title and shows a back arrow, and the tracking
 * category is "comments".
 */
package mobi.garlavel.gallery_new.comments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.comments.gallery.CommentsGalleryLoader;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

/**
 * The new pager over the contents attached to a content's comments (the older
 * CommentsGalleryFragment's twin): the content's id in the arguments, {@link #ARG_CONTENT_ID}, the
 * feed loaded by {@link CommentsGalleryLoader}.
 */
public class NewCommentsGalleryFragment extends NewGalleryFragment {

    public static final String ARG_CONTENT_ID = "ARG_CONTENT_ID";

    @Inject
    CommentsGalleryLoader commentsGalleryLoader;

    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        // getString gives null when ARG_CONTENT_ID was not put.
        commentsGalleryLoader.loadFeed(this, getRequestTag(), requireArguments().getString(ARG_CONTENT_ID), next, limit, callback);
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(false)
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    protected String getTrackingCategory() {
        return "comments";
    }
}
