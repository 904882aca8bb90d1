/*
 * A gallery pager that shows a single content. The feed request reads the MonoGalleryIntentInfo
 * from the arguments, fetches that one content by id, and wraps the reply in a feed holding just
 * that item. This gives the paging code of NewGalleryFragment the feed shape it expects. The
 * toolbar drops the title and custom layout and shows a back arrow.
 */
package mobi.garlavel.gallery_new;

import javax.inject.Inject;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.R;
import mobi.garlavel.gallery.MonoGalleryIntentInfo;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * The new gallery's pager of one content, opened from a link, a notification or a grid
 * (its MonoGalleryIntentInfo in ARG_INTENT_INFO).
 */
public class NewMonoGalleryFragment extends NewGalleryFragment {

    /**
     * The Parcelable MonoGalleryIntentInfo must be set under this key before a feed request runs,
     * because sendFeedRequest reads it with no fallback.
     */
    public static final String ARG_INTENT_INFO = "ARG_INTENT_INFO";

    @Inject
    PublicationManager mPublicationManager;

    @Inject
    StudioAnalyticsManager mStudioAnalyticsManager;

    @Inject
    CommentShowController commentShowController;

    @Inject
    RootMenuItemProvider rootMenuItemProvider;

    @Inject
    RecommendedFeedCriterion recommendedFeedCriterion;

    @Inject
    HideCollectiveCriterion hideCollectiveCriterion;


    /**
     * Args may be null here, but requireArguments in sendFeedRequest throws when no arguments were
     * set, so callers pass a bundle holding ARG_INTENT_INFO.
     */
    public static NewMonoGalleryFragment newInstance(@Nullable Bundle args) {
        NewMonoGalleryFragment fragment = new NewMonoGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // Starts from the superclass decoration and changes only these four settings; null is
        // passed for the custom layout.
        return super.getDefaultToolbarDecoration()
                .showTitle(false)
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    /**
     * The content comes as a feed of one, with no pages before or after it.
     */
    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // prev, next and limit are never read: there are no neighbouring pages, so every call asks
        // for the same content id.
        MonoGalleryIntentInfo intentInfo = requireArguments().getParcelable(ARG_INTENT_INFO);
        GarlaVelRestRequest.Content.getContent(this, "TASK_REQUEST_FEED", intentInfo.getContentId(),
                new GarlaVelRestCallback<GarlaVel, NewGalleryFragment>() {
                    @Override
                    public void onSuccessResponse(NewGalleryFragment target, int code, RestResponse<GarlaVel> response) {
                        // Builds a feed of one. A content reply with status s becomes a feed
                        // response with status s whose items list holds only that content, and it
                        // goes to the caller's callback with the same code and target.
                        GarlaVelFeed feed = new GarlaVelFeed();
                        feed.getContent().items.add(response.data);
                        RestResponse<GarlaVelFeed> feedResponse = new RestResponse<>();
                        feedResponse.status = response.status;
                        feedResponse.data = feed;
                        callback.onSuccessResponse(target, code, feedResponse);
                    }

                    // Errors, network failures and the finish are passed straight to the caller's
                    // callback with the same target, so the pager handles them as it does for any
                    // feed.
                    @Override
                    public void onErrorResponse(NewGalleryFragment target, int code, GarlaVelRestError error) {
                        callback.onErrorResponse(target, code, error);
                    }

                    @Override
                    public void onNetError(NewGalleryFragment target, NetError error) {
                        callback.onNetError(target, error);
                    }

                    @Override
                    public void onFinish(NewGalleryFragment target) {
                        callback.onFinish(target);
                    }
                });
    }
}
