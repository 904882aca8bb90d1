package mobi.garlavel.comments.gallery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

import javax.inject.Inject;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * Loads the feed of a comments gallery (CommentsGalleryFragment, NewCommentsGalleryFragment): the
 * contents attached to a content's comments, in the comments' order, page by page as the comments
 * come (content/{id}/comments, forward only). A comment without an attached content adds nothing
 * to its page.
 */
public class CommentsGalleryLoader {

    /**
     * The generated factory hands the double native banner's animation config; loading a feed reads
     * none of it.
     */
    @Inject
    public CommentsGalleryLoader(DoubleNativeBannerAnimationConfig config) {
    }

    /**
     * @param contentId the content whose comments are read
     * @param next      the cursor of the comments page after the feed's last one, null for the first
     */
    public <S> void loadFeed(@NonNull S target, String tag, @NonNull String contentId, @Nullable String next, int limit,
                             @NonNull GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
        GarlaVelRestRequest.Comments.getComments(target, tag, contentId, limit, next, new AttachedContentsCallback<>(callback));
    }

    static GarlaVelFeed toFeed(@Nullable CommentsFeedImpl comments) {
        GarlaVelFeed feed = new GarlaVelFeed();
        if (comments == null) {
            return feed;
        }
        for (Comment comment : comments.getList()) {
            if (comment.attachments != null && comment.attachments.getContent() != null) {
                for (GarlaVel content : comment.attachments.getContent()) {
                    if (content != null) {
                        feed.content.items.add(content);
                    }
                }
            }
        }
        Paging paging = comments.getPaging();
        if (paging != null && paging.cursors != null) {
            feed.content.paging.cursors.next = paging.cursors.next;
            feed.content.paging.hasNext = paging.hasNext();
        }
        return feed;
    }

    /** Hands a page of comments on to the gallery as the page of their attached contents. */
    private static class AttachedContentsCallback<S> extends GarlaVelRestCallback<CommentsFeedImpl, S> {

        private final GarlaVelRestCallback<GarlaVelFeed, ? super S> callback;

        AttachedContentsCallback(GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(S target) {
            callback.onStart(target);
        }

        @Override
        public void onSuccessResponse(S target, int code, RestResponse<CommentsFeedImpl> response) {
            RestResponse<GarlaVelFeed> feedResponse = new RestResponse<>();
            feedResponse.status = response.status;
            feedResponse.data = toFeed(response.data);
            feedResponse.notifications = response.notifications;
            callback.onSuccessResponse(target, code, feedResponse);
        }

        @Override
        public void onErrorResponse(S target, int code, GarlaVelRestError error) {
            callback.onErrorResponse(target, code, error);
        }

        @Override
        public void onNetError(S target, NetError error) {
            callback.onNetError(target, error);
        }

        @Override
        public void onError(S target) {
            callback.onError(target);
        }

        @Override
        public void onFinish(S target) {
            callback.onFinish(target);
        }
    }
}
