package mobi.garlavel.comments.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryRequester;
import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

/**
 * The older pager over the contents attached to a content's comments (the content's id in the
 * arguments, {@link #ARG_CONTENT_ID}), loaded by {@link CommentsGalleryLoader}; the gallery graph
 * gives it the comments' content filter and a pager limiter that does no limiting.
 */
public class CommentsGalleryFragment extends GalleryFragment {

    public static final String ARG_CONTENT_ID = "ARG_CONTENT_ID";

    @Inject
    CommentsGalleryLoader commentsGalleryLoader;

    @Override
    protected GalleryRequester<?, GalleryFragment> createRequester() {
        return new GarlaVelFeedGalleryRequester(this) {
            @Override
            public void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                        @NonNull GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
                commentsGalleryLoader.loadFeed(CommentsGalleryFragment.this, getFeedTaskTag(),
                        requireArguments().getString(ARG_CONTENT_ID), next, limit, callback);
            }
        };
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

    @Override
    protected String getFromParam() {
        return "comments";
    }
}
